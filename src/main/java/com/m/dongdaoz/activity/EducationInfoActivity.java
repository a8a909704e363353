package com.m.dongdaoz.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Edits one education entry of the resume: the wizard's education form (R_FillEdu) without its
 * skip step. With the "flag" extra true it is filled from the extras and saves under their "id";
 * otherwise it adds a new entry. A successful save returns to the list.
 */
public class EducationInfoActivity extends R_FillEdu {

    @Override
    public void initView() {
        super.initView();
        // The skip button has no purpose when editing a single entry.
        skip.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Without "flag", recordId and the fields keep R_FillEdu's initial state, which the save
        // treats as a new entry.
        if (intent.getBooleanExtra("flag", false)) {
            recordId = intent.getStringExtra("id");
            schoolName.setText(intent.getStringExtra("xuexiao"));
            ruxueshijan.setText(intent.getStringExtra("kaishishijian"));
            biyeshijian.setText(intent.getStringExtra("jieshushijian"));
            zhuanye.setText(intent.getStringExtra("zhuanye"));
            xueli.setText(intent.getStringExtra("xueli"));
        }
    }

    @Override
    void onSaved() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
