/*
 * Same text page as the scene activity but filled from HTService.getZHSInfo, so the shared
 * jq_text_activity layout must keep an info TextView.
 */
package ht.android.app.my.tools.zhs;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import ht.android.app.my.tools.R;
import ht.android.app.my.tools.service.HTService;

public class ZHSCZActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jq_text_activity);
		
		TextView info = (TextView)findViewById(R.id.info);
		info.setText(Html.fromHtml(HTService.getZHSInfo(getResources())));
	}
	
}
