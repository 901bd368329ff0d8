/*
 * Keeps a local SQLite database of app records, chapters, media items and several one-row
 * settings, and exposes typed save, query, update and delete calls over it. The constructor checks
 * its api argument, then opens the database through a helper that is static, so every instance
 * shares one helper while each keeps its own SQLiteDatabase handle. Writes pass model objects
 * through Converters encode and then a toValues builder that skips unset fields. Reads rebuild
 * objects from cursors and pass them through Converters decode. Stored strings go through
 * Util.encodeValue and come back through Util.resolveValue. Nearly every public method is
 * synchronized on the instance, and private helpers run inside that lock.
 */
package cn.ht.ja.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.ht.ja.model.AppRecord;
import cn.ht.ja.model.Chapter;
import cn.ht.ja.model.MediaItem;
import cn.ht.ja.text.OS;
import cn.ht.ja.text.StringPool;
import cn.ht.ja.util.AppConfig;
import cn.ht.ja.util.Logger;
import cn.ht.ja.util.Util;

import java.util.ArrayList;
import java.util.List;

public class DataStore {

	/**
	 * Passed as the input string to every name, SQL and message lookup in this class, so those
	 * calls share one shared instance rather than separate literals.
	 */
	public static final String EMPTY = "";

	/**
	 * Schema version handed to SQLiteOpenHelper. It is static and not final, and it is read when a
	 * helper is built.
	 */
	private static int version = 1;

	/**
	 * Shared by all DataStore instances. The first constructor call creates it with that caller's
	 * Context, and later instances reuse it whatever Context they pass.
	 */
	private static DbOpenHelper helper;

	/**
	 * Per-instance handle. Every query and write checks that it is non-null and open, and falls
	 * back to a sentinel result (-1, null, false or an empty list) when it is not.
	 */
	private SQLiteDatabase database;

	/**
	 * Builds the schema on first open. It also initialises AppConfig from the same Context as soon
	 * as the helper is built.
	 */
	public static class DbOpenHelper extends SQLiteOpenHelper {

		/**
		 * The database name is computed by the static insert call inside the super(...) argument
		 * list, which Java permits because it touches no instance state.
		 */
		public DbOpenHelper(Context context) {
			super(context, insert(EMPTY, 82), null, version);
			AppConfig.getInstance().init(context);
		}

		/**
		 * SQLiteOpenHelper calls this once, when the database file has no schema yet. It runs a
		 * fixed sequence of execSQL statements in order.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			// A DbException from any statement returns at once, so the statements after it are not
			// run. The helper still treats the database as created.
			try {
				db.execSQL(OS.replace(EMPTY, 236));
				db.execSQL(OS.replace(EMPTY, 6));
				db.execSQL(StringPool.subSequence(166, EMPTY));
				db.execSQL(OS.replace(EMPTY, 1479));
				db.execSQL(insert(EMPTY, 111));
				db.execSQL(OS.replace(EMPTY, 5));
				db.execSQL(StringPool.subSequence(185, EMPTY));
				db.execSQL(OS.replace(EMPTY, 187));
				db.execSQL(StringPool.subSequence(-119, EMPTY));
				db.execSQL(OS.replace(EMPTY, 5));
				db.execSQL(StringPool.subSequence(242, EMPTY));
				db.execSQL(OS.replace(EMPTY, 42));
			} catch (DbException e) {
				return;
			}
		}

		/**
		 * Does nothing. Raising the version field therefore leaves existing tables exactly as they
		 * were; any schema change for existing installs needs code here.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	/**
	 * Validation comes before any database work. An empty api, or one whose resolved value differs
	 * from the expected pool string, throws Error, and in that case no helper or database is
	 * opened.
	 */
	public DataStore(Context context, String api) {
		if (Util.isEmptyString(api)) {
			throw new Error(StringPool.subSequence(123, EMPTY));
		}
		String value = Util.resolveValue(api);
		if (Util.isEmptyString(value) || !value.equals(StringPool.subSequence(148, EMPTY))) {
			throw new Error(OS.replace(EMPTY, 6));
		}
		// After this call the instance holds an open writable database, and the static helper
		// exists for later getDatabase calls.
		openDatabase(context);
	}

	/**
	 * Single-row existence probe used by saveSetting to choose between update and insert. It reads
	 * the first column of the first row as an int. A missing row or closed database yields -1, so
	 * the result is true only for a stored count above zero. For example, 2 gives true, while 0 or
	 * no row gives false.
	 */
	private final synchronized boolean hasVersionName() {
		Cursor cursor = null;
		String[] columns = {OS.replace(EMPTY, 162)};
		String selection = OS.replace(EMPTY, 156);
		String[] selectionArgs = {EMPTY};
		long count;
		if (database != null && database.isOpen()
				&& (cursor = database.query(OS.replace(EMPTY, 3355), columns, selection, selectionArgs, null, null, null)) != null
				&& cursor.moveToNext()) {
			count = cursor.getInt(0);
		} else {
			count = -1L;
		}
		closeCursor(cursor);
		return count > 0L;
	}

