/*
 * Calculator screen that shows the experience and money totals HTService.getSMDataByLv returns for
 * a current and target level. Both level fields' TextWatchers and the OK button call setData, and
 * cancel finishes the activity. The result views are bound in onCreate before any watcher is
 * registered, so setData can write to them from the first keystroke.
 */
package ht.android.app.my.tools.jn;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import ht.android.app.my.tools.R;
import ht.android.app.my.tools.domain.Element;
import ht.android.app.my.tools.service.HTService;

public class JNSMActivity extends Activity {

    EditText text_exp;
    EditText text_money;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jn_sm_activity);

        // et_jy and et_jq are the same view ids the JNFZ calculators use for their experience and
        // money outputs.
        text_exp=(EditText)findViewById(R.id.et_jy);
        text_money=(EditText)findViewById(R.id.et_jq);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                finish();
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                setData();
            }
        });

        //现在等级输入框改变
        ((EditText)findViewById(R.id.et_dj_now)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ((EditText)findViewById(R.id.et_dj_goal)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 设置数据
     */
    private void setData()
    {
        String lv_now= ((EditText)findViewById(R.id.et_dj_now)).getText().toString();
        String lv_goal= ((EditText)findViewById(R.id.et_dj_goal)).getText().toString();

        // Unlike the screens that clear their outputs, every rejection here just returns, so the
        // previous totals stay shown until a valid pair is entered.
        if(TextUtils.isEmpty(lv_now)||!HTService.isNum(lv_now))
        {
            return;
        }
        int lv_now_int=0;
        try {
            lv_now_int= Integer.parseInt(lv_now);
        }catch (Exception ee)
        {
            return;
        }

        if(TextUtils.isEmpty(lv_goal)||!HTService.isNum(lv_goal))
        {
            return;
        }
        int lv_goal_int=0;
        try {
            lv_goal_int= Integer.parseInt(lv_goal);

            // Accepted range: 0 <= current <= target <= 175 with target >= 1, wider than the 160
            // cap JNFZBPActivity uses for the same lookup.
            if(lv_now_int>lv_goal_int||lv_goal_int>175||lv_now_int<0||lv_goal_int<=0)
            {
                return;
            }
        }catch (Exception ee)
        {
            return;
        }


        //计算金钱和经验
        Element smData= HTService.getSMDataByLv(getResources(),lv_now_int,lv_goal_int);
        text_exp.setText(String.valueOf(smData.Exp));
        text_money.setText(String.valueOf(smData.Money));

    }



}
