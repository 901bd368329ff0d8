/*
 * Menu screen that inflates zhs_activity and pairs btn_sj, btn_cz, btn_bbh and btn_cj with
 * ZHSSJActivity, ZHSCZActivity, ZHSXLActivity and ZHSCJActivity, each started with an explicit
 * Intent carrying no extras.
 */
package ht.android.app.my.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.zhs.ZHSCJActivity;
import ht.android.app.my.tools.zhs.ZHSCZActivity;
import ht.android.app.my.tools.zhs.ZHSSJActivity;
import ht.android.app.my.tools.zhs.ZHSXLActivity;

public class ZHSActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated first so these four ids resolve; a null from findViewById
		// would throw on setOnClickListener.
		setContentView(R.layout.zhs_activity);
		findViewById(R.id.btn_sj).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(ZHSActivity.this, ZHSSJActivity.class));
				}
			}
		);
		findViewById(R.id.btn_cz).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(ZHSActivity.this, ZHSCZActivity.class));
				}
			}
		);
		findViewById(R.id.btn_bbh).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// btn_bbh is the button whose id does not echo its target: it opens
					// ZHSXLActivity.
					startActivity(new Intent(ZHSActivity.this, ZHSXLActivity.class));
				}
			}
		);
		findViewById(R.id.btn_cj).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(ZHSActivity.this, ZHSCJActivity.class));
				}
			}
		);
	}
}
