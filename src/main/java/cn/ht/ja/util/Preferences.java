/*
 * Stores and loads app settings, counters, timestamps and account strings in Android
 * SharedPreferences. Most keys and values pass through AppUtils encoding. Each loader opens a
 * private preferences file whose name comes from a lookup and reads an encoded string under an
 * encoded key, with an encoded or literal fallback. It then turns the string back into a boolean,
 * int, long or String through the private decode helpers. Each saver encodes in the other
 * direction and commits synchronously. Nothing is held between calls beyond the files themselves,
 * and a PrefsException thrown inside a public method is swallowed, leaving that method's initial
 * local value or skipping the write.
 */
package cn.ht.ja.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ht.ja.data.KeyTable;
import cn.ht.ja.text.TextDecoder;
import cn.ht.ja.text.TextTable;

/**
 * Reads and writes values in shared preferences; keys and values are stored encoded.
 */
public final class Preferences {

	/**
	 * Passed through encodeInt as the fallback for the index and level reads, and also the
	 * starting value of loadLevel's result.
	 */
	private static final int LEVEL_NONE = 0;

	/**
	 * Fallback for most string loaders; unlike the other fallbacks it is not passed through
	 * encodeString, so with no stored entry resolveValue receives this literal as it is.
	 */
	private static final String VAL_NULL = "";

	/**
	 * Returns false only when a PrefsException interrupts the read; otherwise a missing entry
	 * falls back to the encoded true, and decoded text matching neither boolean lookup keeps the
	 * default true.
	 */
	public static boolean isSplashShown(final Context context) {
		boolean shown = false;
		try {
			// The file name and key both come from lookups, and the key is encoded before use, so
			// a value written by a saver is found here only if its lookups and encoding yield the
			// same text.
			final String data = context.getSharedPreferences(TextTable.get(184, ""), Context.MODE_PRIVATE).getString(encodeString(KeyTable.get("", 204)), encodeBoolean(true));
			shown = decodeBoolean(data, true);
		} catch (final PrefsException ignore) {
		}
		return shown;
	}

