/*
 * Derives four figures from one level typed into et_dj_now and writes them into four output
 * fields. Typing in the level field, or pressing OK, runs setDJ, which checks the level lies in 0
 * to 175 and recomputes every output. Cancel finishes the activity.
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

public class RWSJActivity extends Activity {
	
	EditText text_jn ;
	
	EditText text_jq ;
	
	EditText text_zhs ;
	
	EditText text_cg ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rw_sj_activity);
		
		text_jn = (EditText)findViewById(R.id.et_sj_jn);
		
		text_jq = (EditText)findViewById(R.id.et_sj_jq);
		
		text_zhs = (EditText)findViewById(R.id.et_sj_zhs);
		
		text_cg = (EditText)findViewById(R.id.et_sj_cg);
		
		findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setDJ();
			}
		});
		
		EditText text_dj = (EditText)findViewById(R.id.et_dj_now);
		
		text_dj.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setDJ();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
	
	private void setDJ(){
		String lv = ((EditText)findViewById(R.id.et_dj_now)).getText().toString();
		
		if(TextUtils.isEmpty(lv) || !HTService.isNum(lv)){
			return;
		}
		
		int dj = 0;
		
		try{
			dj = Integer.parseInt(lv);
		}catch(Exception e){
			return;
		}
		
		if(dj > 175 || dj < 0){
			return;
		}
		
		// Outside 20 to 120 a fixed text is shown. Inside that range the value is dj - 10 - dj/5
		// with integer division, so 50 gives 30.
		if(dj < 20 || dj > 120){
			text_jn.setText("无");
		}else{
			text_jn.setText(String.valueOf(dj - 10 - dj / 5));
		}
		
		
		// Quadratic in the level plus 10000, capped at 30000000. Level 100 gives 20010000, while
		// 125 would give 31260000 and shows the cap instead. The int product peaks at 61250000 for
		// level 175, which is within int range.
		long jq = dj * dj * 2000;
		jq += 10000;
		text_jq.setText(String.valueOf(
				jq > 30000000 ? 30000000 : jq));
		
		if(dj < 50){
			text_zhs.setText("");
		}else{
			// Below 50 the field is cleared. Otherwise the value is (int)(dj*0.7) minus 30 when
			// dj*10 is a multiple of 78, else minus 29: 78 gives 24 and 101 gives 41.
			if ((dj * 10) % 78 == 0){
				text_zhs.setText(String.valueOf((int)(dj * 0.7) - 30));
			}else{
				text_zhs.setText(String.valueOf((int)(dj * 0.7) - 29));
			}
		}
		
		if(dj < 60){
			text_cg.setText("0");
		}else{
			// Starts at 30000 for level 60 and adds 500 per level, so 100 gives 50000.
			text_cg.setText(String.valueOf(30000 + (dj - 60) * 500));
		}

		
		
	}
	

}
