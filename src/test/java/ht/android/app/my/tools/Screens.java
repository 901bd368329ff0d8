package ht.android.app.my.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Starts screens, types into them and reads them as a user would. */
public final class Screens {

	public static <T extends Activity> T start(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/** Clicks the button, checks which screen it starts, and starts that screen. */
	public static Activity open(Activity from, int button, Class<? extends Activity> expected) {
		from.findViewById(button).performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	public static void type(Activity screen, int field, String text) {
		((TextView) screen.findViewById(field)).setText(text);
	}

	public static String text(Activity screen, int field) {
		return ((TextView) screen.findViewById(field)).getText().toString();
	}
}
