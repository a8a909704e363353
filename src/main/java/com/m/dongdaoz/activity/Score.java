/*
 * Displays a score passed in the intent on a NewCreditSesameView over a translucent status bar,
 * and closes on the back button.
 */
package com.m.dongdaoz.activity;

import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.R;
import com.m.dongdaoz.view.CreditSesame.NewCreditSesameView;

public class Score extends BaseActivityNew {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.creditSesame)
    NewCreditSesameView creditSesame;
    private final int[] mColors = new int[]{0xffff80ab, 0xffff4081, 0xffff5177, 0xffff7997};
    /**
     * Read from the intent extra "score", defaulting to 0 when absent.
     */
    private int score;

    /**
     * Returns false; setMyContentView makes the status bar translucent instead.
     */
    @Override
    protected boolean ifNeedSetSystemBarColor() {
        return false;
    }

    @Override
    public void setMyContentView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.score);
        score=getIntent().getIntExtra("score",0);
        // Binding must come before setSesameValues, otherwise creditSesame is still null.
        ButterKnife.bind(this);
        creditSesame.setSesameValues(score);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    /**
     * Called through the generated binder's debounced listener on ibBack.
     */
    @OnClick(R.id.ibBack)
    public void onClick() {
        finish();
    }
}
