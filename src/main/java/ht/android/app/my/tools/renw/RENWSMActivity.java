/*
 * Derives two totals from one integer in et_dj. They are recomputed on every edit and when OK is
 * pressed, while Cancel closes the screen. setData picks a linear formula by range and multiplies
 * each result by 4, while clear empties both outputs.
 */
package ht.android.app.my.tools.renw;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import ht.android.app.my.tools.R;
import ht.android.app.my.tools.service.HTService;

public class RENWSMActivity extends Activity {

	EditText text_jy, text_jq;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.renw_sm_activity);
		text_jy = (EditText) findViewById(R.id.et_jy);
		text_jq = (EditText) findViewById(R.id.et_jq);
		findViewById(R.id.btn_cancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						RENWSMActivity.this.finish();
					}
				});

		findViewById(R.id.btn_ok).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						setData();
					}
				});
		EditText et_dj = (EditText) findViewById(R.id.et_dj);
		et_dj.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				setData();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

	}

	private void setData() {
		EditText et_dj = (EditText) findViewById(R.id.et_dj);
		String lv = et_dj.getText().toString();
		if (TextUtils.isEmpty(lv) || !HTService.isNum(lv)) {
			clear();
			return;
		}
		int dj;
		try {
			dj = Integer.parseInt(lv);
		} catch (Exception e) {
			// A parse failure returns silently and keeps the last shown values.
			return;
		}
		// Valid input is 20 to 175. The else-if chain below splits it into 20 to 39, 40 to 69, 70
		// to 99, 100 to 155 and 156 to 175.
		if (dj > 175 || dj < 20) {
			clear();
			return;
		}
		if (dj < 40) {
			// Example: 20 gives (10800+4250)*4 = 60200 and (1000+3600)*4 = 18400.
			text_jy.setText(String.valueOf((dj * 540 + 4250) * 4));
			text_jq.setText(String.valueOf((dj * 50 + 3600) * 4));
		} else if (dj < 70) {
			text_jy.setText(String.valueOf((dj * 660 + 16000) * 4));
			text_jq.setText(String.valueOf((dj * 275 + 18250) * 4));
		} else if (dj < 100) {
			text_jy.setText(String.valueOf((37500 + dj * 825) * 4));
			text_jq.setText(String.valueOf((36500 + dj * 275) * 4));
		} else if (dj < 156) {
			text_jy.setText(String.valueOf((77500 + dj * 825) * 4));
			text_jq.setText(String.valueOf((75000 + dj * 220) * 4));
		} else {
			text_jy.setText(String.valueOf((94000 + dj * 990) * 4));
			// The cast truncates before the multiplication by 4, so an odd input loses its half.
			// For example, 157 gives 124783.5, which is cut to 124783 and then becomes 499132.
			text_jq.setText(String.valueOf((int) (58294.0 + 423.5 * dj) * 4));
		}
	}

	private void clear() {
		text_jy.setText("");
		text_jq.setText("");
	}
}
