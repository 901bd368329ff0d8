/*
 * Checks the hooks the game code calls into: each GameJni entry point is observed through a
 * Robolectric shadow (toast, log, dialog or started intent), and the rolling rule of
 * GameTools.ShowAd is read back from its log lines.
 */
package ht.android.app.my.tools;

import static ht.android.app.my.tools.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.ht.tools.GameJni;
import cn.ht.tools.GameTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameToolsTest {

	@Test
	public void gameJniCallsAfterInit() {
		// The share and store intents below are read from this activity's shadow, so GameJni must
		// start them from it.
		Activity main = start(MainActivity.class);
		GameJni.MessageHint("提示");
		assertEquals("提示", ShadowToast.getTextOfLatestToast());
		GameJni.addGameEvent("open", "menu");
		assertEquals("open", ShadowLog.getLogsForTag("addGameEvent").get(0).msg);
		// ShowAd gets no assertion here; the call only has to finish without failing.
		GameJni.ShowAd();
		GameJni.StartFeedbackActivity();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		GameJni.Share("分享文字");
		Intent chooser = shadowOf(main).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("分享文字", share.getStringExtra(Intent.EXTRA_TEXT));
		GameJni.Evaluate("");
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=ht.android.app.my.tools", store.getDataString());
	}

	@Test
	public void showAdRollsOnlyEverySecondCallAfterAnAd() {
		Activity main = start(MainActivity.class);
		GameTools.ShowAd(main, -1);
		GameTools.ShowAd(main, -1);
		// Trace: two calls with -1 log two rolls; the first call with 99 logs a third, the second
		// logs none, and the following call rolls again for four.
		assertEquals(2, rolls());
		GameTools.ShowAd(main, 99);
		GameTools.ShowAd(main, 99);
		assertEquals(3, rolls());
		GameTools.ShowAd(main, 99);
		assertEquals(4, rolls());
	}

	private static int rolls() {
		int count = 0;
		// Robolectric clears the log between tests, so this count covers only the current test's
		// calls.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADJY_HT")) {
			count += item.msg.startsWith("percent:") ? 1 : 0;
		}
		return count;
	}
}
