/*
 * Menu screen: inflates jn_activity and wires its three buttons so each opens one JN sub-screen
 * with a plain explicit Intent and no extras, without waiting for a result.
 */
package ht.android.app.my.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.jn.JNBPActivity;
import ht.android.app.my.tools.jn.JNFZActivity;
import ht.android.app.my.tools.jn.JNSMActivity;

public class JNActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the lookups below; every button id has to exist in this layout, else
		// findViewById returns null and the chained setOnClickListener call throws.
		setContentView(R.layout.jn_activity);
		findViewById(R.id.btn_jn_sm).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(JNActivity.this, JNSMActivity.class));
				}
			}
		);
		findViewById(R.id.btn_jn_bp).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(JNActivity.this, JNBPActivity.class));
				}
			}
		);
		findViewById(R.id.btn_jn_fz).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(JNActivity.this, JNFZActivity.class));
				}
			}
		);
	}
}
