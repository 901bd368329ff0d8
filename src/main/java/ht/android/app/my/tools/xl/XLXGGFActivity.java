/*
 * Applies a compounding increase to a starting integer and shows three rounded figures derived
 * from the result. setData runs on each edit to et_sh_now or et_dj and on OK, and Cancel finishes
 * the activity. Each run parses both fields, checks the range, applies `x * 1.02 + 5` once per
 * unit of et_dj, and then shows the value along with 1.2 times and 0.8 times it. XLXGFFActivity
 * uses the same layout and flow with a reducing step instead.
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

public class XLXGGFActivity extends Activity {
	
	EditText text_zk;
	EditText text_bk;
	EditText text_sh;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xl_xg_js_activity);
		
		// The three result boxes are bound here, and only setData and clear write to them.
		text_zk = (EditText) findViewById(R.id.et_zk);
		text_bk = (EditText) findViewById(R.id.et_bk);
		text_sh = (EditText) findViewById(R.id.et_sh_goal);
		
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
		
		((EditText) findViewById(R.id.et_sh_now)).addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
			public void afterTextChanged(Editable s) { }
		});
		
		((EditText) findViewById(R.id.et_dj)).addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
			public void afterTextChanged(Editable s) { }
		});
	}
	
	/** 更新显示信息 */
	private void setData(){
		String shnow = ((EditText) findViewById(R.id.et_sh_now)).getText().toString();
		String lv = ((EditText) findViewById(R.id.et_dj)).getText().toString();
		
		// The first empty or non-numeric field clears the results. A parse exception, such as one
		// for a value past int range, returns without changing them.
		if(TextUtils.isEmpty(shnow) || !HTService.isNum(shnow)){
			clear(); return;
		}
		
		int sh = 0;
		try {
			sh = Integer.parseInt(shnow);
		} catch (Exception e) {
			return;
		}
		if(TextUtils.isEmpty(lv) || !HTService.isNum(lv)){
			clear(); return;
		}
		int dj = 0;
		try {
			dj = Integer.parseInt(lv);
		} catch (Exception e) {
			return;
		}
		
		// The repeat count must be between 0 and 25. At 0 the loop is skipped and the start value
		// is shown as is.
		if(sh < 0 || dj < 0 || dj > 25){
			clear(); return;
		}
		double sh_goal = sh;
		 
		// For example, 100 with one step becomes 100 × 1.02 + 5 = 107, and two steps give 114.14.
		for(int i = 0; i < dj; i++) 
			sh_goal = sh_goal * 1.02 + 5;
		
		// Adding 0.5 and casting rounds non-negative values to the nearest integer. For 107 this
		// shows 128 (128.4), 86 (85.6) and 107.
		text_zk.setText(String.valueOf((int) (sh_goal * 1.2 + 0.5)));
		text_bk.setText(String.valueOf((int) (sh_goal * 0.8 + 0.5)));
		text_sh.setText(String.valueOf((int)(sh_goal + 0.5)));
	}
	
	/** 清空 */
	private void clear(){
		text_zk.setText("");
		text_bk.setText("");
		text_sh.setText("");
	}
}
