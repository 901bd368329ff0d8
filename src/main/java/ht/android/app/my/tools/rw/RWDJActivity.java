/*
 * Lets the user enter a current and a goal level and shows the value HTService.getJYbyDJ returns
 * for that pair. Any edit to either input, or the OK button, runs getJY, which reads both fields,
 * checks them and writes into the output field. The cancel button finishes the activity.
 * Incomplete or invalid input leaves the previous output as it is.
 */
package ht.android.app.my.tools.rw;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import ht.android.app.my.tools.R;
import ht.android.app.my.tools.service.HTService;

public class RWDJActivity extends Activity {
	
	
	/**
	 * Output field for getJY. It is bound in onCreate before any watcher is attached, so it is
	 * already set when the first edit triggers getJY.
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
				getJY();
			}
		});
		
		EditText text_now = (EditText)findViewById(R.id.et_now);
		
		text_now.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				getJY();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		EditText text_goal = (EditText)findViewById(R.id.et_goal);
		
		text_goal.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				getJY();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
	}
	
	private void getJY(){
		String lv_now = ((EditText)findViewById(R.id.et_now)).getText().toString();
		String lv_goal = ((EditText)findViewById(R.id.et_goal)).getText().toString();
		
		// isNum also accepts the empty string, so the emptiness check keeps the parse below from
		// failing. Digit-only text can still overflow int, which the catch absorbs.
		if(TextUtils.isEmpty(lv_now) || !HTService.isNum(lv_now)){
			return;
		}
		
		int lv1;
		try{
			lv1 = Integer.parseInt(lv_now);
		}catch(Exception e){
			return;
		}
			
		if(TextUtils.isEmpty(lv_goal) || !HTService.isNum(lv_goal)){
			return;
		}
		
		int lv2;
		try{
			lv2 = Integer.parseInt(lv_goal);
			// Accepts only 0 <= current <= goal <= 175 with goal above zero. For example, 10 and
			// 20 pass, while 20 and 10, or 10 and 176, return without output.
			if(lv1 > lv2 || lv2 > 175 || lv1 < 0 || lv2 <=0){
				return;
			}
		}catch(Exception e){
			return;
		}
			
		text.setText(String.valueOf(HTService.getJYbyDJ(getResources(), lv1, lv2)));
		
	}

}
