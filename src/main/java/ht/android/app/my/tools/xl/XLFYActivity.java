/*
 * Computes two percentage results from four integer fields and shows them as the user types. Any
 * edit to one of the four fields, or a press of OK, calls setData, and Cancel finishes the
 * activity. setData reads, validates and range-checks all four fields, then runs a two-stage
 * iteration on one double that always starts at 60. The first stage depends on the difference
 * between the two values capped at 180, and its result goes to text_wxl. The second stage
 * continues from that value, depends on the two values capped at 25, and writes text_yxl. Any
 * invalid field blanks both outputs through clear.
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

import java.text.DecimalFormat;

public class XLFYActivity extends Activity {

	EditText text_wxl;
	EditText text_yxl;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xl_fy_activity);
		
		// These two result boxes are written only by setData and clear, and the four input fields
		// are looked up again on each calculation.
		text_wxl = (EditText) findViewById(R.id.et_wxl);
		text_yxl = (EditText) findViewById(R.id.et_yxl);
		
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
		
		((EditText) findViewById(R.id.et_zj_dj)).addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
			public void afterTextChanged(Editable s) { }
		});
		
		((EditText) findViewById(R.id.et_zj_fs)).addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
			public void afterTextChanged(Editable s) { }
		});
		
		
		((EditText) findViewById(R.id.et_df_dj)).addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
			public void afterTextChanged(Editable s) { }
		});
		
		((EditText) findViewById(R.id.et_df_fk)).addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setData();
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
			public void afterTextChanged(Editable s) { }
		});
	}
	
	/** 更新显示信息 */
	private void setData(){
		// Because the value restarts from 60 on each call, the output depends only on the fields'
		// current text and not on earlier runs.
		double wy_xl = 60D;
		
		String et_zj_dj = ((EditText) findViewById(R.id.et_zj_dj)).getText().toString();
		String et_zj_fs = ((EditText) findViewById(R.id.et_zj_fs)).getText().toString();
		String et_df_dj = ((EditText) findViewById(R.id.et_df_dj)).getText().toString();
		String et_df_fk = ((EditText) findViewById(R.id.et_df_fk)).getText().toString();
		
		// The fields are checked in order, and the first empty one or the first one failing
		// HTService.isNum clears both outputs and stops. Integer.parseInt can still throw for
		// digit strings outside int range, and the catch then returns before anything is written.
		if(TextUtils.isEmpty(et_zj_dj) || !HTService.isNum(et_zj_dj)){
			clear(); return;
		}
		
		int zj_dj = 0;
		try {
			zj_dj = Integer.parseInt(et_zj_dj);
		} catch (Exception e) {
			return;
		}
		if(TextUtils.isEmpty(et_zj_fs) || !HTService.isNum(et_zj_fs)){
			clear(); return;
		}
		int zj_fs = 0;
		try {
			zj_fs = Integer.parseInt(et_zj_fs);
		} catch (Exception e) {
			return;
		}
		if(TextUtils.isEmpty(et_df_dj) || !HTService.isNum(et_df_dj)){
			clear(); return;
		}
		int df_dj = 0;
		try {
			df_dj = Integer.parseInt(et_df_dj);
		} catch (Exception e) {
			return;
		}
		if(TextUtils.isEmpty(et_df_fk) || !HTService.isNum(et_df_fk)){
			clear(); return;
		}
		int df_fk = 0;
		try {
			df_fk = Integer.parseInt(et_df_fk);
		} catch (Exception e) {
			return;
		}
		
		// The accepted ranges are 0 to 180 for et_zj_dj and et_df_dj, and 0 to 25 for et_zj_fs and
		// et_df_fk.
		if(zj_dj < 0 || zj_fs < 0 || df_dj < 0 || df_fk <0 || zj_dj > 180
				|| zj_fs > 25|| df_dj > 180|| df_fk > 25){
			clear(); return;
		}
		
		// Each step moves the value one fortieth of the way toward 98, so it approaches but never
		// passes 98. For example, one step gives 60 + 38/40 = 60.95. Otherwise each step removes a
		// tenth, so one step gives 54, and equal values leave 60.
		if(zj_dj>df_dj){
			for (int i = 0; i < zj_dj-df_dj; i++)
				wy_xl = (wy_xl + (98 - wy_xl)/40);
		}else{
			for (int i = 0; i < df_dj-zj_dj; i++) 
				wy_xl = (wy_xl - (wy_xl / 10));
		}
		
		// The first-stage result is shown before the second stage changes wy_xl further.
		text_wxl.setText(new DecimalFormat("0.00").format(wy_xl) + "%");
		
		// 在上面的结果基础上继续计算
		if(zj_fs > df_fk){
			for (int i = 0; i < zj_fs-df_fk; i++){
				// The next product is tested before it is applied, so growth stops rather than
				// reaching 98. A value of 97 exits at once, since 97 × 1.02 = 98.94.
				if(!((wy_xl * 1.02) < 98)) break;
				wy_xl = wy_xl + (wy_xl*0.02);
			}
		}else{
			// Each step removes 2% with no floor. For example, 60 over two steps gives 58.8 and
			// then 57.624, which is shown as 57.62%. Equal values skip both loops.
			for (int i = 0; i < df_fk-zj_fs; i++) 
				wy_xl = (wy_xl - (wy_xl*0.02));
		}
		
		text_yxl.setText(new DecimalFormat("0.00").format(wy_xl) + "%");
	}
	
	/** 清空 */
	private void clear(){
		text_wxl.setText("");
		text_yxl.setText("");
	}
}
