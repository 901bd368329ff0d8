/*
 * Picker for seven images: btn_l1 through btn_l7 each launch DT_Activity with "index" equal to 15
 * plus the button number, so 16 to 22.
 */
package ht.android.app.my.tools.dt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.R;

public class DT_L_Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be in place first so all seven btn_l ids are found; findViewById
		// yields null for an absent id and the chained call then throws.
		setContentView(R.layout.dt_l_activity);
		findViewById(R.id.btn_l1).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A new Intent on each tap, so no extras carry over between taps;
					// DT_L_Activity.this is the Context, as bare this would be the listener.
					Intent intent = new Intent(DT_L_Activity.this, DT_Activity.class);
					// The only input DT_Activity reads; ImgView turns 16 into the drawable name
					// dt_16 and shows it as the background.
					intent.putExtra("index", 16);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_l2).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_L_Activity.this, DT_Activity.class);
					intent.putExtra("index", 17);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_l3).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_L_Activity.this, DT_Activity.class);
					intent.putExtra("index", 18);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_l4).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_L_Activity.this, DT_Activity.class);
					intent.putExtra("index", 19);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_l5).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_L_Activity.this, DT_Activity.class);
					intent.putExtra("index", 20);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_l6).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_L_Activity.this, DT_Activity.class);
					intent.putExtra("index", 21);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_l7).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_L_Activity.this, DT_Activity.class);
					// btn_l7 sends 22, and DT_F_Activity's buttons start at 23, so the two screens
					// address separate drawables.
					intent.putExtra("index", 22);
					startActivity(intent);
				}
			}
		);
	}
}
