/*
 * Calculator screen that takes a current level, a target level and a rating from three fields,
 * then shows a fixed-plus-rating value and the ratio of a summed per-level cost to that value.
 * Each field's TextWatcher and the OK button call setData, so results refresh on every keystroke,
 * and cancel just finishes the activity. setData reads the fields again on each call and keeps no
 * state apart from the two output views held in fields.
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
import ht.android.app.my.tools.service.HTService;

import java.text.DecimalFormat;

public class JNBPActivity extends Activity {

    /**
     * Receives 2000+500*rating, which is written before the loop because it is also the divisor
     * for text_sj.
     */
    EditText text_yj;
    EditText text_sj;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jn_bp_activity);

        text_yj=(EditText)findViewById(R.id.et_bp_yj);
        text_sj=(EditText)findViewById(R.id.et_sj);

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
        ((EditText)findViewById(R.id.et_bp_dj)).addTextChangedListener(new TextWatcher() {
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
        // Any empty, non-numeric or unparsable field, or an out-of-range level pair, returns early
        // without touching the outputs, so the last computed values stay on screen while the user
        // is mid-edit.
        String lv_now= ((EditText)findViewById(R.id.et_dj_now)).getText().toString();
        String lv_goal= ((EditText)findViewById(R.id.et_dj_goal)).getText().toString();
        String lv_bp= ((EditText)findViewById(R.id.et_bp_dj)).getText().toString();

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
        }catch (Exception ee)
        {
            return;
        }

        if(TextUtils.isEmpty(lv_bp)||!HTService.isNum(lv_bp))
        {
            return;
        }
        int lv_bp_int=0;
        try {
            lv_bp_int= Integer.parseInt(lv_bp);

            // Accepted range: 0 <= current <= target <= 160 and target >= 1; current equal to
            // target is allowed and gives an empty loop, so the ratio shows 0.0.
            if(lv_now_int>lv_goal_int||lv_goal_int>160||lv_now_int<0||lv_goal_int<=0)
            {
                return;
            }
        }catch (Exception ee)
        {
            return;
        }

        //计算遗遗惠  BP=[2000(固定)]+500*评级
        int _yj= lv_bp_int*500+2000;
        text_yj.setText(String.valueOf(_yj));

        //计算实际的经验值  E=[1000(固定)]+16*P*P(等级1-100区间)  E=[1000(固定)]+48*P*P(等级100以上)
        int yj=0;
        // Sums levels from current up to target-1 (target exclusive), and level 100 still takes
        // the 16 factor because the test is i<=100. Example: current 99, target 102, rating 2
        // gives a divisor of 3000 and a sum of 157816+161000+490648=809464, shown as 269.8.
        for(int i=lv_now_int;i<lv_goal_int;i++)
        {
            if(i<=100)
            {
                yj+=1000+16*i*i;
            }else{
                yj+=1000+48*i*i;
            }
        }
        // Multiplying by 1.0 makes the division double, so it is not truncated before
        // DecimalFormat rounds it to one decimal.
        text_sj.setText(new DecimalFormat("0.0").format(yj*1.0/_yj));


    }
}
