/*
 * Menu screen that inflates xl_activity and routes three buttons to screens in the xl package:
 * btn_xl_rw opens RWXLActivity, btn_xl_xg opens XLXGActivity and btn_xl_mn opens XLFYActivity.
 */
package ht.android.app.my.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.xl.RWXLActivity;
import ht.android.app.my.tools.xl.XLFYActivity;
import ht.android.app.my.tools.xl.XLXGActivity;

public class XLActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls; if a button id is absent from this layout the
		// lookup returns null and wiring it throws.
		setContentView(R.layout.xl_activity);
		findViewById(R.id.btn_xl_rw).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(XLActivity.this, RWXLActivity.class));
				}
			}
		);
		findViewById(R.id.btn_xl_xg).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(XLActivity.this, XLXGActivity.class));
				}
			}
		);
		findViewById(R.id.btn_xl_mn).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(XLActivity.this, XLFYActivity.class));
				}
			}
		);
	}
}
