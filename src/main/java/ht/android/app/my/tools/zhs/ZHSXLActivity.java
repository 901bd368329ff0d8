/*
 * Estimates the experience still needed to reach a goal level from a current level plus experience
 * already held, then suggests a character level and a run count. Each of the three input fields
 * triggers setData on every change, and OK does too, while Cancel finishes the activity. setData
 * either fills both outputs or empties them through clear, but parse failures return and leave the
 * previous outputs.
 */
package ht.android.app.my.tools.zhs;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import ht.android.app.my.tools.R;
import ht.android.app.my.tools.service.HTService;

public class ZHSXLActivity extends Activity {
	/**
	 * text_exp receives the remaining experience, and text_yq receives the hint line or an error
	 * message.
	 */
	EditText text_exp;
	EditText text_yq;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhs_xl_activity);
		text_exp = (EditText)findViewById(R.id.et_jy);
		text_yq =(EditText)findViewById(R.id.et_yq);
		findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setData();
			}
		});
		
		EditText now = (EditText)findViewById(R.id.et_dj_now);
		now.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
		EditText et_jy = (EditText)findViewById(R.id.et_jy_now);
		et_jy.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
		EditText goal = (EditText)findViewById(R.id.et_dj_goal);
		goal.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		
	}
	
	/***设置数据*/
	private void setData(){
		// Inputs are checked in order: current level, goal level, held experience; a missing or
		// non-numeric value clears the outputs.
		String lv_now = ((EditText)findViewById(R.id.et_dj_now)).getText().toString();
		String lv_goal = ((EditText)findViewById(R.id.et_dj_goal)).getText().toString();
		
		
		String et_jy = ((EditText)findViewById(R.id.et_jy_now)).getText().toString();
		if(TextUtils.isEmpty(lv_now) || !HTService.isNum(lv_now)){
			clear();
			return;
		}
		int now;
		try{
			now = Integer.parseInt(lv_now);
		}catch(Exception e){
			return;
		}
		
		if(TextUtils.isEmpty(lv_goal) || !HTService.isNum(lv_goal)){
			clear();
			return;
		}
		int goal;
		try {
			goal = Integer.parseInt(lv_goal);
		} catch (Exception e) {
			return;
		}
		
		if(TextUtils.isEmpty(et_jy) || !HTService.isNum(et_jy)){
			clear();
			return;
		}
		long exp;
		try{
			 exp = Integer.parseInt(et_jy);
		}catch(Exception e){
			return;
		}
		
		
		if(now>goal||goal>175||now<0||goal<=0){
			clear();
			return;
		}
		// From here on, now is the first level still to gain. Held experience must be non-negative
		// and below that level's cost 150+(now+4)*10*(now-1), e.g. current level 1 gives now=2 and
		// a cap of 210.
		now+=1;
		
		//150+(now+4)*10*(now-1)  (now=now+1:goal)
		if(exp<0||(now+4)*10*(now-1)+150<=exp){
			clear();
			text_yq.setText("当前经验填写错误");
			return;
		}
		
		// Adds that cost for each level from now to goal, e.g. now=2, goal=3 gives 210 + 290 =
		// 500; when the input levels are equal the loop is empty.
		long exp_goal = 0;
		for(int i=now;i<=goal;i++){
			exp_goal += 150+(i+4)*10*(i-1);
		}
		// The subtraction can only go negative when the loop added nothing, so it is clamped at 0.
		exp_goal -= exp;
		if(exp_goal<0)
			exp_goal=0;
		// Suggested level is goal*5+20 with a floor of 65, e.g. goal=3 gives 35, which is raised
		// to 65.
		int lv = goal*5+20;
		if(lv<65)
			lv=65;
		text_exp.setText(String.valueOf(exp_goal));
		
		// (exp_goal+759)/760 rounds up to whole runs of 760, e.g. 400 gives 1 and 761 gives 2.
		text_yq.setText("人物"+String.valueOf(lv)+"级 约需跑"+String.valueOf((exp_goal+759)/760)+"次100环");
	}
	/***清空数据*/
	private void clear(){
		text_exp.setText("");
		text_yq.setText("");
		
	}
}
