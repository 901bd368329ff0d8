/*
 * Picker for one group of images: each of seven buttons starts DT_Activity with an "index" extra,
 * btn_fN sending 22 plus N, so indexes 23 to 29.
 */
package ht.android.app.my.tools.dt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.R;

public class DT_F_Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating first lets the seven btn_f lookups succeed; an id missing from this layout
		// gives null and a throw.
		setContentView(R.layout.dt_f_activity);
		findViewById(R.id.btn_f1).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A fresh Intent per tap; DT_F_Activity.this supplies the Context because bare
					// this is the listener.
					Intent intent = new Intent(DT_F_Activity.this, DT_Activity.class);
					// DT_Activity reads this under the same "index" key; ImgView then loads the
					// drawable named dt_23, and a name with no drawable makes getIdentifier return
					// 0, leaving no background.
					intent.putExtra("index", 23);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_f2).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_F_Activity.this, DT_Activity.class);
					intent.putExtra("index", 24);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_f3).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_F_Activity.this, DT_Activity.class);
					intent.putExtra("index", 25);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_f4).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_F_Activity.this, DT_Activity.class);
					intent.putExtra("index", 26);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_f5).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_F_Activity.this, DT_Activity.class);
					intent.putExtra("index", 27);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_f6).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_F_Activity.this, DT_Activity.class);
					intent.putExtra("index", 28);
					startActivity(intent);
				}
			}
		);
		findViewById(R.id.btn_f7).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DT_F_Activity.this, DT_Activity.class);
					// btn_f7 sends 29, the top of this range; the other DT pickers send numbers no
					// higher than 22, so these seven images differ from theirs.
					intent.putExtra("index", 29);
					startActivity(intent);
				}
			}
		);
	}
}
