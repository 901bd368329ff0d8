/*
 * Calculator screen for levels learned from an NPC. From a current and target level it sums three
 * values for each level gained: an experience cost, a money cost and a count stored as
 * introduceRq, then shows the three totals. Both level fields' TextWatchers and the OK button call
 * setData, and cancel finishes the activity. Unlike the lookup-based screens, the formulas are
 * written inline here and the target is capped at 40.
 */
package ht.android.app.my.tools.jn;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ht.android.app.my.tools.R;
import ht.android.app.my.tools.service.HTService;

public class JNFZNPCActivity extends Activity {

    EditText text_jy;
    EditText text_jq;
    EditText text_rq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jn_fz_npc_activity);

        text_jy=(EditText)findViewById(R.id.et_jy);
        text_jq=(EditText)findViewById(R.id.et_jq);
        text_rq=(EditText)findViewById(R.id.et_rq);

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

        // Empty or non-numeric input clears the outputs with no message, while a parse failure
        // returns and leaves the old values in place.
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


        // Any out-of-range pair, including current above target while the user is still typing,
        // pops the same Toast about the 40 cap and clears the outputs.
        if(lv_now_int>lv_goal_int||lv_goal_int>40||lv_now_int<0||lv_goal_int<=0)
        {
            Toast.makeText(getApplicationContext(),"向NPC学习最高只能学习到40级",Toast.LENGTH_SHORT).show();
            clear();
            return;
        }

        //计算金钱和经验
        long exp=0;
        int money=0;
        int introduceRq=0;//引荐人脉
        // Each level i from current+1 through target adds 2000+i^3 experience, 300+i^3 money and
        // i/5+1 (integer division) to introduceRq. Example: current 8, target 10 gives 2729, 1029
        // and 2 for i=9 and 3000, 1300 and 3 for i=10, so the totals are 5729, 2329 and 5.
        for(int i=lv_now_int+1;i<=lv_goal_int;i++)
        {
            exp+= 2000+i*i*i;
            money+= 300+i*i*i;
            introduceRq+=i/5+1;
        }
        text_jy.setText(String.valueOf(exp));
        text_jq.setText(String.valueOf(money));
        text_rq.setText(String.valueOf(introduceRq));


    }

    /**
     * Blanks the three result views, which onCreate binds before any watcher is registered.
     */
    private void clear()
    {
        text_jy.setText("");
        text_jq.setText("");
        text_rq.setText("");
    }

}
