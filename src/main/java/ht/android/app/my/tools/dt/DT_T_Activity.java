/*
 * Picker for six images where the button number is the index itself: btn_t1 to btn_t6 start
 * DT_Activity with "index" 1 to 6.
 */
package ht.android.app.my.tools.dt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.R;

public class DT_T_Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflate first so the btn_t lookups resolve; any id absent from this layout gives null
		// and the listener call throws.
		setContentView(R.layout.dt_t_activity);
		findViewById(R.id.btn_t1).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A new Intent per tap; DT_T_Activity.this is needed as the Context inside the
					// anonymous listener.
					Intent intent = new Intent(DT_T_Activity.this, DT_Activity.class);
					// Index 1 equals DT_Activity's default, so this tap shows the same image as
					// launching DT_Activity with no extra at all: both reach ImgView as 1 and load
					// dt_1.
					intent.putExtra("index", 1);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_t2).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_T_Activity.this, DT_Activity.class);
					intent.putExtra("index", 2);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_t3).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_T_Activity.this, DT_Activity.class);
					intent.putExtra("index", 3);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_t4).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_T_Activity.this, DT_Activity.class);
					intent.putExtra("index", 4);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_t5).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_T_Activity.this, DT_Activity.class);
					intent.putExtra("index", 5);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_t6).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_T_Activity.this, DT_Activity.class);
					// btn_t6 sends 6; DT_H_Activity continues from 7.
					intent.putExtra("index", 6);
					startActivity(intent);
				}
			}
		);
	}
}