	/**
	 * The fallback is an encoded lookup string rather than an encoded boolean, so with no stored
	 * entry the result is true only if that text decodes to decodeBoolean's true lookup; any other
	 * text gives false.
	 */
	public static boolean isSoundOn(final Context context) {
		boolean on = false;
		try {
			final String data = context.getSharedPreferences(KeyTable.get("", -27), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(399, "")), encodeString(KeyTable.get("", 183)));
			on = decodeBoolean(data, false);
		} catch (final PrefsException ignore) {
		}
		return on;
	}

	/**
	 * Same shape as isSplashShown: encoded true as the fallback and true as the decodeBoolean
	 * default, so only an explicit stored false or a PrefsException gives false.
	 */
	public static boolean isVibrateOn(final Context context) {
		boolean on = false;
		try {
			final String data = context.getSharedPreferences(TextTable.get(248, ""), Context.MODE_PRIVATE).getString(encodeString(TextDecoder.decode("", -73)), encodeBoolean(true));
			on = decodeBoolean(data, true);
		} catch (final PrefsException ignore) {
		}
		return on;
	}

	/**
	 * The network check runs on every call, before the read, because its result becomes the
	 * fallback.
	 */
	public static boolean isRegistered(final Context context) {
		boolean registered = false;
		try {
			final SharedPreferences sharedPreferences = context.getSharedPreferences(TextDecoder.decode("", -20), Context.MODE_PRIVATE);
			final boolean connected = AppUtils.isNetworkConnected(context);
			// With no stored entry the answer follows the connectivity state at call time, as long
			// as the encoded text resolves to one of decodeBoolean's lookups; unmatched text gives
			// the default false.
			final String data = sharedPreferences.getString(encodeString(TextDecoder.decode("", 156)), encodeBoolean(connected));
			registered = decodeBoolean(data, false);
		} catch (final PrefsException ignore) {
		}
		return registered;
	}

	/**
	 * Unmatched decoded text gives true here, so both a missing entry with an unrecognized
	 * fallback and an unknown stored value read as locked.
	 */
	public static boolean isLocked(final Context context) {
		boolean locked = false;
		try {
			final String data = context.getSharedPreferences(TextDecoder.decode("", 157), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(168, "")), encodeString(KeyTable.get("", 3)));
			locked = decodeBoolean(data, true);
		} catch (final PrefsException ignore) {
		}
		return locked;
	}

	/**
	 * Leans to false at every step: the starting value, the encoded fallback and decodeBoolean's
	 * default are all false.
	 */
	public static boolean isAutoLogin(final Context context) {
		boolean login = false;
		try {
			final String data = context.getSharedPreferences(TextTable.get(178, ""), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(48, "")), encodeBoolean(false));
			login = decodeBoolean(data, false);
		} catch (final PrefsException ignore) {
		}
		return login;
	}

	public static boolean isNotified(final Context context) {
		boolean notified = false;
		try {
			final String data = context.getSharedPreferences(TextTable.get(151, ""), Context.MODE_PRIVATE).getString(encodeString(TextDecoder.decode("", 42)), encodeBoolean(true));
			notified = decodeBoolean(data, true);
		} catch (final PrefsException ignore) {
		}
		return notified;
	}

	/**
	 * The fallback is an encoded lookup string; decoded text matching neither boolean lookup gives
	 * false.
	 */
	public static boolean isDebugMode(final Context context) {
		boolean debug = false;
		try {
			final String data = context.getSharedPreferences(KeyTable.get("", 987), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(11, "")), encodeString(TextDecoder.decode("", 176)));
			debug = decodeBoolean(data, false);
		} catch (final PrefsException ignore) {
		}
		return debug;
	}

	public static boolean isMuted(final Context context) {
		boolean muted = false;
		try {
			// With no stored entry getString returns the null fallback, which decodeBoolean hands
			// to resolveValue; an unmatched result and a PrefsException both end in false.
			final String data = context.getSharedPreferences(TextTable.get(-79, ""), Context.MODE_PRIVATE).getString(encodeString(KeyTable.get("", 268)), null);
			muted = decodeBoolean(data, false);
		} catch (final PrefsException ignore) {
		}
		return muted;
	}

	/**
	 * The fallback is the encoded 1, so with no stored entry this reads as 1 rather than the
	 * starting 0, provided resolveValue restores the text.
	 */
	public static int loadLaunchCount(final Context context) {
		int hint = 0;
		try {
			final String data = context.getSharedPreferences(KeyTable.get("", 354), Context.MODE_PRIVATE).getString(encodeString(KeyTable.get("", 1443)), encodeInt(1));
			// decodeInt gives -1 for text its numeric check rejects, so -1 can mean unreadable
			// data as well as a stored -1.
			hint = decodeInt(data);
		} catch (final PrefsException ignore) {
		}
		return hint;
	}

	/**
	 * The fallback and the starting value are both 0, so a missing entry and a swallowed
	 * PrefsException look alike to the caller.
	 */
	public static int loadRetryCount(final Context context) {
		int count = 0;
		try {
			final String data = context.getSharedPreferences(KeyTable.get("", 2331), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(38, "")), encodeInt(0));
			count = decodeInt(data);
		} catch (final PrefsException ignore) {
		}
		return count;
	}

	public static int loadErrorCode(final Context context) {
		int code = 0;
		try {
			final String data = context.getSharedPreferences(KeyTable.get("", 192), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(969, "")), encodeInt(0));
			code = decodeInt(data);
		} catch (final PrefsException ignore) {
		}
		return code;
	}

	public static int loadIndex(final Context context) {
		int index = 0;
		try {
			// LEVEL_NONE, that is 0, encoded as the fallback; a missing entry therefore reads as
			// 0.
			final String data = context.getSharedPreferences(TextTable.get(38, ""), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(28, "")), encodeInt(LEVEL_NONE));
			index = decodeInt(data);
		} catch (final PrefsException ignore) {
		}
		return index;
	}

	public static int loadLevel(final Context context) {
		int level = LEVEL_NONE;
		try {
			final String data = context.getSharedPreferences(TextTable.get(26, ""), Context.MODE_PRIVATE).getString(encodeString(TextDecoder.decode("", 4)), encodeInt(LEVEL_NONE));
			level = decodeInt(data);
		} catch (final PrefsException ignore) {
		}
		return level;
	}

	public static int loadStage(final Context context) {
		int stage = 0;
		try {
			// The fallback is the encoded 5, so a fresh install reports 5, not 0, while a
			// PrefsException reports 0.
			final String data = context.getSharedPreferences(KeyTable.get("", 4), Context.MODE_PRIVATE).getString(encodeString(TextDecoder.decode("", 80)), encodeInt(5));
			stage = decodeInt(data);
		} catch (final PrefsException ignore) {
		}
		return stage;
	}

	public static int loadPriority(final Context context) {
		int priority = 0;
		try {
			// The fallback is the encoded 1; a PrefsException gives 0 instead.
			final String data = context.getSharedPreferences(TextDecoder.decode("", 12), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(85, "")), encodeInt(1));
			priority = decodeInt(data);
		} catch (final PrefsException ignore) {
		}
		return priority;
	}

	/**
	 * Unlike the other loaders, reads a raw int under the caller's key with no encoding at all.
	 */
	public static int loadIntForKey(final Context context, final String key) {
		int value = 0;
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(TextDecoder.decode("", 52), Context.MODE_PRIVATE);
			// getInt throws ClassCastException when the key holds a non-int value, such as an
			// encoded string; only PrefsException is caught here, so that exception reaches the
			// caller.
			value = sharedPreferences.getInt(key, 0);
		} catch (final PrefsException ignore) {
		}
		return value;
	}

	public static void markKey(final Context context, final String key) {
		try {
			// Stores the int 1 under the raw key; loadIntForKey sees 1 after this and 0 before,
			// but only when both file-name lookups give the same name. commit() writes
			// synchronously and its boolean result is ignored.
			context.getSharedPreferences(TextTable.get(234, ""), Context.MODE_PRIVATE).edit().putInt(key, 1).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static long loadLastSyncTime(final Context context) {
		long last = 0;
		try {
			// The fallback is the current time in milliseconds, encoded, so with no stored entry
			// the result is roughly the moment of the call rather than 0.
			final String data = context.getSharedPreferences(TextTable.get(6, ""), Context.MODE_PRIVATE).getString(encodeString(KeyTable.get("", 100)), encodeLong(System.currentTimeMillis()));
			last = decodeLong(data);
		} catch (final PrefsException ignore) {
		}
		return last;
	}

	public static long loadStartTime(final Context context) {
		long time = 0;
		try {
			// The fallback is built by encodeInt(0), whose text is the same as encodeLong(0L)
			// would give, so decodeLong parses it to 0L.
			final String value = context.getSharedPreferences(TextDecoder.decode("", 208), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(103, "")), encodeInt(0));
			// Non-numeric text decodes to -1L and a PrefsException leaves 0L, so callers cannot
			// tell a missing entry from a swallowed failure.
			time = decodeLong(value);
		} catch (final PrefsException ignore) {
		}
		return time;
	}

	public static long loadExpireTime(final Context context) {
		long time = 0;
		try {
			final String value = context.getSharedPreferences(KeyTable.get("", 775), Context.MODE_PRIVATE).getString(encodeString(TextDecoder.decode("", 1961)), encodeInt(0));
			time = decodeLong(value);
		} catch (final PrefsException ignore) {
		}
		return time;
	}

	/**
	 * Same pattern as loadStartTime: the int-encoded 0 fallback decodes to 0L when nothing is
	 * stored.
	 */
	public static long loadUpdateTime(final Context context) {
		long time = 0;
		try {
			final String value = context.getSharedPreferences(TextDecoder.decode("", 58), Context.MODE_PRIVATE).getString(encodeString(KeyTable.get("", 2337)), encodeInt(0));
			time = decodeLong(value);
		} catch (final PrefsException ignore) {
		}
		return time;
	}

	public static long loadTimestamp(final Context context) {
		long time = 0;
		try {
			final String value = context.getSharedPreferences(TextTable.get(112, ""), Context.MODE_PRIVATE).getString(encodeString(TextDecoder.decode("", 64)), encodeInt(0));
			time = decodeLong(value);
		} catch (final PrefsException ignore) {
		}
		return time;
	}

	public static long loadOffset(final Context context) {
		long time = 0;
		try {
			final String value = context.getSharedPreferences(TextDecoder.decode("", 137), Context.MODE_PRIVATE).getString(encodeString(KeyTable.get("", 2419)), encodeInt(0));
			time = decodeLong(value);
		} catch (final PrefsException ignore) {
		}
		return time;
	}

	/**
	 * A stored value beyond int range still decodes, because decodeLong parses with
	 * Long.parseLong.
	 */
	public static long loadQuotaBytes(final Context context) {
		long quota = 0;
		try {
			final String value = context.getSharedPreferences(KeyTable.get("", 225), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(120, "")), encodeInt(0));
			quota = decodeLong(value);
		} catch (final PrefsException ignore) {
		}
		return quota;
	}

	public static long loadSizeLimit(final Context context) {
		long size = 0;
		try {
			final String value = context.getSharedPreferences(TextTable.get(174, ""), Context.MODE_PRIVATE).getString(encodeString(TextDecoder.decode("", 142)), encodeInt(0));
			size = decodeLong(value);
		} catch (final PrefsException ignore) {
		}
		return size;
	}

	public static String loadResolvedValue(final Context context) {
		String resolved = null;
		try {
			final String data = context.getSharedPreferences(KeyTable.get("", 242), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(62, "")), encodeString(TextDecoder.decode("", 234)));
			// Returns the resolved text directly; the result is the same as decodeString, which
			// only delegates to resolveValue.
			resolved = AppUtils.resolveValue(data);
		} catch (final PrefsException ignore) {
		}
		return resolved;
	}

	public static String loadRegion(final Context context) {
		String region = null;
		try {
			// The fallback is an encoded lookup string, so with no stored entry the result is that
			// lookup's text, provided resolveValue restores it.
			final String data = context.getSharedPreferences(KeyTable.get("", 6), Context.MODE_PRIVATE).getString(encodeString(TextDecoder.decode("", 1485)), encodeString(TextDecoder.decode("", 212)));
			region = decodeString(data);
		} catch (final PrefsException ignore) {
		}
		return region;
	}

	public static String loadNickname(final Context context) {
		String nick = null;
		try {
			// With no stored entry getString returns the null fallback, and whatever resolveValue
			// returns for null is handed back unchanged.
			final String data = context.getSharedPreferences(KeyTable.get("", 134), Context.MODE_PRIVATE).getString(encodeString(TextDecoder.decode("", 29)), null);
			nick = decodeString(data);
		} catch (final PrefsException ignore) {
		}
		return nick;
	}

	public static String loadLanguage(final Context context) {
		String language = null;
		try {
			// VAL_NULL is passed unencoded, so a missing entry sends that literal through
			// resolveValue instead of an encoded value.
			final String data = context.getSharedPreferences(TextDecoder.decode("", 137), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(3, "")), VAL_NULL);
			language = decodeString(data);
		} catch (final PrefsException ignore) {
		}
		return language;
	}

	public static String loadSessionId(final Context context) {
		String sessionId = null;
		try {
			final String data = context.getSharedPreferences(TextTable.get(63, ""), Context.MODE_PRIVATE).getString(encodeString(KeyTable.get("", 105)), VAL_NULL);
			sessionId = decodeString(data);
		} catch (final PrefsException ignore) {
		}
		return sessionId;
	}

	public static String loadDeviceId(final Context context) {
		String id = null;
		try {
			// The stored string is returned exactly as resolveValue yields it, with no trimming or
			// null check.
			final String data = context.getSharedPreferences(TextDecoder.decode("", 8), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(206, "")), VAL_NULL);
			id = decodeString(data);
		} catch (final PrefsException ignore) {
		}
		return id;
	}

	public static String loadAccountName(final Context context) {
		String name = null;
		try {
			final String data = context.getSharedPreferences(TextDecoder.decode("", 114), Context.MODE_PRIVATE).getString(encodeString(TextDecoder.decode("", 1653)), VAL_NULL);
			name = decodeString(data);
		} catch (final PrefsException ignore) {
		}
		return name;
	}

	public static String loadAuthToken(final Context context) {
		String token = null;
		try {
			// A PrefsException during the read or decode leaves null, the same result a caller
			// might see for a missing entry.
			final String data = context.getSharedPreferences(TextTable.get(525, ""), Context.MODE_PRIVATE).getString(encodeString(TextDecoder.decode("", -8)), VAL_NULL);
			token = decodeString(data);
		} catch (final PrefsException ignore) {
		}
		return token;
	}

	public static String loadEmail(final Context context) {
		String email = null;
		try {
			final String data = context.getSharedPreferences(TextDecoder.decode("", 3), Context.MODE_PRIVATE).getString(encodeString(KeyTable.get("", 301)), VAL_NULL);
			email = decodeString(data);
		} catch (final PrefsException ignore) {
		}
		return email;
	}

	public static String loadSecret(final Context context) {
		String secret = null;
		try {
			final String data = context.getSharedPreferences(KeyTable.get("", 228), Context.MODE_PRIVATE).getString(encodeString(TextTable.get(248, "")), VAL_NULL);
			secret = decodeString(data);
		} catch (final PrefsException ignore) {
		}
		return secret;
	}

	public static void saveRegistered(final Context context, final boolean registered) {
		try {
			// A boolean is stored as its encoded text; for example, false becomes the encoded form
			// of the four letters false, and decodeBoolean later compares the resolved text
			// against its two lookups.
			final String data = encodeBoolean(registered);
			// Both key and value are encoded, then commit() writes synchronously on the calling
			// thread; its boolean result is ignored, so a failed write goes unreported.
			context.getSharedPreferences(KeyTable.get("", 6), Context.MODE_PRIVATE).edit().putString(encodeString(KeyTable.get("", 165)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveLocked(final Context context, final boolean locked) {
		try {
			final String data = encodeBoolean(locked);
			// If encodeBoolean swallowed a PrefsException, data is null, and SharedPreferences
			// treats putString with null as removing the key.
			context.getSharedPreferences(TextDecoder.decode("", 248), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 64)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveNotified(final Context context, final boolean notified) {
		try {
			final String data = encodeBoolean(notified);
			context.getSharedPreferences(KeyTable.get("", 178), Context.MODE_PRIVATE).edit().putString(encodeString(KeyTable.get("", 103)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveDebugMode(final Context context, final boolean enabled) {
		try {
			final String data = encodeBoolean(enabled);
			context.getSharedPreferences(TextDecoder.decode("", 209), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 77)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveSplashShown(final Context context, final boolean shown) {
		try {
			final String data = encodeBoolean(shown);
			context.getSharedPreferences(TextDecoder.decode("", -8), Context.MODE_PRIVATE).edit().putString(encodeString(KeyTable.get("", 1479)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveSoundOn(final Context context, final boolean on) {
		try {
			final String data = encodeBoolean(on);
			context.getSharedPreferences(KeyTable.get("", 45), Context.MODE_PRIVATE).edit().putString(encodeString(TextTable.get(99, "")), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveVibrateOn(final Context context, final boolean on) {
		try {
			final String data = encodeBoolean(on);
			context.getSharedPreferences(KeyTable.get("", 4), Context.MODE_PRIVATE).edit().putString(encodeString(TextTable.get(16, "")), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveMuted(final Context context, final boolean muted) {
		try {
			final String data = encodeBoolean(muted);
			context.getSharedPreferences(TextTable.get(211, ""), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 164)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveLaunchCount(final Context context, final int count) {
		try {
			// An int is stored as its decimal text, encoded; for example, 3 becomes the encoded
			// form of "3", which decodeInt parses back to 3.
			final String data = encodeInt(count);
			context.getSharedPreferences(KeyTable.get("", 352), Context.MODE_PRIVATE).edit().putString(encodeString(KeyTable.get("", 180)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveRetryCount(final Context context, final int count) {
		try {
			final String data = encodeInt(count);
			// The file name comes from a lookup independent of the one loadRetryCount uses, so the
			// two meet only when both lookups name the same file.
			context.getSharedPreferences(TextDecoder.decode("", -31), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 70)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveLevel(final Context context, final int level) {
		try {
			final String data = encodeInt(level);
			context.getSharedPreferences(TextDecoder.decode("", 4), Context.MODE_PRIVATE).edit().putString(encodeString(TextTable.get(35, "")), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveErrorCode(final Context context, final int error) {
		try {
			final String data = encodeInt(error);
			context.getSharedPreferences(TextTable.get(46, ""), Context.MODE_PRIVATE).edit().putString(encodeString(KeyTable.get("", 35)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveIndex(final Context context, final int index) {
		try {
			final String data = encodeInt(index);
			context.getSharedPreferences(TextDecoder.decode("", 218), Context.MODE_PRIVATE).edit().putString(encodeString(KeyTable.get("", 84)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveStage(final Context context, final int stage) {
		try {
			final String data = encodeInt(stage);
			context.getSharedPreferences(TextTable.get(123, ""), Context.MODE_PRIVATE).edit().putString(encodeString(TextTable.get(945, "")), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void savePriority(final Context context, final int priority) {
		try {
			final String data = encodeInt(priority);
			context.getSharedPreferences(TextDecoder.decode("", 12), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 1125)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveLastSyncTime(final Context context, final long timestamp) {
		try {
			// A long is stored as its decimal text, encoded; for example, -1L becomes the encoded
			// "-1", which decodeLong reads back as -1L, the same value it returns for non-numeric
			// text.
			final String data = encodeLong(timestamp);
			context.getSharedPreferences(KeyTable.get("", 112), Context.MODE_PRIVATE).edit().putString(encodeString(KeyTable.get("", 4)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveStartTime(final Context context, final long timestamp) {
		try {
			final String data = encodeLong(timestamp);
			context.getSharedPreferences(TextTable.get(3, ""), Context.MODE_PRIVATE).edit().putString(encodeString(TextTable.get(58, "")), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveExpireTime(final Context context, final long timestamp) {
		try {
			final String data = encodeLong(timestamp);
			context.getSharedPreferences(TextDecoder.decode("", 2989), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 92)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveUpdateTime(final Context context, final long timestamp) {
		try {
			final String data = encodeLong(timestamp);
			context.getSharedPreferences(KeyTable.get("", 73), Context.MODE_PRIVATE).edit().putString(encodeString(KeyTable.get("", 220)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveTimestamp(final Context context, final long timestamp) {
		try {
			final String data = encodeLong(timestamp);
			context.getSharedPreferences(TextDecoder.decode("", 5), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 144)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveOffset(final Context context, final long offset) {
		try {
			final String data = encodeLong(offset);
			context.getSharedPreferences(TextDecoder.decode("", 240), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 4)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveQuotaBytes(final Context context, final long quota) {
		try {
			final String data = encodeLong(quota);
			context.getSharedPreferences(TextTable.get(6, ""), Context.MODE_PRIVATE).edit().putString(encodeString(TextTable.get(106, "")), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveSizeLimit(final Context context, final long limit) {
		try {
			// The key lookup differs from the one loadSizeLimit uses, so the saved value is read
			// back there only if both lookups yield the same key text.
			final String data = encodeLong(limit);
			context.getSharedPreferences(TextTable.get(3, ""), Context.MODE_PRIVATE).edit().putString(encodeString(KeyTable.get("", 92)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveRegion(final Context context, final String region) {
		try {
			// encodeString does not catch PrefsException itself; one thrown while encoding the
			// value or the key lands in this method's catch, and nothing is written.
			final String data = encodeString(region);
			context.getSharedPreferences(TextDecoder.decode("", 26), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 74)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveNickname(final Context context, final String nickname) {
		try {
			final String data = encodeString(nickname);
			context.getSharedPreferences(KeyTable.get("", 218), Context.MODE_PRIVATE).edit().putString(encodeString(KeyTable.get("", 78)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveLanguage(final Context context, final String language) {
		try {
			final String data = encodeString(language);
			context.getSharedPreferences(KeyTable.get("", 46), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 68)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveSessionId(final Context context, final String sessionId) {
		try {
			final String data = encodeString(sessionId);
			context.getSharedPreferences(TextTable.get(224, ""), Context.MODE_PRIVATE).edit().putString(encodeString(KeyTable.get("", 194)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveLoginHint(final Context context, final String hint) {
		try {
			// Encodes and commits like the other string savers, under its own file and key
			// lookups.
			final String data = encodeString(hint);
			context.getSharedPreferences(TextDecoder.decode("", 186), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 292)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveAccountName(final Context context, final String account) {
		try {
			final String data = encodeString(account);
			context.getSharedPreferences(KeyTable.get("", 83), Context.MODE_PRIVATE).edit().putString(encodeString(TextTable.get(106, "")), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveAuthToken(final Context context, final String token) {
		try {
			final String data = encodeString(token);
			// Values are encoded before storage, but the preferences file itself is a plain
			// private file.
			context.getSharedPreferences(KeyTable.get("", 294), Context.MODE_PRIVATE).edit().putString(encodeString(TextTable.get(-16, "")), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveEmail(final Context context, final String email) {
		try {
			final String data = encodeString(email);
			context.getSharedPreferences(KeyTable.get("", 170), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 162)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveDeviceId(final Context context, final String id) {
		try {
			final String data = encodeString(id);
			context.getSharedPreferences(TextTable.get(3, ""), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", 5)), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void saveSecret(final Context context, final String secret) {
		try {
			final String data = encodeString(secret);
			context.getSharedPreferences(TextDecoder.decode("", 6), Context.MODE_PRIVATE).edit().putString(encodeString(TextTable.get(196, "")), data).commit();
		} catch (final PrefsException ignore) {
		}
	}

	public static void resetSession(final Context context) {
		try {
			// Overwrites one entry with an encoded lookup text instead of removing it, so later
			// reads of that key get that text rather than their fallback.
			context.getSharedPreferences(TextDecoder.decode("", 1197), Context.MODE_PRIVATE).edit().putString(encodeString(TextDecoder.decode("", -2)), encodeString(TextTable.get(14, ""))).commit();
		} catch (final PrefsException ignore) {
		}
	}

	private static String encodeString(final String data) {
		// Plain delegation with no catch, so a PrefsException from encoding propagates to the
		// calling method's own catch.
		return AppUtils.encodeValue(data);
	}

	/**
	 * Returns null when encoding throws PrefsException; that null then becomes a getString
	 * fallback or a putString value, and the latter removes the key.
	 */
	private static String encodeBoolean(final boolean value) {
		String encoded = null;
		try {
			// String.valueOf gives the literal text true or false, so the stored form depends only
			// on AppUtils.encodeValue.
			final String data = String.valueOf(value);
			encoded = AppUtils.encodeValue(data);
		} catch (final PrefsException ignore) {
		}
		return encoded;
	}

	/**
	 * Encodes the decimal text; for example, -7 becomes the encoded "-7". Returns null on
	 * PrefsException, like encodeBoolean.
	 */
	private static String encodeInt(final int data) {
		String encoded = null;
		try {
			final String value = String.valueOf(data);
			encoded = AppUtils.encodeValue(value);
		} catch (final PrefsException ignore) {
		}
		return encoded;
	}

	/**
	 * Same as encodeInt but for long; the text of 0L and of 0 is identical, which lets int-encoded
	 * fallbacks decode as longs.
	 */
	private static String encodeLong(final long data) {
		String encoded = null;
		try {
			final String value = String.valueOf(data);
			encoded = AppUtils.encodeValue(value);
		} catch (final PrefsException ignore) {
		}
		return encoded;
	}

	/**
	 * Plain delegation to resolveValue, so a PrefsException here propagates to the caller's catch.
	 */
	private static String decodeString(final String data) {
		return AppUtils.resolveValue(data);
	}

	// Falls back to false when the stored value cannot be decoded.
	private static boolean decodeBoolean(final String data, final boolean def) {
		// Three outcomes: resolved text equal to the first lookup gives true, text equal to the
		// second gives false, and anything else, including a null result, keeps def because equals
		// on a non-null string returns false for null.
		boolean value = def;
		try {
			final String decoded = AppUtils.resolveValue(data);
			if (TextDecoder.decode("", 160).equals(decoded)) {
				value = true;
			} else if (TextTable.get(306, "").equals(decoded)) {
				value = false;
			}
		} catch (final PrefsException ignore) {
			value = false;
		}
		return value;
	}

	private static int decodeInt(final String data) {
		int value = 0;
		try {
			final String result = AppUtils.resolveValue(data);
			// For example, resolved "42" parses to 42, rejected text such as "abc" gives -1, and a
			// PrefsException leaves 0.
			if (TaskParser.isNumeric(result)) {
				// Only PrefsException is caught, so a NumberFormatException from parseInt reaches
				// the caller, for instance on digits beyond int range if the numeric check accepts
				// them.
				value = Integer.parseInt(result);
			} else {
				value = -1;
			}
		} catch (final PrefsException ignore) {
		}
		return value;
	}

	private static long decodeLong(final String data) {
		long value = 0L;
		try {
			final String result = AppUtils.resolveValue(data);
			if (TaskParser.isNumeric(result)) {
				// Accepts the full long range, so values above Integer.MAX_VALUE decode here but
				// would fail in decodeInt.
				value = Long.parseLong(result);
			} else {
				// The same -1 sentinel as decodeInt, which a stored -1L cannot be told apart from.
				value = -1L;
			}
		} catch (final PrefsException ignore) {
		}
		return value;
	}

}
