/*
 * Sums a per-step total between two numbers for a given multiplier input. It recomputes whenever
 * et_dj, et_dj_now or et_dj_goal changes, or when OK is pressed. setData reads all three fields,
 * validates each in order and writes the sum into text_exp, while clear empties that output.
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

public class RENWRWLActivity extends Activity {

	EditText text_exp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.renw_rwl_activity);
		text_exp = (EditText) findViewById(R.id.et_ren_jy);
		findViewById(R.id.btn_cancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						RENWRWLActivity.this.finish();
					}
				});

		findViewById(R.id.btn_ok).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						setData();
					}
				});

		EditText et = (EditText) findViewById(R.id.et_dj);
		et.addTextChangedListener(new TextWatcher() {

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

		et = (EditText) findViewById(R.id.et_dj_now);
		et.addTextChangedListener(new TextWatcher() {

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
		et = (EditText) findViewById(R.id.et_dj_goal);
		et.addTextChangedListener(new TextWatcher() {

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
		EditText et = (EditText) findViewById(R.id.et_dj);
		String et_lv = et.getText().toString();
		et = (EditText) findViewById(R.id.et_dj_now);
		String et_now = et.getText().toString();
		et = (EditText) findViewById(R.id.et_dj_goal);
		String et_goal = et.getText().toString();

		int lv, now, goal;
		// Fields are checked in order. The first empty or rejected one clears the output and
		// stops, so later fields are not examined.
		if (TextUtils.isEmpty(et_lv) || !HTService.isNum(et_lv)) {
			clear();
			return;
		}
		try {
			lv = Integer.parseInt(et_lv);
		} catch (Exception e) {
			// A parse exception returns without clearing, which leaves the previous total visible.
			return;
		}
		if (TextUtils.isEmpty(et_now) || !HTService.isNum(et_now)) {
			clear();
			return;
		}
		try {
			now = Integer.parseInt(et_now);
		} catch (Exception e) {
			return;
		}
		if (TextUtils.isEmpty(et_goal) || !HTService.isNum(et_goal)) {
			clear();
			return;
		}
		try {
			goal = Integer.parseInt(et_goal);
		} catch (Exception e) {
			return;
		}

		// Accepted values are lv from 60 to 175 and 0 <= now <= goal <= 300. When now equals goal
		// the loop is skipped and 0 is shown.
		if (lv <= 175 && lv >= 60 && now <= goal && now >= 0 && goal >= 0
				&& goal <= 300) {
			// exp is a long, while each step is computed in int. The largest step, 3650*40 =
			// 146000, fits easily.
			long exp = 0;
			// Each step i from now+1 up to goal adds base times a factor, where base = lv*20+150.
			// The factor is i/10+10 on multiples of ten and i%10+i/10+1 otherwise. Example with lv
			// 60, now 0 and goal 2: base is 1350, the steps add 1350*2 and 1350*3, and the total
			// is 6750.
			for (int i = now + 1; i <= goal; i++) {
				if (i % 10 == 0) {
					// At i = 10 the factor is 11, one more than the factor of 10 at i = 9, and at
					// i = 11 it falls back to 3.
					exp += ((lv * 20 + 150) * (i / 10 + 10));
				} else {
					exp += ((lv * 20 + 150) * (i % 10 + i / 10 + 1));
				}
			}
			text_exp.setText(String.valueOf(exp));
		} else {
			clear();
		}
	}

	private void clear() {
		text_exp.setText("");
	}
}
