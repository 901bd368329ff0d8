// Stand-in for the feedback server's client: a plain dialog with a text field and a send button.
// Sending logs the text, since no feedback server is here.
package com.umeng.fb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void startFeedbackActivity() {
		final EditText text = new EditText(context);
		text.setHint("反馈内容");
		new AlertDialog.Builder(context).setTitle("反馈").setView(text)
				.setPositiveButton("发送", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Log.i("FeedbackAgent", "feedback: " + text.getText());
					}
				}).show();
	}
}
