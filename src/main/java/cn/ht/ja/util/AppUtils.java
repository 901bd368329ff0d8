package cn.ht.ja.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.util.List;

/**
 * App-level helpers. The value encoding is {@link Util}'s: decode is its resolveValue.
 */
public class AppUtils extends Util {

	public static String decode(String value) {
		return resolveValue(value);
	}

	public static boolean isEmpty(String value) {
		return isEmptyString(value);
	}

	public static boolean isEmptyArray(Object[] array) {
		return array == null || array.length == 0;
	}

	public static boolean isEmptyList(List<?> list) {
		return list == null || list.isEmpty();
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** A downloaded file is valid when it is a package archive that the system can read. */
	public static boolean isValidFile(Context context, String path) {
		return context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
	}

	/** A target is excluded when that package is installed already. */
	public static boolean isExcluded(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** The file in the download folder that a link's last path segment names. */
	public static String toLocalPath(String link) {
		return FileHelper.getDownloadDir() + File.separator
				+ link.substring(link.lastIndexOf('/') + 1);
	}
}
