/*
 * Picker for five images: btn_h1 to btn_h5 each start DT_Activity with "index" set to 6 plus the
 * button number, giving 7 to 11.
 */
package ht.android.app.my.tools.dt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.R;

public class DT_H_Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the lookups so the btn_h ids resolve; a missing one returns null and throws
		// on setOnClickListener.
		setContentView(R.layout.dt_h_activity);
		findViewById(R.id.btn_h1).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_H_Activity.this, DT_Activity.class);
					// Becomes part of a drawable name: DT_Activity hands 7 to ImgView, which shows
					// dt_7; if that drawable does not exist, getIdentifier returns 0 and the view
					// gets no background.
					intent.putExtra("index", 7);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_h2).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_H_Activity.this, DT_Activity.class);
					intent.putExtra("index", 8);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_h3).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_H_Activity.this, DT_Activity.class);
					intent.putExtra("index", 9);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_h4).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_H_Activity.this, DT_Activity.class);
					intent.putExtra("index", 10);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_h5).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_H_Activity.this, DT_Activity.class);
					// btn_h5 sends 11, the top of this screen's range.
					intent.putExtra("index", 11);
					startActivity(intent);
				}
			}
		);
	}
}
