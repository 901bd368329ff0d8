/*
 * Takes a current level and an amount to add, and shows the text from HTService.getDJbyDJandJY,
 * which reports the level reached and what is left over. Any change in either input, or the OK
 * button, calls getDJ, which checks the input and writes to the output field. Cancel finishes the
 * activity.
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

public class RWJYActivity extends Activity {
	
	
	EditText text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rw_jy_activity);
		
		// Bound before the watchers below are registered, because getDJ writes into it on the
		// first edit.
		text = (EditText)findViewById(R.id.et_dj_goal);
		
		findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getDJ();
			}
		});
		
		EditText et_jy = (EditText)findViewById(R.id.et_jy_now);
		
		et_jy.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				getDJ();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		EditText et_dj = (EditText)findViewById(R.id.et_dj_now);
		
		et_dj.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				getDJ();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
	}
	
	private void getDJ(){
		String djStr = ((EditText)findViewById(R.id.et_dj_now)).getText().toString();
		String jyStr = ((EditText)findViewById(R.id.et_jy_now)).getText().toString();
		
		if(TextUtils.isEmpty(djStr) || !HTService.isNum(djStr)){
			return;
		}
		
		int dj = 0;
		try{
			dj = Integer.parseInt(djStr);
		}catch(Exception e){
			return;
		}
		
		if(TextUtils.isEmpty(jyStr) || !HTService.isNum(jyStr)){
			return;
		}
		
		// Parsed as long rather than int so amounts beyond the int range are accepted. Text that
		// overflows long is caught and ignored.
		long jy;
		try{
			jy = Long.parseLong(jyStr);
		}catch(Exception e){
			return;
		}
		
		// The level must be 0 to 175 and the amount must be positive. Otherwise the previous
		// result stays on screen.
		if(dj > 175 || dj < 0 || jy <= 0){
			return;
		}
		
		text.setText(String.valueOf(HTService.getDJbyDJandJY(getResources(), dj, jy)));
	}

}
