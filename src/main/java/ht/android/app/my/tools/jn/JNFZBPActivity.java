/*
 * Calculator screen that takes a current and target level and shows the experience and money
 * totals looked up by HTService.getSMDataByLv, with the money displayed halved. It also shows two
 * counts summed over the levels gained. Both level fields' TextWatchers and the OK button call
 * setData, so outputs refresh as the user types, and cancel finishes the activity. Invalid input
 * clears the four output views through clear(), which relies on onCreate having bound them first.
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

public class JNFZBPActivity extends Activity {

    EditText text_jy;
    EditText text_jq;
    EditText text_bg;
    EditText text_xh_bg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jn_fz_bp_activity);

        text_jy=(EditText)findViewById(R.id.et_jy);
        text_jq=(EditText)findViewById(R.id.et_jq);
        text_bg=(EditText)findViewById(R.id.et_bg);
        text_xh_bg=(EditText)findViewById(R.id.et_xh_bg);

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

        // Empty or non-numeric input clears all outputs, but a string that passes isNum yet fails
        // Integer.parseInt returns without clearing, so earlier results stay visible.
        if(TextUtils.isEmpty(lv_now)||!HTService.isNum(lv_now))
        {
            clear();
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
            clear();
            return;
        }
        int lv_goal_int=0;
        try {
            lv_goal_int= Integer.parseInt(lv_goal);
        }catch (Exception ee)
        {
            return;
        }


        // Accepted range: 0 <= current <= target <= 160 with target >= 1; anything else clears the
        // outputs.
        if(lv_now_int>lv_goal_int||lv_goal_int>160||lv_now_int<0||lv_goal_int<=0)
        {
            clear();
            return;
        }

        //计算金钱和经验
        Element smData= HTService.getSMDataByLv(getResources(),lv_now_int,lv_goal_int);
        text_jy.setText(String.valueOf(smData.Exp));
        // Only this screen halves the looked-up money, while JNSMActivity shows Money from the
        // same lookup unchanged.
        text_jq.setText(String.valueOf(smData.Money/2));//消耗减半


        //计算增加勃固的数量

        int xh_bg=0;
        // Adds each level gained, from current+1 through target inclusive, and equal levels give
        // 0. Example: current 3, target 5 gives 4+5=9 for text_xh_bg and 9+5*4=29 for text_bg.
        for(int i=lv_now_int+1;i<=lv_goal_int;i++)
        {
            xh_bg+=i;
        }
        text_xh_bg.setText(String.valueOf(xh_bg));
        text_bg.setText(String.valueOf(xh_bg+lv_goal_int*4));
    }

    /**
     * Blanks all four result views; it is called for every rejected input except a parse failure.
     */
    private void clear()
    {
        text_jy.setText("");
        text_jq.setText("");
        text_xh_bg.setText("");
        text_bg.setText("");
    }



}
