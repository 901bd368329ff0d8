/*
 * Robolectric tests of the library: the encoded preferences and record copies, DataStore refusing
 * every key, the banner's press and dim timing, the flip panel's layout, and the pull-to-refresh
 * list's load and bounce behaviour. The list tests send touches straight to onTouchEvent and run
 * the main looper in short steps through bounce.
 */
package cn.ht.ja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.ht.ja.cache.CacheStore;
import cn.ht.ja.cache.Converters;
import cn.ht.ja.cache.DataStore;
import cn.ht.ja.model.MediaItem;
import cn.ht.ja.util.Preferences;
import cn.ht.ja.util.Util;
import cn.ht.ja.view.BannerView;
import cn.ht.ja.view.FlipBannerView;
import cn.ht.ja.view.PullRefreshListView;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLibraryTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void preferencesSaveAndLoadEncoded() {
		Preferences.saveLevel(context, 7);
		assertEquals(7, Preferences.loadLevel(context));
		Preferences.saveLastSyncTime(context, -5L);
		assertEquals(-5L, Preferences.loadLastSyncTime(context));
		Preferences.saveNickname(context, "玩家");
		assertEquals("玩家", Preferences.loadNickname(context));
		// Takes whichever value the preferences named by the empty string yield first, and expects
		// it to be the nickname in its stored form.
		String stored = (String) context.getSharedPreferences("", Context.MODE_PRIVATE).getAll().values()
				.iterator().next();
		assertNotEquals("玩家", stored);
		// Util.resolveValue recovers the plain text, so the stored form is Util's Base64 encoding.
		assertEquals("玩家", Util.resolveValue(stored));
	}

	@Test
	public void recordsRoundTripThroughTheStoredForm() {
		MediaItem item = new MediaItem();
		item.setKey("包/a.apk");
		item.setSize(42);
		MediaItem stored = Converters.forKey("").encode(item);
		assertNotEquals("包/a.apk", stored.getKey());
		// encode returns a new object, and the original keeps its plain key.
		assertEquals("包/a.apk", item.getKey());
		MediaItem back = Converters.forKey("").decode(stored);
		assertEquals("包/a.apk", back.getKey());
		assertEquals(42, back.getSize());
	}

	@Test
	public void dataStoreRefusesAnyKeyAndCacheStoreCallsEndThere() {
		// An Error, not an Exception, is expected, both for an empty key and for an encoded one.
		assertThrows(Error.class, () -> new DataStore(context, ""));
		assertThrows(Error.class, () -> new DataStore(context, Util.encodeValue("key")));
		assertThrows(Error.class, () -> CacheStore.getPageByKey(context, "page"));
	}

	@Test
	public void bannerBrightensOnPressAndDimsFiveSecondsAfterRelease() {
		BannerView banner = new BannerView(context);
		TextView label = banner.findViewById(10004);
		// Five seconds of idling first bring the label to its dim alpha of 127.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(127, label.getBackground().getAlpha());
		banner.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
		assertEquals(230, label.getBackground().getAlpha());
		banner.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0));
		// After release it stays at 230 for 4900 ms and dims at 5000 ms, so the delay counts from
		// the ACTION_UP.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertEquals(230, label.getBackground().getAlpha());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(127, label.getBackground().getAlpha());
	}

	@Test
	public void flipBannerBuildsItsPanel() {
		FlipBannerView panel = new FlipBannerView(context);
		assertEquals(4, panel.getChildCount());
		View flipper = panel.findViewById(FlipBannerView.ID_FLIPPER);
		// Multiplying first keeps the fraction in int arithmetic: 1080 * 3 / 4 = 810, whereas 3 /
		// 4 alone is 0.
		assertEquals(FlipBannerView.screenWidth * 3 / 4, flipper.getLayoutParams().width);
		assertTrue(panel.findViewById(FlipBannerView.ID_ICON) != null);
		assertTrue(panel.findViewById(FlipBannerView.ID_DIVIDER_BOTTOM) != null);
	}

	@Test
	public void onePullUpAsksForMoreOnceAndAPullDownBouncesBackToZero() throws InterruptedException {
		AtomicInteger loads = new AtomicInteger();
		PullRefreshListView list = new PullRefreshListView(context, loads::incrementAndGet);
		list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
				new String[] {"a", "b", "c", "d", "e"}));
		list.addFooterItem(new TextView(context));
		// A finger moving from y 300 to y 200 pulls up; after the bounce this must have asked for
		// more exactly once.
		pull(list, 300, 200);
		bounce(500);
		assertEquals(1, loads.get());
		View header = list.getAdapter().getView(0, null, list);
		// A 500-pixel pull down, checked after only 20 ms, is still part way back, so the header
		// is taller than zero.
		pull(list, 200, 700);
		bounce(20);
		assertTrue(header.getLayoutParams().height > 0);
		// Given 500 ms the header returns to height zero, and a pull down never triggers a load.
		pull(list, 200, 300);
		bounce(500);
		assertEquals(0, header.getLayoutParams().height);
		assertEquals(1, loads.get());
		// The main looper is idle 20 ms later, so the bounce has left nothing due behind it.
		Thread.sleep(20);
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
	}

	@Test
	public void aListFromALayoutBouncesBackWithNoOneToTell() throws InterruptedException {
		// Built as from a layout, with no listener, the list must still bounce back after a pull
		// up without failing.
		PullRefreshListView list = new PullRefreshListView(context, (AttributeSet) null);
		list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[] {"a"}));
		list.addFooterItem(new TextView(context));
		pull(list, 300, 200);
		bounce(500);
		View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		assertEquals(AbsListView.LayoutParams.WRAP_CONTENT, footer.getLayoutParams().height);
	}

	/** Pulls by hand from one height to another and lets go. */
	private static void pull(PullRefreshListView list, float fromY, float toY) {
		list.onTouchEvent(touch(MotionEvent.ACTION_DOWN, fromY));
		list.onTouchEvent(touch(MotionEvent.ACTION_MOVE, toY));
		list.onTouchEvent(touch(MotionEvent.ACTION_UP, toY));
	}

	/** Lets the bounce, and any message it leaves queued, run for about the given time. */
	private static void bounce(int millis) throws InterruptedException {
		// Runs millis / 5 rounds of a 5 ms sleep followed by whatever the main looper has due;
		// bounce(20) makes four rounds.
		for (int i = 0; i < millis / 5; i++) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static MotionEvent touch(int action, float y) {
		long now = SystemClock.uptimeMillis();
		// x stays at 10 and meta state at 0; only the action and y vary, and both times are the
		// current uptime.
		return MotionEvent.obtain(now, now, action, 10, y, 0);
	}
}
