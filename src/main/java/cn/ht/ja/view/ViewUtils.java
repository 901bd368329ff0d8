package cn.ht.ja.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cn.ht.ja.util.FileHelper;

import java.io.File;
import java.util.Arrays;

public class ViewUtils {

	/** The panel's corner icon: a plain grey disc of the given size. */
	public static Bitmap createIcon(int size) {
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.GRAY);
		new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
		return bitmap;
	}

	/** The picture in the file, or null when there is none. */
	public static Bitmap loadBitmap(String path) {
		return BitmapFactory.decodeFile(path);
	}

	/** Paths of the files in the group's folder under the app root, sorted, from index from on. */
	public static String[] loadThumbs(Context context, String groupId, int from) {
		File[] files = new File(FileHelper.getAppRootPath(), groupId).listFiles();
		if (files == null || from >= files.length) {
			return new String[0];
		}
		Arrays.sort(files);
		String[] paths = new String[files.length - from];
		for (int i = from; i < files.length; i++) {
			paths[i - from] = files[i].getPath();
		}
		return paths;
	}
}
