/*
 * Renders the launcher screen to a PNG file, then prints the screen's title, every button caption
 * in view-tree order and the file's absolute path. The NATIVE graphics mode is what lets draw()
 * paint real pixels into the bitmap.
 */
package ht.android.app.my.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the launcher screen under Robolectric, saves its picture as
 * target/main-menu.png and prints its buttons' captions. It is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

	@Test
	public void start() throws Exception {
		MainActivity main = Screens.start(MainActivity.class);
		View screen = main.getWindow().getDecorView();
		// The decor view's size after setup sets the picture size, and a zero width or height
		// would make createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory, and the target folder must already exist
		// or the stream fails to open.
		File file = new File("target/main-menu.png");
		try (OutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(main.getTitle());
		printButtons(screen);
		System.out.println("picture: " + file.getAbsolutePath());
	}

	private static void printButtons(View view) {
		// Buttons are printed and not descended into; other groups are walked depth-first in child
		// order.
		if (view instanceof Button) {
			System.out.println("[" + ((Button) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
