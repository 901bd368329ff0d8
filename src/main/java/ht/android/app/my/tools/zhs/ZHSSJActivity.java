/*
 * Computes the experience needed to go from a current level to a goal level and writes it into the
 * et_jy field. The total is recalculated whenever either level field changes and again on OK,
 * while Cancel only closes the screen. Every path goes through setData, which keeps the previous
 * total on any invalid input.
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

public class ZHSSJActivity extends Activity {

	/**
	 * Output field for the total; it is bound in onCreate before any listener can call setData.
	 */
	EditText text;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rw_dj_activity);
		text = (EditText)findViewById(R.id.et_jy);
		
		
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
		
		EditText now = (EditText)findViewById(R.id.et_now);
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
		EditText goal = (EditText)findViewById(R.id.et_goal);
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
		// Both fields are read fresh on each call, so it does not matter which watcher fired.
		String lv_now = ((EditText)findViewById(R.id.et_now)).getText().toString();
		String lv_goal = ((EditText)findViewById(R.id.et_goal)).getText().toString();
		if(TextUtils.isEmpty(lv_now) || !HTService.isNum(lv_now)){
			return;
		}
		int now;
		try{
			now = Integer.parseInt(lv_now);
		}catch(Exception e){
			return;
		}
		
		if(TextUtils.isEmpty(lv_goal) || !HTService.isNum(lv_goal)){
			return;
		}
		int goal;
		try {
			goal = Integer.parseInt(lv_goal);
		} catch (Exception e) {
			return;
		}
		
		// Accepted range is 0 <= now <= goal <= 160 with goal at least 1; like parse failures,
		// anything else returns without clearing the old total.
		if(now>goal||goal>160||now<0||goal<=0){
			return;
		}
		
		// Sums 50*i*i over each level above now up to goal, e.g. now=1, goal=3 gives 200 + 450 =
		// 650; equal levels give 0.
		long exp = 0;
		for(int i=now+1;i<=goal;i++){
			exp += 50*i*i;
		}
		
		
		text.setText(String.valueOf(exp));
	}
	
}
