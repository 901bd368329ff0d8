/*
 * Computes three fraction-style strings from an integer typed into et_dj. They are refreshed on
 * every edit and again when OK is pressed, while Cancel closes the screen. setData validates the
 * input and writes the outputs, and clear empties them.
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

public class RENWBPActivity extends Activity {

	EditText text_ql, text_xw, text_xxw;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.renw_bp_activity);
		text_ql = (EditText) findViewById(R.id.et_ql);
		text_xw = (EditText) findViewById(R.id.et_xw);
		text_xxw = (EditText) findViewById(R.id.et_xxw);
		findViewById(R.id.btn_cancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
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
		// Empty or rejected input blanks all three outputs instead of leaving stale numbers.
		if (TextUtils.isEmpty(lv) || !HTService.isNum(lv)) {
			clear();
			return;
		}
		int dj;
		try {
			dj = Integer.parseInt(lv);
		} catch (Exception e) {
			// If parsing throws, the method returns without calling clear(), so the three fields
			// keep whatever they last showed.
			return;
		}
		// The accepted range is 11 to 175 inclusive.
		if (dj > 175 || dj < 11) {
			clear();
			return;
		}
		// Example: 11 gives 215*11+27750 = 30115, so the first field shows "30115/26". The other
		// two lines give "12185/21" and "14960/31".
		text_ql.setText((215 * dj + 27750) + "/26");
		text_xw.setText((585 * dj + 5750) + "/21");
		text_xxw.setText((860 * dj + 5500) + "/31");
	}

	private void clear() {
		text_ql.setText("");
		text_xw.setText("");
		text_xxw.setText("");
	}
}
