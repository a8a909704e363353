package com.m.dongdaoz.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Edits one work-experience entry of the resume: the wizard's work form (R_FillExp) without its
 * skip step. With the "flag" extra true it is filled from the extras and saves under their "id";
 * otherwise it adds a new entry. A successful save returns to the list.
 */
public class WorkInfoActivity extends R_FillExp {

    @Override
    public void initView() {
        // The changes below follow super.initView, so they override the wizard form's own setup of
        // these views.
        super.initView();
        tvSave.setText("保存");
        skip.setVisibility(View.GONE);
        Intent intent = getIntent();
        // A missing "flag" reads as false: the fields keep their initial state and recordId is
        // left as is, so the save adds a new entry.
        if (intent.getBooleanExtra("flag", false)) {
            recordId = intent.getStringExtra("id");
            tvCompanyName.setText(intent.getStringExtra("gongsim"));
            jobTitle.setText(intent.getStringExtra("zhiwei"));
            inTime.setText(intent.getStringExtra("ruzhishijian"));
            outTime.setText(intent.getStringExtra("lizhishijian"));
            etJobInfo.setText(intent.getStringExtra("zhize"));
        }
    }

    @Override
    void onSaved() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        // The list refreshes for result 0 with "key" 2.
        setResult(0, new Intent().putExtra("key", 2));
        finish();
    }
}
