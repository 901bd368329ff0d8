/*
 * Computes what is needed to go from a current value to a goal value, given an amount already
 * held. It refreshes on every edit to the three inputs and on OK, and Cancel finishes the
 * activity. setData parses et_dj_now, et_dj_goal and et_jy_now, range-checks them, and sums a
 * quadratic cost for each step above the current value up to the goal. It then subtracts exp_now
 * and writes five result boxes. XLRWFFActivity uses the same layout and formulas, except that its
 * 万 figure uses a factor of 2 where this screen uses 3.
 */
package ht.android.app.my.tools.xl;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import ht.android.app.my.tools.R;
import ht.android.app.my.tools.service.HTService;

public class XLRWFGLActivity extends Activity {
	
	EditText text_jy;
	EditText text_jq;
	EditText text_bg;
	EditText text_lv;
	EditText text_zc;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xl_rw_fgl_activity);
		
		// All five outputs are bound once here, and setData and clear are their only writers.
		text_jy = (EditText) findViewById(R.id.et_jy);
		text_jq = (EditText) findViewById(R.id.et_jq);
		text_bg = (EditText) findViewById(R.id.et_bg);
		text_lv = (EditText) findViewById(R.id.et_dj);
		text_zc = (EditText) findViewById(R.id.et_zc_goal);
		
		// 取消按钮被点击
		findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		// 计算按钮被点击
		findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setData();
			}
		});
		
		((EditText) findViewById(R.id.et_dj_now)).addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
			public void afterTextChanged(Editable s) { }
		});
		
		((EditText) findViewById(R.id.et_dj_goal)).addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
			public void afterTextChanged(Editable s) { }
		});
		
		
		((EditText) findViewById(R.id.et_jy_now)).addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
			public void afterTextChanged(Editable s) { }
		});
	}
	
	/** 更新显示信息 */
	private void setData(){
		// Each call reads the three fields again, so typing and the OK button both compute from
		// current text.
		String lv_ = ((EditText) findViewById(R.id.et_dj_now)).getText().toString();
		String lv_goal_ = ((EditText) findViewById(R.id.et_dj_goal)).getText().toString();
		String exp_ = ((EditText) findViewById(R.id.et_jy_now)).getText().toString();
		
		// The first empty field, or the first one failing HTService.isNum, clears every output. An
		// int overflow in Integer.parseInt lands in the catch, which returns with the outputs left
		// as they were.
		if(TextUtils.isEmpty(lv_) || !HTService.isNum(lv_)){
			clear(); return;
		}
		
		int lv_now = 0;
		try {
			lv_now = Integer.parseInt(lv_);
		} catch (Exception e) {
			return;
		}
		if(TextUtils.isEmpty(lv_goal_) || !HTService.isNum(lv_goal_)){
			clear(); return;
		}
		int lv_goal = 0;
		try {
			lv_goal = Integer.parseInt(lv_goal_);
		} catch (Exception e) {
			return;
		}
		if(TextUtils.isEmpty(exp_) || !HTService.isNum(exp_)){
			clear(); return;
		}
		int exp_now = 0;
		try {
			exp_now = Integer.parseInt(exp_);
		} catch (Exception e) {
			return;
		}
		
		// The accepted goal range is 1 to 25, with the current value from 0 up to the goal. A
		// current value equal to the goal yields a zero sum.
		if(lv_now > lv_goal || lv_goal > 25 || lv_now < 0 || lv_goal <= 0){
			clear(); return;
		}
		
		int exp_goal = 0;
		// Each step i adds (i² + 3i + 11) × 10. For example, going from 1 to 3 adds 210 + 290 =
		// 500. With the goal capped at 25, the total never exceeds 67750.
		for(int i = lv_now+1;i <= lv_goal; i++)
			exp_goal +=(i*i + 3*i + 11)*10;
		
		// Current experience is subtracted; more than enough leaves nothing to gain.
		exp_goal-=exp_now;
		if(exp_goal < 0) exp_goal = 0;
		text_jy.setText(String.valueOf(exp_goal));
		
		// (x+9)/10 rounds x/10 up: 360 gives 36, shown as 108万, and zero remaining gives 0.
		text_jq.setText(((exp_goal+9)/10)*3 + "万");
		// Both of these depend on the goal alone. A goal of 3 shows 35 and 450.
		text_lv.setText(String.valueOf(lv_goal*5+20));
		text_bg.setText(String.valueOf(lv_goal*150));
		// This takes the same rounded-up tenth as above, times 5, so 500 remaining gives 250.
		text_zc.setText(String.valueOf(((exp_goal+9)/10)*5));
	}
	
	/** 清空 */
	private void clear(){
		text_jy.setText("");
		text_jq.setText("");
		text_lv.setText("");
		text_bg.setText("");
		text_zc.setText("");
	}
}
