/*
 * A menu screen that shows xl_rw_activity and wires two buttons. Each button starts one of two
 * calculator screens, XLRWFGLActivity or XLRWFFActivity, with an explicit Intent. The screen reads
 * no input and keeps no state.
 */
package ht.android.app.my.tools.xl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import ht.android.app.my.tools.R;

public class XLXGActivity extends Activity {

	EditText text_sj;
	EditText text_yj;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xl_xg_activity);
		
		findViewById(R.id.btn_xl_rw_gf).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(XLXGActivity.this, XLXGGFActivity.class));
			}
		});
		findViewById(R.id.btn_xl_rw_ff).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(XLXGActivity.this, XLXGFFActivity.class));
			}
		});
	}
}
