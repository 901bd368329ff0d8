/*
 * Shows one text chosen by the "index" extra. HTService.getJQInfoByIndex receives the resources
 * and that number, which defaults to 1 when absent, and its result fills the info view.
 */
package ht.android.app.my.tools.jq;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import ht.android.app.my.tools.R;
import ht.android.app.my.tools.service.HTService;

public class JQInfoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jq_text_activity);
		TextView tv = (TextView) findViewById(R.id.info);
		tv.setText(HTService.getJQInfoByIndex(getResources(), getIntent()
				.getIntExtra("index", 1)));
	}

}
