/*
 * Menu screen that inflates jq_activity and maps btn_jq1, btn_jq2 and btn_jq3 to JQ1Activity,
 * JQ2Activity and JQ3Activity, each started on top of this one.
 */
package ht.android.app.my.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ht.android.app.my.tools.jq.JQ1Activity;
import ht.android.app.my.tools.jq.JQ2Activity;
import ht.android.app.my.tools.jq.JQ3Activity;

public class JQActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating first makes the btn_jq ids findable below.
		setContentView(R.layout.jq_activity);
		findViewById(R.id.btn_jq1).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Qualified JQActivity.this supplies the Context, since bare this inside the
					// anonymous listener refers to the listener itself.
					startActivity(new Intent(JQActivity.this, JQ1Activity.class));
				}
			}
		);
		findViewById(R.id.btn_jq2).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(JQActivity.this, JQ2Activity.class));
				}
			}
		);
		findViewById(R.id.btn_jq3).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(JQActivity.this, JQ3Activity.class));
				}
			}
		);
	}
}