	/**
	 * Shared by findRecordById, findRecordByLink and findRecordByName, which differ only in the
	 * selection. Only the first matching row is read; further matches are ignored. The cursor is
	 * closed before decoding.
	 */
	private final synchronized MediaItem queryRecord(String selection, String[] selectionArgs) {
		Cursor cursor = null;
		String[] columns = {StringPool.subSequence(172, EMPTY), StringPool.subSequence(-13, EMPTY),
				OS.replace(EMPTY, -26), insert(EMPTY, 316), OS.replace(EMPTY, 224),
				StringPool.subSequence(1197, EMPTY), StringPool.subSequence(8, EMPTY),
				insert(EMPTY, 93), insert(EMPTY, -43), StringPool.subSequence(2, EMPTY),
				insert(EMPTY, 4), insert(EMPTY, 6), StringPool.subSequence(316, EMPTY)};
		MediaItem mediaItem;
		if (database != null && database.isOpen()) {
			cursor = database.query(OS.replace(EMPTY, 1189), columns, selection, selectionArgs, null, null, null);
			// isOpen is checked again after the query so that a database closed meanwhile yields
			// null instead of a read from a dead handle.
			if (cursor != null && database.isOpen() && cursor.moveToNext()) {
				mediaItem = new MediaItem();
				mediaItem.setKey(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(186, EMPTY))));
				mediaItem.setId(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(1947, EMPTY))));
				mediaItem.setName(cursor.getString(cursor.getColumnIndex(insert(EMPTY, -56))));
				mediaItem.setTitle(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(5, EMPTY))));
				mediaItem.setType(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 24))));
				mediaItem.setIndex(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(246, EMPTY))));
				mediaItem.setTime(cursor.getLong(cursor.getColumnIndex(OS.replace(EMPTY, 204))));
				mediaItem.setCount(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, -85))));
				mediaItem.setPath(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(71, EMPTY))));
				mediaItem.setUrl(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 4))));
				mediaItem.setFlag(cursor.getInt(cursor.getColumnIndex(OS.replace(EMPTY, 1485))));
				mediaItem.setVersion(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(112, EMPTY))));
				mediaItem.setSize(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 6))));
			} else {
				mediaItem = null;
			}
		} else {
			mediaItem = null;
		}
		closeCursor(cursor);
		// decode runs even when no row was found, so what it does with a null argument decides
		// what callers receive for a miss.
		return Converters.forKey(Util.encodeValue(insert(EMPTY, 264))).decode(mediaItem);
	}

	/**
	 * The helper is created only once per process, but the handle is reopened whenever it is null
	 * or closed. Calling this again on an open instance changes nothing.
	 */
	private final synchronized void openDatabase(Context context) {
		if (helper == null) {
			helper = new DbOpenHelper(context);
		}
		if (database == null || !database.isOpen()) {
			database = helper.getWritableDatabase();
		}
	}

	/**
	 * Same probe shape as hasVersionName, against a different table and column. It decides whether
	 * saveTitle updates or inserts.
	 */
	private final synchronized boolean hasLastSync() {
		Cursor cursor = null;
		String[] columns = {StringPool.subSequence(120, EMPTY)};
		String selection = insert(EMPTY, 67);
		String[] selectionArgs = {EMPTY};
		long count;
		if (database != null && database.isOpen() && (cursor = database.query(StringPool.subSequence(4, EMPTY),
				columns, selection, selectionArgs, null, null, null)) != null && cursor.moveToNext()) {
			count = cursor.getInt(0);
		} else {
			count = -1L;
		}
		closeCursor(cursor);
		return count > 0L;
	}

	/**
	 * Same probe as hasVersionName, except that a DbException anywhere leaves the result false.
	 * saveHistory uses it to choose update or insert.
	 */
	private final synchronized boolean hasConfig() {
		Cursor cursor = null;
		boolean exists = false;
		try {
			String[] columns = {StringPool.subSequence(276, EMPTY)};
			String selection = StringPool.subSequence(5, EMPTY);
			String[] selectionArgs = {EMPTY};
			long count;
			if (database != null && database.isOpen() && (cursor = database.query(StringPool.subSequence(5, EMPTY),
					columns, selection, selectionArgs, null, null, null)) != null && cursor.moveToNext()) {
				count = cursor.getInt(0);
			} else {
				count = -1L;
			}
			closeCursor(cursor);
			exists = count > 0L;
		} catch (DbException e) {
		}
		return exists;
	}

	/**
	 * A value counts as valid only when it is non-empty and its resolved form differs from the
	 * pool string that the constructor requires. Any DbException makes it invalid.
	 * toValues(Chapter) uses this to decide which text fields to write.
	 */
	private final boolean isValidValue(String value) {
		boolean valid = false;
		try {
			if (!Util.isEmptyString(value) && !StringPool.subSequence(148, EMPTY).equals(Util.resolveValue(value))) {
				valid = true;
			}
		} catch (DbException e) {
		}
		return valid;
	}

	/**
	 * Builds the column map for a chapter insert or update, adding only fields that pass their
	 * check. Omitted columns keep their stored value on update and their default on insert.
	 */
	private final ContentValues toValues(Chapter chapter) {
		ContentValues contentValues = new ContentValues();
		if (isValidValue(chapter.getKey())) {
			contentValues.put(StringPool.subSequence(134, EMPTY), chapter.getKey());
		}
		if (isValidValue(chapter.getTitle())) {
			contentValues.put(StringPool.subSequence(95, EMPTY), chapter.getTitle());
		}
		if (isValidValue(chapter.getName())) {
			contentValues.put(OS.replace(EMPTY, 214), chapter.getName());
		}
		if (isValidValue(chapter.getUrl())) {
			contentValues.put(insert(EMPTY, -42), chapter.getUrl());
		}
		if (isValidValue(chapter.getPath())) {
			contentValues.put(StringPool.subSequence(969, EMPTY), chapter.getPath());
		}
		if (isValidValue(chapter.getSource())) {
			contentValues.put(StringPool.subSequence(74, EMPTY), chapter.getSource());
		}
		if (isValidValue(chapter.getAuthor())) {
			contentValues.put(OS.replace(EMPTY, 3465), chapter.getAuthor());
		}
		// Flag is written only when it is exactly 0 or 1. A value such as 2 or -1 leaves the
		// column out altogether.
		if (chapter.getFlag() == 0 || chapter.getFlag() == 1) {
			contentValues.put(insert(EMPTY, 192), Integer.valueOf(chapter.getFlag()));
		}
		if (isValidValue(chapter.getContent())) {
			contentValues.put(OS.replace(EMPTY, 158), chapter.getContent());
		}
		if (isValidValue(chapter.getDescription())) {
			contentValues.put(StringPool.subSequence(109, EMPTY), chapter.getDescription());
		}
		if (isValidValue(chapter.getCover())) {
			contentValues.put(OS.replace(EMPTY, 5), chapter.getCover());
		}
		// Index 0 is written. Only negative indexes are skipped, so -1 can be used for "not set".
		if (chapter.getIndex() >= 0) {
			contentValues.put(OS.replace(EMPTY, 2035), Integer.valueOf(chapter.getIndex()));
		}
		// State follows the same 0-or-1 rule as flag.
		if (chapter.getState() == 0 || chapter.getState() == 1) {
			contentValues.put(StringPool.subSequence(141, EMPTY), Integer.valueOf(chapter.getState()));
		}
		return contentValues;
	}

	/**
	 * Builds the column map for an app record. Strings are written only when non-empty, count only
	 * when above zero, timestamps only when positive, and the flag, mark, option and mode values
	 * only when they are 0 or 1.
	 */
	private final ContentValues toValues(AppRecord appRecord) {
		ContentValues contentValues = new ContentValues();
		if (!Util.isEmptyString(appRecord.getKey())) {
			contentValues.put(OS.replace(EMPTY, 17), appRecord.getKey());
		}
		if (!Util.isEmptyString(appRecord.getName())) {
			contentValues.put(OS.replace(EMPTY, 37), appRecord.getName());
		}
		if (appRecord.getCount() > 0) {
			contentValues.put(OS.replace(EMPTY, 3), Integer.valueOf(appRecord.getCount()));
		}
		if (!Util.isEmptyString(appRecord.getTitle())) {
			contentValues.put(OS.replace(EMPTY, 87), appRecord.getTitle());
		}
		if (!Util.isEmptyString(appRecord.getVersion())) {
			contentValues.put(OS.replace(EMPTY, 6), appRecord.getVersion());
		}
		if (appRecord.getFlag() == 0 || appRecord.getFlag() == 1) {
			contentValues.put(StringPool.subSequence(152, EMPTY), Integer.valueOf(appRecord.getFlag()));
		}
		if (appRecord.getCreateTime() > 0L) {
			contentValues.put(StringPool.subSequence(1035, EMPTY), Long.valueOf(appRecord.getCreateTime()));
		}
		if (appRecord.getUpdateTime() > 0L) {
			contentValues.put(OS.replace(EMPTY, 3), Long.valueOf(appRecord.getUpdateTime()));
		}
		if (appRecord.getMark() == 0 || appRecord.getMark() == 1) {
			contentValues.put(insert(EMPTY, 150), Integer.valueOf(appRecord.getMark()));
		}
		if (appRecord.getOption() == 0 || appRecord.getOption() == 1) {
			contentValues.put(StringPool.subSequence(6, EMPTY), Integer.valueOf(appRecord.getOption()));
		}
		if (!Util.isEmptyString(appRecord.getPath())) {
			contentValues.put(insert(EMPTY, 5), appRecord.getPath());
		}
		if (!Util.isEmptyString(appRecord.getUrl())) {
			contentValues.put(StringPool.subSequence(-31, EMPTY), appRecord.getUrl());
		}
		if (!Util.isEmptyString(appRecord.getIcon())) {
			contentValues.put(StringPool.subSequence(195, EMPTY), appRecord.getIcon());
		}
		if (!Util.isEmptyString(appRecord.getSource())) {
			contentValues.put(OS.replace(EMPTY, 130), appRecord.getSource());
		}
		if (!Util.isEmptyString(appRecord.getChannel())) {
			contentValues.put(StringPool.subSequence(3, EMPTY), appRecord.getChannel());
		}
		if (!Util.isEmptyString(appRecord.getCategory())) {
			contentValues.put(StringPool.subSequence(5, EMPTY), appRecord.getCategory());
		}
		if (!Util.isEmptyString(appRecord.getDescription())) {
			contentValues.put(OS.replace(EMPTY, 191), appRecord.getDescription());
		}
		if (!Util.isEmptyString(appRecord.getAuthor())) {
			contentValues.put(OS.replace(EMPTY, 35), appRecord.getAuthor());
		}
		if (!Util.isEmptyString(appRecord.getLabel())) {
			contentValues.put(StringPool.subSequence(1505, EMPTY), appRecord.getLabel());
		}
		if (!Util.isEmptyString(appRecord.getSignature())) {
			contentValues.put(OS.replace(EMPTY, 282), appRecord.getSignature());
		}
		if (!Util.isEmptyString(appRecord.getSummary())) {
			contentValues.put(StringPool.subSequence(4, EMPTY), appRecord.getSummary());
		}
		if (!Util.isEmptyString(appRecord.getExtra())) {
			contentValues.put(OS.replace(EMPTY, 33), appRecord.getExtra());
		}
		if (!Util.isEmptyString(appRecord.getTag())) {
			contentValues.put(OS.replace(EMPTY, 142), appRecord.getTag());
		}
		if (appRecord.getMode() == 0 || appRecord.getMode() == 1) {
			contentValues.put(OS.replace(EMPTY, 689), Integer.valueOf(appRecord.getMode()));
		}
		if (!Util.isEmptyString(appRecord.getCover())) {
			contentValues.put(StringPool.subSequence(-61, EMPTY), appRecord.getCover());
		}
		if (!Util.isEmptyString(appRecord.getLink())) {
			contentValues.put(OS.replace(EMPTY, 262), appRecord.getLink());
		}
		if (!Util.isEmptyString(appRecord.getNote())) {
			contentValues.put(OS.replace(EMPTY, 185), appRecord.getNote());
		}
		if (!Util.isEmptyString(appRecord.getRemark())) {
			contentValues.put(insert(EMPTY, 220), appRecord.getRemark());
		}
		// The type column is written only when the record's state is 1. For any other state, the
		// stored type is left unchanged on update.
		if (appRecord.getState() == 1) {
			contentValues.put(insert(EMPTY, 288), Integer.valueOf(appRecord.getType()));
		}
		// The state is only written when the stored one does not forbid the change.
		int storedState = lookUp(Util.resolveValue(appRecord.getKey()));
		// Worked cases: no stored row gives lookUp -1, so the new state is written; stored 1 is
		// never overwritten; stored 2 blocks only a new state of 3, so 2 to 0 is written; a
		// DbException in lookUp gives 0, so the state is written.
		int newState = appRecord.getState();
		if (storedState != 1 && (storedState != 2 || newState != 3)) {
			contentValues.put(StringPool.subSequence(144, EMPTY), Integer.valueOf(newState));
		}
		return contentValues;
	}

	/**
	 * Maps the current cursor row to a Chapter by column name and passes it through Converters
	 * decode. The cursor position is not moved. A DbException returns null, and list callers add
	 * that null as an entry.
	 */
	private final Chapter readChapter(Cursor cursor) {
		Chapter chapter = null;
		try {
			Chapter chapter2 = new Chapter();
			chapter2.setKey(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 191))));
			chapter2.setTitle(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 25))));
			chapter2.setContent(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 42))));
			chapter2.setDescription(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(167, EMPTY))));
			chapter2.setName(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(3, EMPTY))));
			chapter2.setUrl(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 138))));
			chapter2.setPath(cursor.getString(cursor.getColumnIndex(insert(EMPTY, -15))));
			chapter2.setState(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 60))));
			chapter2.setSource(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(5, EMPTY))));
			chapter2.setAuthor(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 6))));
			chapter2.setCover(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(1887, EMPTY))));
			chapter2.setFlag(cursor.getInt(cursor.getColumnIndex(OS.replace(EMPTY, 40))));
			chapter2.setIndex(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(76, EMPTY))));
			chapter = Converters.forKey(Util.encodeValue(OS.replace(EMPTY, 308))).decode(chapter2);
		} catch (DbException e) {
		}
		return chapter;
	}

	/**
	 * Used by findBook. It reads only the first matching row through readAppRecord. A closed
	 * database or no match gives null.
	 */
	private final synchronized AppRecord queryAppRecord(String selection, String[] selectionArgs) {
		String[] columns = {insert(EMPTY, 146), OS.replace(EMPTY, -65), StringPool.subSequence(525, EMPTY),
				OS.replace(EMPTY, 140), OS.replace(EMPTY, 190), StringPool.subSequence(-10, EMPTY),
				StringPool.subSequence(6, EMPTY), StringPool.subSequence(-11, EMPTY),
				OS.replace(EMPTY, 671), OS.replace(EMPTY, 168), insert(EMPTY, 5),
				StringPool.subSequence(1891, EMPTY), StringPool.subSequence(162, EMPTY),
				StringPool.subSequence(206, EMPTY), insert(EMPTY, 5), insert(EMPTY, 1147),
				OS.replace(EMPTY, 94), StringPool.subSequence(220, EMPTY),
				StringPool.subSequence(80, EMPTY), StringPool.subSequence(4, EMPTY), insert(EMPTY, 315),
				OS.replace(EMPTY, 47), StringPool.subSequence(261, EMPTY),
				StringPool.subSequence(555, EMPTY), StringPool.subSequence(5, EMPTY),
				StringPool.subSequence(-43, EMPTY), OS.replace(EMPTY, 1075),
				insert(EMPTY, 5), OS.replace(EMPTY, 6), OS.replace(EMPTY, 70)};
		Cursor cursor;
		if (database != null && database.isOpen()) {
			cursor = database.query(OS.replace(EMPTY, 625), columns, selection, selectionArgs, null, null, null, null);
		} else {
			cursor = null;
		}
		AppRecord appRecord = cursor != null && cursor.moveToNext() ? readAppRecord(cursor) : null;
		closeCursor(cursor);
		return appRecord;
	}

	/**
	 * Column map for media items. Id, type, version and size are written only when positive, time
	 * only when above zero, index and count when zero or more, flag only when 0 or 1, and strings
	 * only when non-empty.
	 */
	private final synchronized ContentValues toValues(MediaItem mediaItem) {
		ContentValues contentValues = new ContentValues();
		if (mediaItem.getId() > 0) {
			contentValues.put(insert(EMPTY, -61), Integer.valueOf(mediaItem.getId()));
		}
		if (!Util.isEmptyString(mediaItem.getName())) {
			contentValues.put(StringPool.subSequence(28, EMPTY), mediaItem.getName());
		}
		if (!Util.isEmptyString(mediaItem.getTitle())) {
			contentValues.put(StringPool.subSequence(3, EMPTY), mediaItem.getTitle());
		}
		if (!Util.isEmptyString(mediaItem.getPath())) {
			contentValues.put(OS.replace(EMPTY, 292), mediaItem.getPath());
		}
		if (mediaItem.getTime() > 0L) {
			contentValues.put(OS.replace(EMPTY, 248), Long.valueOf(mediaItem.getTime()));
		}
		if (mediaItem.getType() > 0) {
			contentValues.put(StringPool.subSequence(-49, EMPTY), Integer.valueOf(mediaItem.getType()));
		}
		if (!Util.isEmptyString(mediaItem.getKey())) {
			contentValues.put(insert(EMPTY, 122), mediaItem.getKey());
		}
		if (!Util.isEmptyString(mediaItem.getUrl())) {
			contentValues.put(OS.replace(EMPTY, 66), mediaItem.getUrl());
		}
		if (mediaItem.getIndex() >= 0) {
			contentValues.put(StringPool.subSequence(130, EMPTY), Integer.valueOf(mediaItem.getIndex()));
		}
		if (mediaItem.getCount() >= 0) {
			contentValues.put(insert(EMPTY, 176), Integer.valueOf(mediaItem.getCount()));
		}
		if (mediaItem.getFlag() == 0 || mediaItem.getFlag() == 1) {
			contentValues.put(StringPool.subSequence(210, EMPTY), Integer.valueOf(mediaItem.getFlag()));
		}
		if (mediaItem.getVersion() > 0) {
			contentValues.put(StringPool.subSequence(68, EMPTY), Integer.valueOf(mediaItem.getVersion()));
		}
		if (mediaItem.getSize() > 0) {
			contentValues.put(StringPool.subSequence(66, EMPTY), Integer.valueOf(mediaItem.getSize()));
		}
		return contentValues;
	}

	/**
	 * Shared by queryAppRecord, listBooks and listBookEntries. It reads the current row by column
	 * name, so each caller's projection must include every column looked up here, or
	 * getColumnIndex fails. A DbException returns null.
	 */
	private final synchronized AppRecord readAppRecord(Cursor cursor) {
		AppRecord appRecord = null;
		try {
			AppRecord appRecord2 = new AppRecord();
			appRecord2.setKey(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(156, EMPTY))));
			appRecord2.setName(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 262))));
			appRecord2.setType(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 266))));
			appRecord2.setSummary(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(-37, EMPTY))));
			appRecord2.setExtra(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 129))));
			appRecord2.setFlag(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 5))));
			appRecord2.setCreateTime(cursor.getLong(cursor.getColumnIndex(StringPool.subSequence(6, EMPTY))));
			appRecord2.setUpdateTime(cursor.getLong(cursor.getColumnIndex(insert(EMPTY, 1081))));
			appRecord2.setMark(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(290, EMPTY))));
			appRecord2.setTitle(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 5))));
			appRecord2.setCount(cursor.getInt(cursor.getColumnIndex(OS.replace(EMPTY, 223))));
			appRecord2.setVersion(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(170, EMPTY))));
			appRecord2.setTag(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(6, EMPTY))));
			appRecord2.setCover(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(78, EMPTY))));
			appRecord2.setPath(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 162))));
			appRecord2.setLink(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 231))));
			appRecord2.setNote(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 3))));
			appRecord2.setRemark(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(34, EMPTY))));
			appRecord2.setUrl(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 298))));
			appRecord2.setIcon(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(282, EMPTY))));
			appRecord2.setSource(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(5, EMPTY))));
			appRecord2.setChannel(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 62))));
			appRecord2.setCategory(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 272))));
			appRecord2.setOption(cursor.getInt(cursor.getColumnIndex(OS.replace(EMPTY, -8))));
			appRecord2.setDescription(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 134))));
			appRecord2.setAuthor(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 258))));
			appRecord2.setLabel(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(2709, EMPTY))));
			appRecord2.setSignature(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 5))));
			appRecord2.setMode(cursor.getInt(cursor.getColumnIndex(OS.replace(EMPTY, 69))));
			appRecord2.setState(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(-4, EMPTY))));
			appRecord = Converters.forKey(Util.encodeValue(insert(EMPTY, 6))).decode(appRecord2);
		} catch (DbException e) {
		}
		return appRecord;
	}

	/** Decodes a string by XOR with a key that starts at i + 1 and drops by 3 per character. */
	public static String insert(String str, int i) {
		// Worked key sequence: for i = 82 the key starts at 83, and 83 & 95 = 83 is XORed into the
		// first char; the next key is 80, and 80 & 95 = 80. Keys can go negative; for example, -2
		// & 95 = 94, so the mask always stays within 0..95.
		int index = 0;
		int key = i + 1;
		String result = null;
		try {
			char[] chars = str.toCharArray();
			int length = chars.length;
			while (index != length) {
				chars[index] = (char) ((key & 95) ^ chars[index]);
				index++;
				key -= 3;
			}
			// The result is interned, so equal decoded strings share one instance.
			result = String.valueOf(chars, 0, length).intern();
		} catch (DbException e) {
		}
		return result;
	}

	/**
	 * Probe that decides whether saveAuthorLine updates or inserts. It follows the hasVersionName
	 * shape, but a DbException yields false.
	 */
	private final synchronized boolean hasAppId() {
		Cursor cursor = null;
		boolean exists = false;
		try {
			String[] columns = {OS.replace(EMPTY, 264)};
			String selection = StringPool.subSequence(88, EMPTY);
			String[] selectionArgs = {EMPTY};
			long count;
			if (database != null && database.isOpen()
					&& (cursor = database.query(insert(EMPTY, 5), columns, selection, selectionArgs, null, null, null)) != null
					&& cursor.moveToNext()) {
				count = cursor.getInt(0);
			} else {
				count = -1L;
			}
			closeCursor(cursor);
			exists = count > 0L;
		} catch (DbException e) {
		}
		return exists;
	}

	/**
	 * Matches on the encoded form of key, so callers pass the plain key. saveBook passes
	 * resolveValue of an already encoded key, which is encoded again here to match stored rows.
	 * Reads getLong(0) after moveToFirst; no row gives -1 and so false.
	 */
	public synchronized boolean hasAppRecord(String key) {
		Cursor cursor = null;
		String[] columns = {OS.replace(EMPTY, 134)};
		String selection = StringPool.subSequence(-10, EMPTY);
		String[] selectionArgs = {Util.encodeValue(key)};
		if (database != null && database.isOpen()) {
			cursor = database.query(insert(EMPTY, 79), columns, selection, selectionArgs, null, null, null);
		}
		long count = cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1L;
		closeCursor(cursor);
		return count > 0L;
	}

	/**
	 * Plain insert with no existence check. It returns the new row id, or -1 when encode returns
	 * null, the database is closed, or SQLite rejects the row.
	 */
	public synchronized long saveRecord(MediaItem item) {
		long result = -1L;
		MediaItem converted = Converters.forKey(Util.encodeValue(StringPool.subSequence(130, EMPTY))).encode(item);
		if (converted != null) {
			ContentValues contentValues = toValues(converted);
			if (database != null && database.isOpen()) {
				result = database.insert(insert(EMPTY, 264), OS.replace(EMPTY, 32), contentValues);
			}
		}
		return result;
	}

	/**
	 * Upsert keyed by the chapter key after Converters encode. The return value differs by branch:
	 * update gives the number of rows changed, while insert gives the new row id, or -1 on
	 * failure.
	 */
	public synchronized long saveChapter(Chapter chapter) {
		Chapter converted = Converters.forKey(Util.encodeValue(insert(EMPTY, 204))).encode(chapter);
		ContentValues contentValues = toValues(converted);
		long result = -1L;
		if (database != null && database.isOpen()) {
			// existsById encodes its argument, so the converted key is resolved first, and
			// matching then happens on the same encoded form that is stored.
			if (existsById(Util.resolveValue(converted.getKey()))) {
				String selection = StringPool.subSequence(50, EMPTY);
				String[] selectionArgs = {converted.getKey()};
				result = database.update(StringPool.subSequence(1681, EMPTY), contentValues, selection, selectionArgs);
			} else {
				result = database.insert(OS.replace(EMPTY, 202), null, contentValues);
			}
		}
		return result;
	}

	/**
	 * Upsert for app records keyed through hasAppRecord. As in saveChapter, update returns a row
	 * count and insert returns a row id. A DbException anywhere returns 0, which reads the same as
	 * an update that matched no rows.
	 */
	public synchronized long saveBook(AppRecord record) {
		long result;
		try {
			AppRecord converted = Converters.forKey(Util.encodeValue(insert(EMPTY, 1071))).encode(record);
			// toValues runs lookUp on the key before the update-or-insert decision, so the stored
			// state guard is applied against the row as it is before this write.
			ContentValues contentValues = toValues(converted);
			result = -1L;
			if (database != null && database.isOpen()) {
				if (hasAppRecord(Util.resolveValue(converted.getKey()))) {
					String selection = OS.replace(EMPTY, 6);
					String[] selectionArgs = {converted.getKey()};
					result = database.update(StringPool.subSequence(118, EMPTY), contentValues, selection, selectionArgs);
				} else {
					result = database.insert(StringPool.subSequence(4, EMPTY),
							StringPool.subSequence(133, EMPTY), contentValues);
				}
			}
		} catch (DbException e) {
			result = 0L;
		}
		return result;
	}

	/**
	 * Single-row setting writer. hasToken decides update or insert, and the value is stored
	 * encoded. Returns 0 on DbException.
	 */
	public synchronized long saveLabel(String value) {
		long result = 0L;
		try {
			ContentValues contentValues = new ContentValues();
			contentValues.put(StringPool.subSequence(286, EMPTY), Util.encodeValue(value));
			if (hasToken()) {
				String selection = StringPool.subSequence(16, EMPTY);
				String[] selectionArgs = {EMPTY};
				result = database.update(StringPool.subSequence(124, EMPTY), contentValues, selection, selectionArgs);
			} else {
				result = database.insert(insert(EMPTY, 82), StringPool.subSequence(32, EMPTY), contentValues);
			}
		} catch (DbException e) {
		}
		return result;
	}

	/**
	 * Sets one int column on rows whose key matches the encoded key. Returns the number of rows
	 * changed, or -1 when the database is closed.
	 */
	public synchronized long updateIntValue(String key, int value) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(StringPool.subSequence(6, EMPTY), Integer.valueOf(value));
		String selection = insert(EMPTY, 86);
		String[] selectionArgs = {Util.encodeValue(key)};
		return database != null && database.isOpen() ? database.update(OS.replace(EMPTY, -35), contentValues, selection, selectionArgs) : -1;
	}

	/**
	 * Looks up a media item with type as the only selection argument. A DbException gives null,
	 * the same as no match.
	 */
	public synchronized MediaItem findRecordById(int type) {
		MediaItem mediaItem = null;
		try {
			mediaItem = queryRecord(OS.replace(EMPTY, 1089), new String[]{EMPTY + type});
		} catch (DbException e) {
		}
		return mediaItem;
	}

	/**
	 * Closes only this instance's handle; the static helper stays. Afterwards the guarded methods
	 * return their sentinels until getDatabase reopens the database. Errors while closing are
	 * swallowed.
	 */
	public synchronized void close() {
		try {
			if (database != null && database.isOpen()) {
				database.close();
			}
		} catch (DbException e) {
		}
	}

	/**
	 * Writes value into one int column for rows matching id. Nothing is returned, so a closed
	 * database, no match or a DbException all look the same to the caller.
	 */
	public synchronized void updateStatus(int id, int value) {
		try {
			String selection = insert(EMPTY, 46);
			String[] selectionArgs = {EMPTY + id};
			ContentValues contentValues = new ContentValues();
			contentValues.put(insert(EMPTY, 735), Integer.valueOf(value));
			if (database != null && database.isOpen()) {
				database.update(StringPool.subSequence(5, EMPTY), contentValues, selection, selectionArgs);
			}
		} catch (DbException e) {
		}
	}

	/**
	 * Safe to call with null or an already closed cursor, which lets every query close its cursor
	 * unconditionally on all paths.
	 */
	public synchronized void closeCursor(Cursor cursor) {
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
	}

	/**
	 * Reads one text value for the row whose key matches the encoded url. Only the first row is
	 * used, and the stored value is passed through resolveValue before it is returned.
	 */
	public synchronized String getValue(String url) {
		String selection = StringPool.subSequence(29, EMPTY);
		String[] selectionArgs = {Util.encodeValue(url)};
		String[] columns = {StringPool.subSequence(117, EMPTY)};
		Cursor cursor;
		if (database != null && database.isOpen()) {
			cursor = database.query(OS.replace(EMPTY, 234), columns, selection, selectionArgs, null, null, null, null);
		} else {
			cursor = null;
		}
		String value = cursor != null && cursor.moveToNext()
				? cursor.getString(cursor.getColumnIndex(insert(EMPTY, 1475))) : null;
		closeCursor(cursor);
		return Util.resolveValue(value);
	}

	/**
	 * Updates only when existsById finds the path. existsById encodes path itself, so the raw path
	 * is passed to it while the update uses the encoded selection argument. Returns rows changed,
	 * or -1 when the path is absent or the database is closed.
	 */
	public synchronized int updateCount(String path, int value) {
		String selection = StringPool.subSequence(39, EMPTY);
		String[] selectionArgs = {Util.encodeValue(path)};
		ContentValues contentValues = new ContentValues();
		contentValues.put(StringPool.subSequence(39, EMPTY), Integer.valueOf(value));
		return database != null && database.isOpen() && existsById(path)
				? database.update(StringPool.subSequence(136, EMPTY), contentValues, selection, selectionArgs) : -1;
	}

	/**
	 * Update only, with no insert fallback: a key that is not stored changes 0 rows. The selection
	 * argument is the key after Converters encode, with no further Util.encodeValue. Returns -1
	 * when encode yields null or the database is closed.
	 */
	public synchronized long updateRecord(MediaItem record) {
		MediaItem converted = Converters.forKey(Util.encodeValue(StringPool.subSequence(158, EMPTY))).encode(record);
		long result;
		if (converted == null) {
			result = -1L;
		} else {
			ContentValues contentValues = toValues(converted);
			String selection = OS.replace(EMPTY, 105);
			String[] selectionArgs = {converted.getKey()};
			result = database != null && database.isOpen() ? database.update(insert(EMPTY, 278), contentValues, selection, selectionArgs) : -1;
		}
		return result;
	}

	/**
	 * Single-row setting writer paired with hasUserId. The value is stored encoded. It follows the
	 * same update-or-insert pattern as saveLabel.
	 */
	public synchronized long saveTag(String value) {
		long result = 0L;
		try {
			ContentValues contentValues = new ContentValues();
			contentValues.put(OS.replace(EMPTY, 322), Util.encodeValue(value));
			if (hasUserId()) {
				String selection = insert(EMPTY, 180);
				String[] selectionArgs = {EMPTY};
				result = database.update(insert(EMPTY, 39), contentValues, selection, selectionArgs);
			} else {
				result = database.insert(insert(EMPTY, 177), OS.replace(EMPTY, -29), contentValues);
			}
		} catch (DbException e) {
		}
		return result;
	}

	/**
	 * Not synchronized, unlike the other members. It reopens lazily through the shared helper,
	 * which exists once any constructor has run, and returns the live handle for use outside this
	 * class.
	 */
	public SQLiteDatabase getDatabase() {
		if (this.database == null || !this.database.isOpen()) {
			this.database = helper.getWritableDatabase();
		}
		return this.database;
	}

	/**
	 * Lists the chapters whose selection matches i, in the order of the query's orderBy. Rows that
	 * readChapter fails on appear as null entries. A DbException before the list is assigned makes
	 * the whole result null, not a partial list.
	 */
	public synchronized List<Chapter> listChaptersByBook(int i) {
		List<Chapter> list = null;
		try {
			String selection = StringPool.subSequence(-43, EMPTY);
			String[] selectionArgs = {String.valueOf(i)};
			List<Chapter> arrayList = new ArrayList<>();
			String[] columns = {insert(EMPTY, 357), insert(EMPTY, 198), insert(EMPTY, 126),
					OS.replace(EMPTY, 1551), StringPool.subSequence(22, EMPTY),
					StringPool.subSequence(31, EMPTY), StringPool.subSequence(-89, EMPTY),
					OS.replace(EMPTY, 170), StringPool.subSequence(258, EMPTY),
					insert(EMPTY, 6), StringPool.subSequence(134, EMPTY),
					StringPool.subSequence(2021, EMPTY), StringPool.subSequence(3213, EMPTY)};
			Cursor cursor;
			if (database != null && database.isOpen()) {
				cursor = database.query(insert(EMPTY, 238), columns, selection, selectionArgs, null, null,
						StringPool.subSequence(260, EMPTY));
				while (cursor != null && cursor.moveToNext()) {
					arrayList.add(readChapter(cursor));
				}
			} else {
				cursor = null;
			}
			closeCursor(cursor);
			list = arrayList;
		} catch (DbException e) {
		}
		return list;
	}

	/**
	 * Logs the id, then deletes matching rows. Returns the number deleted, -1 when the database is
	 * closed, or 0 after a DbException.
	 */
	public synchronized long deleteById(int id) {
		long result = 0L;
		try {
			Logger.logMessage(StringPool.subSequence(68, EMPTY), EMPTY + id);
			String selection = insert(EMPTY, -24);
			String[] selectionArgs = {EMPTY + id};
			result = database != null && database.isOpen() ? database.delete(StringPool.subSequence(42, EMPTY), selection, selectionArgs) : -1;
		} catch (DbException e) {
		}
		return result;
	}

	/**
	 * Single-row setting writer paired with hasDeviceId. The value is encoded before storage, and
	 * saving again replaces the stored value instead of adding a row.
	 */
	public synchronized long saveValue(String value) {
		long result = 0L;
		try {
			ContentValues contentValues = new ContentValues();
			contentValues.put(OS.replace(EMPTY, 294), Util.encodeValue(value));
			if (hasDeviceId()) {
				String selection = insert(EMPTY, 196);
				String[] selectionArgs = {EMPTY};
				result = database.update(StringPool.subSequence(2385, EMPTY), contentValues, selection, selectionArgs);
			} else {
				result = database.insert(insert(EMPTY, 3), StringPool.subSequence(49, EMPTY), contentValues);
			}
		} catch (DbException e) {
		}
		return result;
	}

	/**
	 * Reads the first row of a one-row setting and returns its resolved value. The column
	 * requested in the projection and the one read by name come from separate lookups, so both
	 * must name the same column.
	 */
	public synchronized String getAuthToken() {
		String[] columns = {insert(EMPTY, 312)};
		String selection = insert(EMPTY, 150);
		String[] selectionArgs = {EMPTY};
		Cursor cursor;
		if (database != null && database.isOpen()) {
			cursor = database.query(insert(EMPTY, 112), columns, selection, selectionArgs, null, null, null);
		} else {
			cursor = null;
		}
		String value = cursor != null && cursor.moveToFirst()
				? cursor.getString(cursor.getColumnIndex(StringPool.subSequence(-112, EMPTY))) : null;
		closeCursor(cursor);
		return Util.resolveValue(value);
	}

	/**
	 * Single-row setting writer paired with hasCookie, following the same update-or-insert pattern
	 * as saveLabel.
	 */
	public synchronized long saveNote(String value) {
		long result = 0L;
		try {
			ContentValues contentValues = new ContentValues();
			contentValues.put(OS.replace(EMPTY, 6), Util.encodeValue(value));
			if (hasCookie()) {
				String selection = OS.replace(EMPTY, -35);
				String[] selectionArgs = {EMPTY};
				result = database.update(StringPool.subSequence(230, EMPTY), contentValues, selection, selectionArgs);
			} else {
				result = database.insert(insert(EMPTY, 3), insert(EMPTY, 33), contentValues);
			}
		} catch (DbException e) {
		}
		return result;
	}

	/**
	 * Returns app records selected by two arguments, the first being i, in the order of the
	 * orderBy. It never returns null; a closed database yields an empty list. Entries can be null
	 * where readAppRecord fails.
	 */
	public synchronized List<AppRecord> listBooks(int i) {
		Cursor cursor = null;
		String selection = StringPool.subSequence(28, EMPTY);
		String[] selectionArgs = {EMPTY + i, EMPTY};
		List<AppRecord> arrayList = new ArrayList<>();
		String[] columns = {insert(EMPTY, 68), insert(EMPTY, 246),
				StringPool.subSequence(139, EMPTY), insert(EMPTY, 300), OS.replace(EMPTY, 26),
				insert(EMPTY, 136), StringPool.subSequence(20, EMPTY), insert(EMPTY, 158),
				insert(EMPTY, 75), StringPool.subSequence(6, EMPTY),
				insert(EMPTY, -43), insert(EMPTY, 40), OS.replace(EMPTY, 210),
				StringPool.subSequence(16, EMPTY), StringPool.subSequence(212, EMPTY),
				StringPool.subSequence(-81, EMPTY), insert(EMPTY, 315),
				StringPool.subSequence(-10, EMPTY), OS.replace(EMPTY, 5), StringPool.subSequence(206, EMPTY),
				OS.replace(EMPTY, -10), StringPool.subSequence(4, EMPTY), insert(EMPTY, 5),
				OS.replace(EMPTY, 3), StringPool.subSequence(64, EMPTY),
				insert(EMPTY, 72), insert(EMPTY, 108),
				StringPool.subSequence(182, EMPTY), OS.replace(EMPTY, 4), insert(EMPTY, 6)};
		if (database != null && database.isOpen()) {
			cursor = database.query(StringPool.subSequence(46, EMPTY), columns, selection, selectionArgs, null, null,
					insert(EMPTY, 53));
			while (cursor != null && cursor.moveToNext()) {
				arrayList.add(readAppRecord(cursor));
			}
		}
		closeCursor(cursor);
		return arrayList;
	}

	/**
	 * Update-or-insert probe for saveLabel. It reads getLong(0) of the first row, and only a
	 * positive value counts as present.
	 */
	public synchronized boolean hasToken() {
		Cursor cursor = null;
		String[] columns = {StringPool.subSequence(71, EMPTY)};
		String selection = StringPool.subSequence(-59, EMPTY);
		String[] selectionArgs = {EMPTY};
		if (database != null && database.isOpen()) {
			cursor = database.query(StringPool.subSequence(35, EMPTY), columns, selection, selectionArgs, null, null, null);
		}
		long count = cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1L;
		closeCursor(cursor);
		return count > 0L;
	}

	/**
	 * Deletes rows matching the encoded key and returns how many went, or -1 when the database is
	 * closed.
	 */
	public synchronized int deleteByKey(String key) {
		String selection = StringPool.subSequence(288, EMPTY);
		String[] selectionArgs = {Util.encodeValue(key)};
		return database != null && database.isOpen() ? database.delete(StringPool.subSequence(152, EMPTY), selection, selectionArgs) : -1;
	}

	/**
	 * Returns the resolved text of the first row of the user setting. A missing row passes null
	 * into resolveValue.
	 */
	public synchronized String getUserId() {
		String[] columns = {StringPool.subSequence(481, EMPTY)};
		String selection = OS.replace(EMPTY, 74);
		String[] selectionArgs = {EMPTY};
		Cursor cursor;
		if (database != null && database.isOpen()) {
			cursor = database.query(OS.replace(EMPTY, 1881), columns, selection, selectionArgs, null, null, null);
		} else {
			cursor = null;
		}
		String value = cursor != null && cursor.moveToFirst()
				? cursor.getString(cursor.getColumnIndex(StringPool.subSequence(1595, EMPTY))) : null;
		closeCursor(cursor);
		return Util.resolveValue(value);
	}

	/**
	 * Scans all columns in orderBy order and collects resolved, non-empty values until maxCount
	 * are gathered. Empty values are skipped without counting. For example, maxCount 3 over rows
	 * a, empty, b, c, d yields a, b, c. A maxCount of 0 or less returns an empty list.
	 */
	public synchronized List<String> listNames(int maxCount) {
		Cursor cursor = null;
		List<String> arrayList = new ArrayList<>();
		if (database != null && database.isOpen()) {
			cursor = database.query(OS.replace(EMPTY, 39), null, null, null, null, null,
					OS.replace(EMPTY, 148));
			while (cursor != null && cursor.moveToNext() && arrayList.size() < maxCount) {
				String value = Util.resolveValue(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 146))));
				if (!Util.isEmptyString(value)) {
					arrayList.add(value);
				}
			}
		}
		closeCursor(cursor);
		return arrayList;
	}

	/**
	 * Probe paired with saveTag, with the same shape as hasToken.
	 */
	public synchronized boolean hasUserId() {
		Cursor cursor = null;
		String[] columns = {StringPool.subSequence(240, EMPTY)};
		String selection = StringPool.subSequence(-92, EMPTY);
		String[] selectionArgs = {EMPTY};
		if (database != null && database.isOpen()) {
			cursor = database.query(insert(EMPTY, 105), columns, selection, selectionArgs, null, null, null);
		}
		long count = cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1L;
		closeCursor(cursor);
		return count > 0L;
	}

	/**
	 * Existence check on the encoded key. Unlike hasAppRecord, it turns a DbException into false.
	 */
	public synchronized boolean existsByKey(String key) {
		Cursor cursor = null;
		boolean exists = false;
		try {
			String[] columns = {OS.replace(EMPTY, 6)};
			String selection = StringPool.subSequence(-56, EMPTY);
			String[] selectionArgs = {Util.encodeValue(key)};
			if (database != null && database.isOpen()) {
				cursor = database.query(insert(EMPTY, -123), columns, selection, selectionArgs, null, null, null);
			}
			long count = cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1L;
			closeCursor(cursor);
			exists = count > 0L;
		} catch (DbException e) {
		}
		return exists;
	}

	/**
	 * Reads one resolved setting value. A DbException gives null, the same as a missing row.
	 */
	public synchronized String getCurrentUser() {
		String result = null;
		try {
			String[] columns = {insert(EMPTY, 259)};
			String selection = StringPool.subSequence(-61, EMPTY);
			String[] selectionArgs = {EMPTY};
			Cursor cursor;
			if (database != null && database.isOpen()) {
				cursor = database.query(StringPool.subSequence(1881, EMPTY), columns, selection, selectionArgs, null, null, null);
			} else {
				cursor = null;
			}
			String value = cursor != null && cursor.moveToFirst()
					? cursor.getString(cursor.getColumnIndex(insert(EMPTY, 20))) : null;
			closeCursor(cursor);
			result = Util.resolveValue(value);
		} catch (DbException e) {
		}
		return result;
	}

	/**
	 * Existence check on the encoded key against another table. Only a positive first-column value
	 * counts, and a DbException gives false.
	 */
	public synchronized boolean hasKey(String key) {
		Cursor cursor = null;
		boolean exists = false;
		try {
			String[] columns = {insert(EMPTY, 150)};
			String selection = StringPool.subSequence(-78, EMPTY);
			String[] selectionArgs = {Util.encodeValue(key)};
			if (database != null && database.isOpen()) {
				cursor = database.query(insert(EMPTY, 44), columns, selection, selectionArgs, null, null, null);
			}
			long count = cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1L;
			closeCursor(cursor);
			exists = count > 0L;
		} catch (DbException e) {
		}
		return exists;
	}

	/**
	 * Media lookup by encoded code through queryRecord. Both a miss and a DbException return null.
	 */
	public synchronized MediaItem findRecordByLink(String code) {
		MediaItem mediaItem = null;
		try {
			mediaItem = queryRecord(StringPool.subSequence(138, EMPTY), new String[]{Util.encodeValue(code)});
		} catch (DbException e) {
		}
		return mediaItem;
	}

	/**
	 * Probe paired with saveValue.
	 */
	public synchronized boolean hasDeviceId() {
		Cursor cursor = null;
		String[] columns = {insert(EMPTY, 202)};
		String selection = insert(EMPTY, 3);
		String[] selectionArgs = {EMPTY};
		if (database != null && database.isOpen()) {
			cursor = database.query(StringPool.subSequence(-6, EMPTY), columns, selection, selectionArgs, null, null, null);
		}
		long count = cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1L;
		closeCursor(cursor);
		return count > 0L;
	}

	/**
	 * Reads the first row of a one-row setting and returns its resolved value.
	 */
	public synchronized String getLastToken() {
		String[] columns = {insert(EMPTY, 172)};
		String selection = insert(EMPTY, 4);
		String[] selectionArgs = {EMPTY};
		Cursor cursor;
		if (database != null && database.isOpen()) {
			cursor = database.query(StringPool.subSequence(280, EMPTY), columns, selection, selectionArgs, null, null, null);
		} else {
			cursor = null;
		}
		String value = cursor != null && cursor.moveToFirst()
				? cursor.getString(cursor.getColumnIndex(StringPool.subSequence(4, EMPTY))) : null;
		closeCursor(cursor);
		return Util.resolveValue(value);
	}

	/**
	 * Reads the resolved value stored against the encoded image key. Only the first match is used.
	 */
	public synchronized String getLabel(String image) {
		Cursor cursor = null;
		String[] columns = {OS.replace(EMPTY, 76)};
		String selection = StringPool.subSequence(268, EMPTY);
		String[] selectionArgs = {Util.encodeValue(image)};
		String value;
		if (database != null && database.isOpen()) {
			cursor = database.query(StringPool.subSequence(-20, EMPTY), columns, selection, selectionArgs, null, null, null, null);
			if (cursor != null && cursor.moveToNext()) {
				value = cursor.getString(cursor.getColumnIndex(insert(EMPTY, 122)));
			} else {
				value = null;
			}
		} else {
			value = null;
		}
		closeCursor(cursor);
		return Util.resolveValue(value);
	}

	/**
	 * Returns the int column for the row matching the encoded url, or -1 when there is no row or
	 * the database is closed. A stored 0 is therefore distinguishable from a miss.
	 */
	public synchronized int getIndex(String url) {
		String[] columns = {StringPool.subSequence(120, EMPTY)};
		String selection = StringPool.subSequence(198, EMPTY);
		String[] selectionArgs = {Util.encodeValue(url)};
		Cursor cursor;
		int index;
		if (database != null && database.isOpen()) {
			cursor = database.query(OS.replace(EMPTY, 174), columns, selection, selectionArgs, null, null, null, null);
			index = cursor != null && cursor.moveToNext()
					? cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(286, EMPTY))) : -1;
		} else {
			cursor = null;
			index = -1;
		}
		closeCursor(cursor);
		return index;
	}

	/**
	 * Probe paired with saveNote.
	 */
	public synchronized boolean hasCookie() {
		Cursor cursor = null;
		String[] columns = {OS.replace(EMPTY, 230)};
		String selection = StringPool.subSequence(-94, EMPTY);
		String[] selectionArgs = {EMPTY};
		if (database != null && database.isOpen()) {
			cursor = database.query(OS.replace(EMPTY, 238), columns, selection, selectionArgs, null, null, null);
		}
		long count = cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1L;
		closeCursor(cursor);
		return count > 0L;
	}

	/**
	 * Runs a query whose only selection argument is the literal 5 and returns the first column of
	 * the first row. The cursor is closed on both the hit and miss paths, and -1 is returned on a
	 * miss or a closed database.
	 */
	public synchronized int countRows() {
		String[] columns = {StringPool.subSequence(6, EMPTY)};
		String selection = OS.replace(EMPTY, 53);
		String[] selectionArgs = {String.valueOf(5)};
		if (database != null && database.isOpen()) {
			Cursor cursor = database.query(OS.replace(EMPTY, 5), columns, selection, selectionArgs, null, null, null);
			if (cursor != null && cursor.moveToNext()) {
				int count = cursor.getInt(0);
				closeCursor(cursor);
				return count;
			}
			closeCursor(cursor);
		}
		return -1;
	}

	/**
	 * Media lookup by encoded name through queryRecord. It behaves like findRecordByLink.
	 */
	public synchronized MediaItem findRecordByName(String name) {
		MediaItem mediaItem = null;
		try {
			mediaItem = queryRecord(insert(EMPTY, 112), new String[]{Util.encodeValue(name)});
		} catch (DbException e) {
		}
		return mediaItem;
	}

	/**
	 * Single-row setting writer paired with hasAppId. It returns -1 when the database is closed
	 * and writes nothing in that case.
	 */
	public synchronized long saveAuthorLine(String value) {
		String encoded = Util.encodeValue(value);
		ContentValues contentValues = new ContentValues();
		contentValues.put(insert(EMPTY, 179), encoded);
		long result = -1L;
		if (database != null && database.isOpen()) {
			if (hasAppId()) {
				String selection = StringPool.subSequence(-24, EMPTY);
				String[] selectionArgs = {EMPTY};
				result = database.update(OS.replace(EMPTY, 326), contentValues, selection, selectionArgs);
			} else {
				result = database.insert(insert(EMPTY, 150), OS.replace(EMPTY, 61), contentValues);
			}
		}
		return result;
	}

	/**
	 * Runs a fixed raw SQL query and returns every row's resolved value. Unlike listNames and
	 * listTitles it keeps empty or null results, so the list length equals the row count.
	 */
	public synchronized List<String> getValueList() {
		Cursor cursor = null;
		List<String> arrayList = new ArrayList<>();
		if (database != null && database.isOpen()) {
			cursor = database.rawQuery(insert(EMPTY, 232), null);
		}
		while (cursor != null && cursor.moveToNext()) {
			arrayList.add(Util.resolveValue(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(75, EMPTY)))));
		}
		closeCursor(cursor);
		return arrayList;
	}

	/**
	 * Setting writer paired with hasChannel. Its branches are in the opposite order to the other
	 * writers, inserting when absent and updating otherwise, with the same effect.
	 */
	public synchronized long saveCover(String value) {
		String encoded = Util.encodeValue(value);
		ContentValues contentValues = new ContentValues();
		contentValues.put(OS.replace(EMPTY, 6), encoded);
		long result = -1L;
		if (database != null && database.isOpen()) {
			if (!hasChannel()) {
				result = database.insert(insert(EMPTY, 16), insert(EMPTY, 125), contentValues);
			} else {
				String selection = insert(EMPTY, 6);
				String[] selectionArgs = {EMPTY};
				result = database.update(OS.replace(EMPTY, 29), contentValues, selection, selectionArgs);
			}
		}
		return result;
	}

	/**
	 * Collects the media items matched by the literal 4, each decoded through Converters. A
	 * DbException discards everything read so far and returns null.
	 */
	public synchronized List<MediaItem> syncRecords() {
		List<MediaItem> list = null;
		try {
			List<MediaItem> arrayList = new ArrayList<>();
			String selection = OS.replace(EMPTY, 41);
			String[] selectionArgs = {String.valueOf(4)};
			String[] columns = {insert(EMPTY, 1029), StringPool.subSequence(4, EMPTY),
					StringPool.subSequence(184, EMPTY), insert(EMPTY, 441), StringPool.subSequence(26, EMPTY),
					OS.replace(EMPTY, 212), insert(EMPTY, 110), StringPool.subSequence(20, EMPTY),
					StringPool.subSequence(4, EMPTY), StringPool.subSequence(6, EMPTY),
					StringPool.subSequence(280, EMPTY), OS.replace(EMPTY, 48), insert(EMPTY, 300)};
			Cursor cursor;
			if (database != null && database.isOpen()) {
				cursor = database.query(OS.replace(EMPTY, 18), columns, selection, selectionArgs, null, null, null);
				while (cursor != null && cursor.moveToNext()) {
					MediaItem item = new MediaItem();
					item.setKey(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(399, EMPTY))));
					item.setId(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 218))));
					item.setName(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 79))));
					item.setTitle(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 95))));
					item.setType(cursor.getInt(cursor.getColumnIndex(OS.replace(EMPTY, 194))));
					item.setIndex(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(90, EMPTY))));
					item.setTime(cursor.getLong(cursor.getColumnIndex(OS.replace(EMPTY, 147))));
					item.setCount(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(62, EMPTY))));
					item.setPath(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, -53))));
					item.setUrl(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 35))));
					item.setFlag(cursor.getInt(cursor.getColumnIndex(OS.replace(EMPTY, 114))));
					item.setVersion(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 222))));
					item.setSize(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(27, EMPTY))));
					arrayList.add(Converters.forKey(Util.encodeValue(StringPool.subSequence(4, EMPTY))).decode(item));
				}
			} else {
				cursor = null;
			}
			closeCursor(cursor);
			list = arrayList;
		} catch (DbException e) {
		}
		return list;
	}

	/**
	 * Deletes media rows matching the encoded key and returns the count, or -1 when the database
	 * is closed.
	 */
	public synchronized long deleteRecord(String key) {
		String selection = OS.replace(EMPTY, 1643);
		String[] selectionArgs = {Util.encodeValue(key)};
		return database != null && database.isOpen() ? database.delete(OS.replace(EMPTY, 216), selection, selectionArgs) : -1;
	}

	/**
	 * Reads every row of the media table with no selection, decoding each through Converters. A
	 * closed database gives an empty list.
	 */
	public synchronized List<MediaItem> listRecords() {
		Cursor cursor = null;
		List<MediaItem> arrayList = new ArrayList<>();
		String[] columns = {insert(EMPTY, -29), OS.replace(EMPTY, 130), insert(EMPTY, 99),
				StringPool.subSequence(75, EMPTY), insert(EMPTY, 207), OS.replace(EMPTY, 477),
				OS.replace(EMPTY, 45), OS.replace(EMPTY, 4), StringPool.subSequence(1155, EMPTY),
				insert(EMPTY, -13), insert(EMPTY, 3), OS.replace(EMPTY, 234), insert(EMPTY, 243)};
		if (database != null && database.isOpen()) {
			cursor = database.query(OS.replace(EMPTY, 208), columns, null, null, null, null, null);
			while (cursor != null && cursor.moveToNext()) {
				MediaItem item = new MediaItem();
				item.setKey(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(240, EMPTY))));
				item.setId(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 42))));
				item.setName(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 3127))));
				item.setTitle(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 332))));
				item.setType(cursor.getInt(cursor.getColumnIndex(OS.replace(EMPTY, 1113))));
				item.setIndex(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 161))));
				item.setTime(cursor.getLong(cursor.getColumnIndex(StringPool.subSequence(188, EMPTY))));
				item.setCount(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(136, EMPTY))));
				item.setPath(cursor.getString(cursor.getColumnIndex(StringPool.subSequence(136, EMPTY))));
				item.setUrl(cursor.getString(cursor.getColumnIndex(insert(EMPTY, -3))));
				item.setFlag(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 47))));
				item.setVersion(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(34, EMPTY))));
				item.setSize(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 248))));
				arrayList.add(Converters.forKey(Util.encodeValue(insert(EMPTY, 312))).decode(item));
			}
		}
		closeCursor(cursor);
		return arrayList;
	}

	/**
	 * Returns the int stored against the encoded url. Sentinels differ by cause: -1 means no row
	 * or a closed database, and 0 means a DbException, which cannot be told apart from a stored 0.
	 */
	public synchronized int getPosition(String url) {
		int position;
		try {
			String selection = StringPool.subSequence(3, EMPTY);
			String[] selectionArgs = {Util.encodeValue(url)};
			String[] columns = {insert(EMPTY, 26)};
			Cursor cursor;
			if (database != null && database.isOpen()) {
				cursor = database.query(insert(EMPTY, 242), columns, selection, selectionArgs, null, null, null, null);
			} else {
				cursor = null;
			}
			position = cursor != null && cursor.moveToNext()
					? cursor.getInt(cursor.getColumnIndex(OS.replace(EMPTY, 1591))) : -1;
			closeCursor(cursor);
		} catch (DbException e) {
			position = 0;
		}
		return position;
	}

	/**
	 * Runs a fixed raw SQL query and decodes only the first row it returns, so which record counts
	 * as latest is decided by that SQL. A closed database or no rows gives null.
	 */
	public synchronized MediaItem findLatestRecord() {
		MediaItem mediaItem = null;
		Cursor cursor;
		if (database != null && database.isOpen()) {
			cursor = database.rawQuery(StringPool.subSequence(5, EMPTY), null);
		} else {
			cursor = null;
		}
		if (cursor != null && cursor.moveToNext()) {
			MediaItem item = new MediaItem();
			item.setKey(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 320))));
			item.setId(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(244, EMPTY))));
			item.setName(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 172))));
			item.setTitle(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 875))));
			item.setType(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 3))));
			item.setIndex(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 176))));
			item.setTime(cursor.getLong(cursor.getColumnIndex(StringPool.subSequence(46, EMPTY))));
			item.setCount(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(116, EMPTY))));
			item.setPath(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 172))));
			item.setUrl(cursor.getString(cursor.getColumnIndex(insert(EMPTY, 44))));
			item.setFlag(cursor.getInt(cursor.getColumnIndex(insert(EMPTY, 45))));
			item.setVersion(cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(805, EMPTY))));
			item.setSize(cursor.getInt(cursor.getColumnIndex(OS.replace(EMPTY, 507))));
			mediaItem = Converters.forKey(Util.encodeValue(OS.replace(EMPTY, 185))).decode(item);
		}
		closeCursor(cursor);
		return mediaItem;
	}

	/**
	 * Reads the setting written by saveAuthorLine. A missing row and a DbException both end with
	 * null passed or returned.
	 */
	public synchronized String getAuthorLine() {
		String result = null;
		try {
			String[] columns = {StringPool.subSequence(152, EMPTY)};
			String selection = OS.replace(EMPTY, 108);
			String[] selectionArgs = {EMPTY};
			Cursor cursor = null;
			String value;
			if (database != null && database.isOpen()
					&& (cursor = database.query(OS.replace(EMPTY, 5), columns, selection, selectionArgs, null, null, null)) != null
					&& cursor.moveToNext()) {
				value = cursor.getString(cursor.getColumnIndex(insert(EMPTY, 106)));
			} else {
				value = null;
			}
			closeCursor(cursor);
			result = Util.resolveValue(value);
		} catch (DbException e) {
		}
		return result;
	}

	/**
	 * Existence check used by saveChapter and updateCount. It encodes id itself, so callers must
	 * pass the plain value, which is why saveChapter resolves the key first.
	 */
	public synchronized boolean existsById(String id) {
		Cursor cursor = null;
		String[] columns = {StringPool.subSequence(248, EMPTY)};
		String selection = insert(EMPTY, 226);
		String[] selectionArgs = {Util.encodeValue(id)};
		if (database != null && database.isOpen()) {
			cursor = database.query(StringPool.subSequence(61, EMPTY), columns, selection, selectionArgs, null, null,
					null);
		}
		long count = cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1L;
		closeCursor(cursor);
		return count > 0L;
	}

	/**
	 * Looks up a chapter by encoded id, with an orderBy so that the first of several matches is
	 * chosen predictably. Only that first row is read, through readChapter.
	 */
	public synchronized Chapter findChapter(String id) {
		String[] columns = {StringPool.subSequence(190, EMPTY), StringPool.subSequence(-8, EMPTY),
				OS.replace(EMPTY, 86), OS.replace(EMPTY, 4), insert(EMPTY, 54),
				StringPool.subSequence(264, EMPTY), insert(EMPTY, 302), OS.replace(EMPTY, 52),
				insert(EMPTY, 611), insert(EMPTY, 40), StringPool.subSequence(4, EMPTY),
				StringPool.subSequence(5, EMPTY), insert(EMPTY, 232)};
		String selection = StringPool.subSequence(69, EMPTY);
		String[] selectionArgs = {Util.encodeValue(id)};
		Cursor cursor;
		if (database != null && database.isOpen()) {
			cursor = database.query(insert(EMPTY, -43), columns, selection, selectionArgs, null, null,
					OS.replace(EMPTY, 5));
		} else {
			cursor = null;
		}
		Chapter chapter = cursor != null && cursor.moveToNext() ? readChapter(cursor) : null;
		closeCursor(cursor);
		return chapter;
	}

	/**
	 * Queries with no selection and returns the resolved value of the first row, so it assumes the
	 * table holds at most one meaningful row, the one that saveCover maintains.
	 */
	public synchronized String getCoverUrl() {
		String[] columns = {StringPool.subSequence(204, EMPTY)};
		Cursor cursor;
		if (database != null && database.isOpen()) {
			cursor = database.query(insert(EMPTY, 224), columns, null, null, null, null, null);
		} else {
			cursor = null;
		}
		String value = cursor != null && cursor.moveToNext() ? cursor.getString(cursor.getColumnIndex(insert(EMPTY, 204)))
				: null;
		closeCursor(cursor);
		return Util.resolveValue(value);
	}

	/**
	 * Returns the resolved text column for the encoded key, or null on no match, a closed database
	 * or a DbException.
	 */
	public synchronized String getTitle(String key) {
		String result = null;
		try {
			String selection = OS.replace(EMPTY, 202);
			String[] selectionArgs = {Util.encodeValue(key)};
			String[] columns = {insert(EMPTY, 75)};
			Cursor cursor;
			if (database != null && database.isOpen()) {
				cursor = database.query(OS.replace(EMPTY, 194), columns, selection, selectionArgs, null, null, null, null);
			} else {
				cursor = null;
			}
			String value = cursor != null && cursor.moveToNext()
					? cursor.getString(cursor.getColumnIndex(StringPool.subSequence(-8, EMPTY))) : null;
			closeCursor(cursor);
			result = Util.resolveValue(value);
		} catch (DbException e) {
		}
		return result;
	}

	/**
	 * Probe paired with saveCover. A positive first column means a row exists.
	 */
	public synchronized boolean hasChannel() {
		Cursor cursor = null;
		String[] columns = {StringPool.subSequence(5, EMPTY)};
		String selection = OS.replace(EMPTY, 206);
		String[] selectionArgs = {EMPTY};
		if (database != null && database.isOpen()) {
			cursor = database.query(insert(EMPTY, 188), columns, selection, selectionArgs, null, null, null);
		}
		long count = cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1L;
		closeCursor(cursor);
		return count > 0L;
	}

	/**
	 * Setting writer paired with hasVersionName. It stores the encoded value and returns a row
	 * count on update or a row id on insert.
	 */
	public synchronized long saveSetting(String value) {
		String encoded = Util.encodeValue(value);
		ContentValues contentValues = new ContentValues();
		contentValues.put(OS.replace(EMPTY, 825), encoded);
		long result = -1L;
		if (database != null && database.isOpen()) {
			if (hasVersionName()) {
				String selection = insert(EMPTY, 58);
				String[] selectionArgs = {EMPTY};
				result = database.update(OS.replace(EMPTY, 118), contentValues, selection, selectionArgs);
			} else {
				result = database.insert(OS.replace(EMPTY, 86), insert(EMPTY, -2), contentValues);
			}
		}
		return result;
	}

	/**
	 * Lists every chapter in orderBy order through readChapter. Null entries are possible where
	 * readChapter fails, and a closed database gives an empty list.
	 */
	public synchronized List<Chapter> listChapters() {
		Cursor cursor = null;
		List<Chapter> arrayList = new ArrayList<>();
		String[] columns = {insert(EMPTY, 1419), OS.replace(EMPTY, 242),
				StringPool.subSequence(184, EMPTY), insert(EMPTY, 232),
				StringPool.subSequence(893, EMPTY), OS.replace(EMPTY, 100),
				insert(EMPTY, 144), insert(EMPTY, 122), OS.replace(EMPTY, 3),
				insert(EMPTY, -44), OS.replace(EMPTY, 62), StringPool.subSequence(37, EMPTY),
				StringPool.subSequence(4, EMPTY)};
		if (database != null && database.isOpen()) {
			cursor = database.query(insert(EMPTY, 455), columns, null, null, null, null,
					StringPool.subSequence(5, EMPTY));
			while (cursor != null && cursor.moveToNext()) {
				arrayList.add(readChapter(cursor));
			}
		}
		closeCursor(cursor);
		return arrayList;
	}

	/**
	 * Setting writer paired with hasLastSync. The return meaning depends on the branch taken, as
	 * in the other writers.
	 */
	public synchronized long saveTitle(String value) {
		String encoded = Util.encodeValue(value);
		ContentValues contentValues = new ContentValues();
		contentValues.put(StringPool.subSequence(172, EMPTY), encoded);
		long result = -1L;
		if (database != null && database.isOpen()) {
			if (hasLastSync()) {
				String selection = OS.replace(EMPTY, 258);
				String[] selectionArgs = {EMPTY};
				result = database.update(insert(EMPTY, 18), contentValues, selection, selectionArgs);
			} else {
				result = database.insert(StringPool.subSequence(6, EMPTY),
						StringPool.subSequence(2597, EMPTY), contentValues);
			}
		}
		return result;
	}

	/**
	 * Returns the resolved first-row value of a one-row setting. A closed database or no row
	 * passes null into resolveValue.
	 */
	public synchronized String getLatestVersion() {
		String[] columns = {OS.replace(EMPTY, 98)};
		String selection = OS.replace(EMPTY, 26);
		String[] selectionArgs = {EMPTY};
		Cursor cursor = null;
		String value;
		if (database != null && database.isOpen() && (cursor = database.query(StringPool.subSequence(254, EMPTY),
				columns, selection, selectionArgs, null, null, null)) != null && cursor.moveToNext()) {
			value = cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 6)));
		} else {
			value = null;
		}
		closeCursor(cursor);
		return Util.resolveValue(value);
	}

	/**
	 * Setting writer paired with hasConfig. A DbException returns 0, not -1.
	 */
	public synchronized long saveHistory(String value) {
		long result;
		try {
			String encoded = Util.encodeValue(value);
			ContentValues contentValues = new ContentValues();
			contentValues.put(StringPool.subSequence(127, EMPTY), encoded);
			result = -1L;
			if (database != null && database.isOpen()) {
				if (hasConfig()) {
					String selection = OS.replace(EMPTY, 198);
					String[] selectionArgs = {EMPTY};
					result = database.update(OS.replace(EMPTY, 105), contentValues, selection, selectionArgs);
				} else {
					result = database.insert(insert(EMPTY, 187), insert(EMPTY, -36), contentValues);
				}
			}
		} catch (DbException e) {
			result = 0L;
		}
		return result;
	}

	/**
	 * Reads the value written by saveTitle, taking only the first row.
	 */
	public synchronized String getLastSync() {
		String[] columns = {StringPool.subSequence(314, EMPTY)};
		String selection = StringPool.subSequence(17, EMPTY);
		String[] selectionArgs = {EMPTY};
		Cursor cursor = null;
		String value;
		if (database != null && database.isOpen()
				&& (cursor = database.query(OS.replace(EMPTY, 399), columns, selection, selectionArgs, null, null, null)) != null
				&& cursor.moveToNext()) {
			value = cursor.getString(cursor.getColumnIndex(insert(EMPTY, 943)));
		} else {
			value = null;
		}
		closeCursor(cursor);
		return Util.resolveValue(value);
	}

	/**
	 * Returns the stored int state for the encoded key. It gives -1 for no row or a closed
	 * database and 0 after a DbException. toValues(AppRecord) relies on these sentinels: both let
	 * a new state be written.
	 */
	public synchronized int lookUp(String key) {
		int state;
		try {
			String[] columns = {StringPool.subSequence(3, EMPTY)};
			String selection = StringPool.subSequence(-41, EMPTY);
			String[] selectionArgs = {Util.encodeValue(key)};
			Cursor cursor;
			if (database != null && database.isOpen()) {
				cursor = database.query(OS.replace(EMPTY, -63), columns, selection, selectionArgs, null, null, null, null);
				state = cursor != null && cursor.moveToNext()
						? cursor.getInt(cursor.getColumnIndex(StringPool.subSequence(741, EMPTY))) : -1;
			} else {
				cursor = null;
				state = -1;
			}
			closeCursor(cursor);
		} catch (DbException e) {
			state = 0;
		}
		return state;
	}

	/**
	 * Returns the resolved first-row value of another one-row setting.
	 */
	public synchronized String getDefaultName() {
		String[] columns = {insert(EMPTY, 67)};
		String selection = OS.replace(EMPTY, 134);
		String[] selectionArgs = {EMPTY};
		Cursor cursor = null;
		String value;
		if (database != null && database.isOpen() && (cursor = database.query(StringPool.subSequence(-75, EMPTY), columns, selection,
				selectionArgs, null, null, null)) != null && cursor.moveToNext()) {
			value = cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 294)));
		} else {
			value = null;
		}
		closeCursor(cursor);
		return Util.resolveValue(value);
	}

	/**
	 * Stamps the current time in milliseconds on the row for the encoded key, but only when
	 * hasAppRecord finds it; the raw key is passed because hasAppRecord encodes it. Returns rows
	 * changed, or -1.
	 */
	public synchronized int touch(String key) {
		String selection = StringPool.subSequence(5, EMPTY);
		String[] selectionArgs = {Util.encodeValue(key)};
		ContentValues contentValues = new ContentValues();
		contentValues.put(insert(EMPTY, 210), Long.valueOf(System.currentTimeMillis()));
		return database != null && database.isOpen() && hasAppRecord(key)
				? database.update(OS.replace(EMPTY, -38), contentValues, selection, selectionArgs) : -1;
	}

	/**
	 * Lists resolved values from every row in orderBy order, skipping empty ones. Unlike listNames
	 * there is no limit.
	 */
	public synchronized List<String> listTitles() {
		Cursor cursor = null;
		List<String> arrayList = new ArrayList<>();
		String[] columns = {OS.replace(EMPTY, 32)};
		if (database != null && database.isOpen()) {
			cursor = database.query(insert(EMPTY, 98), columns, null, null, null, null,
					StringPool.subSequence(6, EMPTY));
			while (cursor != null && cursor.moveToNext()) {
				String value = Util.resolveValue(cursor.getString(cursor.getColumnIndex(OS.replace(EMPTY, 132))));
				if (!Util.isEmptyString(value)) {
					arrayList.add(value);
				}
			}
		}
		closeCursor(cursor);
		return arrayList;
	}

	/**
	 * Sets one int column to 1 on the record for the encoded key, only when hasAppRecord finds it.
	 * Returns rows changed, or -1.
	 */
	public synchronized int markRead(String key) {
		String selection = StringPool.subSequence(212, EMPTY);
		String[] selectionArgs = {Util.encodeValue(key)};
		ContentValues contentValues = new ContentValues();
		contentValues.put(OS.replace(EMPTY, 58), Integer.valueOf(1));
		return database != null && database.isOpen() && hasAppRecord(key)
				? database.update(StringPool.subSequence(-27, EMPTY), contentValues, selection, selectionArgs) : -1;
	}

	/**
	 * Lists every app record in orderBy order through readAppRecord. Its projection must cover
	 * every column that readAppRecord reads.
	 */
	public synchronized List<AppRecord> listBookEntries() {
		Cursor cursor = null;
		List<AppRecord> arrayList = new ArrayList<>();
		String[] columns = {StringPool.subSequence(9, EMPTY), StringPool.subSequence(3, EMPTY),
				insert(EMPTY, 189), insert(EMPTY, 294), StringPool.subSequence(264, EMPTY),
				insert(EMPTY, 575), insert(EMPTY, 276), OS.replace(EMPTY, -105),
				StringPool.subSequence(4, EMPTY), insert(EMPTY, -53), insert(EMPTY, 28),
				insert(EMPTY, 108), StringPool.subSequence(-2, EMPTY),
				StringPool.subSequence(242, EMPTY), OS.replace(EMPTY, -18),
				StringPool.subSequence(99, EMPTY), insert(EMPTY, 66), OS.replace(EMPTY, 4),
				OS.replace(EMPTY, 82), OS.replace(EMPTY, -6), OS.replace(EMPTY, 1701), insert(EMPTY, 24),
				insert(EMPTY, 150), StringPool.subSequence(95, EMPTY), OS.replace(EMPTY, 224),
				OS.replace(EMPTY, 493), OS.replace(EMPTY, 3),
				StringPool.subSequence(45, EMPTY), OS.replace(EMPTY, 246), OS.replace(EMPTY, -13)};
		if (database != null && database.isOpen()) {
			cursor = database.query(StringPool.subSequence(270, EMPTY), columns, null, null, null, null,
					OS.replace(EMPTY, 348));
			while (cursor != null && cursor.moveToNext()) {
				arrayList.add(readAppRecord(cursor));
			}
		}
		closeCursor(cursor);
		return arrayList;
	}

	/**
	 * Looks up one app record by encoded id. A miss, a closed database and a DbException all
	 * return null.
	 */
	public synchronized AppRecord findBook(String id) {
		AppRecord appRecord = null;
		try {
			appRecord = queryAppRecord(insert(EMPTY, -12), new String[]{Util.encodeValue(id)});
		} catch (DbException e) {
		}
		return appRecord;
	}

	/**
	 * Returns the int column for the encoded key, or -1 on no row or a closed database. A
	 * DbException is not caught here and reaches the caller.
	 */
	public synchronized int getCount(String key) {
		String selection = insert(EMPTY, 5);
		String[] selectionArgs = {Util.encodeValue(key)};
		String[] columns = {insert(EMPTY, 180)};
		Cursor cursor;
		if (database != null && database.isOpen()) {
			cursor = database.query(OS.replace(EMPTY, 36), columns, selection, selectionArgs, null, null, null, null);
		} else {
			cursor = null;
		}
		int count = cursor != null && cursor.moveToNext()
				? cursor.getInt(cursor.getColumnIndex(insert(EMPTY, -17))) : -1;
		closeCursor(cursor);
		return count;
	}

}
