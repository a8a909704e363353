package com.m.dongdaoz.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.m.dongdaoz.provider.Const;

/**
 * Edits the basic information of the resume: the wizard's first form (R_FillInfo), filled from the
 * extras the resume screen passes (the readjianli keys). A successful save returns to the resume.
 */
public class BasicInfoActivity extends R_FillInfo {

    @Override
    public void initView() {
        super.initView();
        tvSave.setText("保存");
        ibBack.setVisibility(View.VISIBLE);
        // R_FillInfo saves under the member of this session's login, which is unset when the
        // login was remembered from an earlier start.
        app.Memberguid = Const.getUserInfo();
        Intent intent = getIntent();
        etName.setText(intent.getStringExtra("realname"));
        // Only "女" checks the female button; any other value leaves the form's default button and
        // sex value.
        if ("女".equals(intent.getStringExtra("sex"))) {
            women.setChecked(true);
            sex = "女";
        }
        // A missing int extra gives 0, so the form shows "0年" and keeps "0" as the value to save
        // until it is changed.
        chushengnianf = String.valueOf(intent.getIntExtra("chushengnianfen", 0));
        tvBirthDay.setText(chushengnianf + "年");
        // The id goes in the field that is saved; xuelicn is only the displayed name.
        selectXueliId = String.valueOf(intent.getIntExtra("xueli", 0));
        degree.setText(intent.getStringExtra("xuelicn"));
        jingyan = String.valueOf(intent.getIntExtra("gongzuonianfen", 0));
        joinJobTime.setText(jingyan + "年");
        state = String.valueOf(intent.getIntExtra("zhuangtai", 0));
        tvState.setText(intent.getStringExtra("zhuangtaicn"));
        eMail.setText(intent.getStringExtra("email"));
    }

    @Override
    void onSaved() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
