/*
 * File helpers on external storage: existence checks, the root and download folder paths, and
 * unpacking of zip archives bundled in the assets into the root folder. Read and write errors
 * while unpacking are logged and not thrown.
 */
package cn.ht.ja.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileHelper {

	public static boolean fileExists(String path) {
		return new File(path).exists();
	}

	public static boolean exists(String path) {
		return fileExists(path);
	}

	/** The library's folder on external storage, ending in a separator. */
	public static String getAppRootPath() {
		return Environment.getExternalStorageDirectory().getPath() + File.separator;
	}

	/**
	 * Unlike getAppRootPath this has no trailing separator, so callers add one.
	 */
	public static String getDownloadDir() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	}

	/** Unpacks every zip archive in the app's assets into {@link #getAppRootPath()}. */
	public static void unpackAssetArchive(Context context) {
		try {
			String[] names = context.getAssets().list("");
			for (String name : names == null ? new String[0] : names) {
				if (name.endsWith(".zip")) {
					// Each archive's stream is closed by unzip's try-with-resources, because
					// closing the ZipInputStream closes it; an IOException on one archive ends the
					// loop, so any later archives are skipped.
					unzip(context.getAssets().open(name), new File(getAppRootPath()));
				}
			}
		} catch (IOException e) {
			Logger.logMessage("FileHelper", e.toString());
		}
	}

	private static void unzip(InputStream in, File dir) throws IOException {
		try (ZipInputStream zip = new ZipInputStream(in)) {
			byte[] buffer = new byte[8192];
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
				File file = new File(dir, entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				// Parent folders are made first because a file entry may come before any directory
				// entry for its folder; an existing file at that path is overwritten.
				file.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					for (int n; (n = zip.read(buffer)) > 0; ) {
						out.write(buffer, 0, n);
					}
				}
			}
		}
	}
}
