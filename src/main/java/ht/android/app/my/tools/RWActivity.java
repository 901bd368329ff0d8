/*
 * Menu screen that inflates rw_activity and gives each of its three buttons (btn_rw_dj, btn_rw_jy,
 * btn_rw_sj) a listener starting RWDJActivity, RWJYActivity or RWSJActivity respectively.
 */
package ht.android.app.my.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.rw.RWDJActivity;
import ht.android.app.my.tools.rw.RWJYActivity;
import ht.android.app.my.tools.rw.RWSJActivity;

public class RWActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so the lookups below search this layout; each id must be present in it or the
		// chained setOnClickListener call throws.
		setContentView(R.layout.rw_activity);
		findViewById(R.id.btn_rw_dj).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(RWActivity.this, RWDJActivity.class));
				}
			}
		);
		findViewById(R.id.btn_rw_jy).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(RWActivity.this, RWJYActivity.class));
				}
			}
		);
		findViewById(R.id.btn_rw_sj).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(RWActivity.this, RWSJActivity.class));
				}
			}
		);
	}
}
