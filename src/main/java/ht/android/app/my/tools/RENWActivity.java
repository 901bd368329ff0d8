/*
 * Menu screen that inflates renw_activity and turns btn_renw_sm, btn_renw_bp and btn_renw_rwl into
 * launchers for the matching RENW sub-screens; nothing is passed to them and no result is awaited.
 */
package ht.android.app.my.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.renw.RENWBPActivity;
import ht.android.app.my.tools.renw.RENWRWLActivity;
import ht.android.app.my.tools.renw.RENWSMActivity;

public class RENWActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: the view hierarchy has to exist before findViewById can return the three
		// buttons; a missing id yields null and a crash on setOnClickListener.
		setContentView(R.layout.renw_activity);
		findViewById(R.id.btn_renw_sm).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(RENWActivity.this, RENWSMActivity.class));
				}
			}
		);
		findViewById(R.id.btn_renw_bp).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(RENWActivity.this, RENWBPActivity.class));
				}
			}
		);
		findViewById(R.id.btn_renw_rwl).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(RENWActivity.this, RENWRWLActivity.class));
				}
			}
		);
	}
}
