/*
 * Exposes the local store as static helpers for page records, book records, groups and several
 * stored text values that are used as delimited lists. Each helper that touches storage holds the
 * DataStore class lock while it builds a DataStore, makes one or a few calls on it and closes it.
 * List-style helpers read one stored string through a getter, then split, filter or extend it in
 * memory and write the whole string back through a matching saver. Examples are getCoverUrl with
 * saveCover, getLastSync with saveTitle, getAuthToken with saveLabel and getAuthorLine with
 * saveAuthorLine. Because the read and the write happen in one hold of the lock, two callers of
 * these helpers cannot interleave them. Some helpers hold no lock themselves and build on others,
 * for example getRarsIds on findRecord and getGroupById.
 */
package cn.ht.ja.cache;

import android.content.Context;

import cn.ht.ja.model.AppRecord;
import cn.ht.ja.model.Chapter;
import cn.ht.ja.model.MediaItem;
import cn.ht.ja.sync.KeyStringsA;
import cn.ht.ja.sync.OS;
import cn.ht.ja.util.AppUtils;
import cn.ht.ja.util.FileHelper;
import cn.ht.ja.util.Logger;
import cn.ht.ja.util.TaskParser;
import cn.ht.ja.view.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Static access to the local store. Every call opens a {@link DataStore},
 * works on it and closes it again while holding the {@link DataStore} class lock.
 */
public class CacheStore {

    /**
     * Resolves a page by name through findRecordByName. getPageByName makes the same lookup and
     * differs only in the value passed to the DataStore constructor.
     */
    public static MediaItem getPageByKey(final Context context,
                                         final String name) {
        synchronized (DataStore.class) {
            // Each helper passes its own AppUtils.decode result as the second DataStore
            // constructor argument. The argument differs per call site and is not interpreted in
            // this class.
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(78, "")));

            MediaItem i = sql.findRecordByName(name);
            sql.close();

            return i;
        }
    }

    /**
     * Upserts a page keyed by item.getKey(). The returned id comes from updateRecord when the key
     * is already present, and from saveRecord otherwise.
     */
    public static long saveValue(final Context context,
                                 final MediaItem item) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", -102)));
            long id;
            // The existence check and the write happen in one hold of the DataStore class lock, so
            // no other helper of this class can store the same key between existsByKey and the
            // write.
            if (sql.existsByKey(item.getKey())) {
                id = sql.updateRecord(item);
            }
            else id = sql.saveRecord(item);

            sql.close();

            return id;
        }
    }

    /**
     * Stores a group with saveChapter and returns the id it reports. Unlike saveValue, there is no
     * existence check first.
     */
    public static long insertGroup(final Context context,
                                   final Chapter group) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 114)));
            long id = sql.saveChapter(group);

            sql.close();
            return id;
        }
    }

    /**
     * Returns the value stored for pageName, and falls back to getLabel when getValue yields an
     * empty result.
     */
    public static String fetchValue(final Context context,
                                    final String pageName) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 280)));

            String value = sql.getValue(pageName);
            // Both reads share one open store. The fallback result is returned as it is, even when
            // it is empty as well.
            if (AppUtils.isEmpty(value))
                value = sql.getLabel(pageName);
            sql.close();
            return value;
        }
    }

    /**
     * Looks up a page by its numeric id through findRecordById.
     */
    public static MediaItem getPageById(final Context context,
                                        final int pageId) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(246, "")));

            MediaItem i = sql.findRecordById(pageId);
            sql.close();

            return i;
        }
    }

    /**
     * @param type 0 reads a book record, 1 reads a group record
     */
    public static String getContentByType(final Context context,
                                          final String name,
                                          final int type) {
        // Any type other than 0 or 1 skips both branches and returns the empty string. A missing
        // record also returns the empty string after logging. A CacheException gives null.
        try {
            String strings = "";
            if (type == 0) {
                // findRecord takes its own locks, so this method holds none while calling it.
                AppRecord book = findRecord(context, name);

                if (null == book)
                    Logger.logMessage(OS.replace("", 206), OS.replace("", 184));
                else
                    strings = book.getMainPath();
            } else if (type == 1) {
                // For type 1 the returned string is the group's id, not a path.
                Chapter theme = getGroupById(context, name);
                if (null == theme)
                    Logger.logMessage(DataStore.insert("", 5), OS.replace("", 5));
                else strings = theme.getId();
            }
            return strings;
        } catch (CacheException ex) {
            return null;
        }
    }

    /**
     * Rebuilds a name from its first two split parts: the first part, a joining text, the second
     * part, then a suffix. For a name that splits into [a, b, c], part c is dropped.
     */
    private static String formatPair(final String name) {
        try {
            // Needs at least two parts. With fewer, s[1] throws ArrayIndexOutOfBoundsException,
            // which the CacheException handler does not catch, so it reaches the caller.
            // renameEntry and renameStoredEntry catch it with their general Exception handler and
            // return -1.
            String[] s = name.split(OS.replace("", 88));

            String nameString = s[0] + DataStore.insert("", 61)
                    + s[1] + KeyStringsA.subSequence(4, "")
                    + "";
            return nameString;
        } catch (CacheException ex) {
            return null;
        }
    }

    /**
     * Returns the list from listBookEntries unchanged, including whatever it yields for an empty
     * store.
     */
    public static List<AppRecord> fetchAllBooks(final Context context) {
        synchronized (DataStore.class) {
            // Read-only helpers like this one close the store right after their single call and
            // return the loaded result while still inside the lock.
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 5)));

            List<AppRecord> vals = sql.listBookEntries();

            sql.close();
            return vals;
        }
    }

    /**
     * The type filter is applied by listNames; no filtering happens in this class.
     */
    public static List<String> getNamesByType(final Context context,
                                              final int type) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(1815, "")));

            List<String> vals = sql.listNames(type);

            sql.close();
            return vals;
        }
    }

    /**
     * @return all books whose name is not in the given list
     */
    public static List<AppRecord> getExcldeBooks(final Context context, final List<String> excludeNames) {
        // The result list is created before the lock is taken and is never null: a null or empty
        // store result leaves it empty.
        List<AppRecord> books = new ArrayList<>();
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 102)));

            List<AppRecord> content = sql.listBookEntries();
            // The store is closed before filtering, because the loop only uses the list that is
            // already loaded.
            sql.close();
            if (null != content && content.size() > 0) {
                for (final AppRecord book : content) {
                    // Membership uses List.contains, which compares with equals, so only an exact
                    // name match removes a book from the result.
                    if (!excludeNames.contains(book.getName()))
                        books.add(book);
                }
            }
            return books;
        }
    }

    /**
     * Collects stored names that are not in excludeNames, up to maxCount of them, in the order
     * listAllNames returns them.
     */
    public static List<String> getExclude(final Context context,
                                          final List<String> excludeNames,
                                          final int maxCount) {
        final List<String> names = new ArrayList<>();

        // When excludeNames is empty, the result is an empty list rather than every stored name.
        if (AppUtils.isEmptyList(excludeNames)) {
            Logger.logMessage(OS.replace("", 268), KeyStringsA.subSequence(106, ""));
        } else {
            // listAllNames takes the DataStore class lock itself, so this method holds no lock.
            final List<String> all = listAllNames(context);

            if (AppUtils.isEmptyList(all)) {
                Logger.logMessage(KeyStringsA.subSequence(51, ""), KeyStringsA.subSequence(27, ""));
            } else {
                for (final String type : all) {
                    // The limit is tested before each candidate is looked at. The result never
                    // exceeds a positive maxCount, and a maxCount of 0 or less yields an empty
                    // list. Example: names [a, b, c, d], excludes [b], maxCount 2. Then a is
                    // added, b is skipped, c is added, and at d the size is 2, so the loop stops
                    // with [a, c]. The log line appears only when the limit ends the loop early.
                    if (names.size() >= maxCount) {
                        Logger.logMessage(DataStore.insert("", 260),
                                "" + names.size());
                        break;
                    }

                    if (!excludeNames.contains(type)) {
                        names.add(type);
                    }
                }

            }
        }
        return names;
    }

    /**
     * Writes status for the row with this id through updateStatus.
     */
    public static void updateSetting(final Context context, final int id,
                                     final int status) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 122)));

            sql.updateStatus(id, status);

            sql.close();
        }
    }

    /**
     * Replaces text inside the stored string read by getDefaultName and writes the result with
     * saveHistory. Both arguments must be non-empty, otherwise nothing is read or written.
     */
    public static void replaceEntry(final Context context, final String orig,
                                    final String now) {
        if (AppUtils.isEmpty(orig)
                || AppUtils.isEmpty(now)) {
            Logger.logMessage(KeyStringsA.subSequence(294, ""), KeyStringsA.subSequence(4, ""));
            return;
        }
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 3)));

            // The read, the presence test and the write happen in one hold of the lock, so the
            // replacement applies to the value that was just checked.
            final String history = sql.getDefaultName();
            // The presence test is a substring check, so orig may match only part of a larger
            // entry.
            if (AppUtils.isEmpty(history)
                    || !history.contains(orig)) {

                Logger.logSafely(DataStore.insert("", 150)
                        + history + OS.replace("", 232) + orig);
                sql.close();
                return;
            }
            // String.replace changes every occurrence. For example, stored text abcab with orig ab
            // and now z becomes zcz.
            sql.saveHistory(history.replace(orig, now));
            sql.close();
        }
    }

    /**
     * Appends one entry built from name, link and position to the string read by getLastToken and
     * writes it back with saveNote. Only name is required to be non-empty.
     */
    public static void appendEntry(final Context context, final String name,
                                   final String link, final int position) {
        if (AppUtils.isEmpty(name)) {
            Logger.logMessage(OS.replace("", 6), OS.replace("", 24));
            return;
        }
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(945, "")));

            final String history = sql.getLastToken();
            // An empty stored string is replaced by this single entry.
            if (AppUtils.isEmpty(history)) {
                sql.saveNote(name + DataStore.insert("", -9) + link
                        + OS.replace("", 152) + position);
            } else {
                // only added when the link is not stored yet
                if (!history.contains(link)) {
                    // The link test runs over the whole stored string. A link that appears
                    // anywhere in it, even inside another link or a name, counts as present, and
                    // nothing is written.
                    sql.saveNote(history + ""
                            + name + DataStore.insert("", 5) + link
                            + KeyStringsA.subSequence(6, "") + position);
                }
            }
            sql.close();
        }
    }

    /**
     * Appends a six-field entry (type, link, linkSource, check, readingCheck, modified) to the
     * string read by getDefaultName and writes it back with saveHistory. Only link and linkSource
     * must be non-empty; type is not checked.
     */
    public static void appendRecord(final Context context, final String type,
                                    final String link, final String linkSource,
                                    final int check, final int readingCheck,
                                    final int modified) {
        if (AppUtils.isEmpty(link) || AppUtils.isEmpty(linkSource)) {
            Logger.logMessage(DataStore.insert("", 2891), DataStore.insert("", 94));
            return;
        }

        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 1829)));

            // The same stored string is edited by replaceEntry and overwritten by setRawValue.
            final String history = sql.getDefaultName();

            // An empty stored string is replaced by this entry alone.
            if (AppUtils.isEmpty(history)) {
                sql.saveHistory(type + KeyStringsA.subSequence(3, "")
                        + link + DataStore.insert("", 31) + linkSource
                        + DataStore.insert("", 178) + check
                        + OS.replace("", 336) + readingCheck
                        + DataStore.insert("", 360) + modified);
            } else if (!history.contains(type)) // only added when the type is not stored yet
            {
                // Duplicates are judged by type alone through a substring test. A second entry
                // with the same type but another link is dropped without a log line.
                sql.saveHistory(history + ""
                        + type + DataStore.insert("", 244) + link
                        + OS.replace("", 322) + linkSource
                        + KeyStringsA.subSequence(77, "") + check + DataStore.insert("", 987)
                        + readingCheck + OS.replace("", 163) + modified);
            }

            sql.close();
        }
    }

    /**
     * Inserts a book record.
     * Returns true if it was stored, false if storing failed.
     */
    public static boolean insertRecord(final Context context,
                                       final AppRecord book) {
        // The store is closed in finally, so it is closed whether saveBook returns normally or
        // throws.
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", -73)));

            try {
                long id = sql.saveBook(book);
                // A result of -1 from saveBook is treated as failure; any other id, including 0,
                // counts as stored.
                if (id != -1L) return true;
                else
                    Logger.logMessage(OS.replace("", 589),
                            OS.replace("", -38));
            } catch (final Exception e) {
                // Exceptions are printed and swallowed, so the caller only sees false.
                e.printStackTrace();
            } finally {
                sql.close();
            }
            return false;
        }
    }

    /**
     * Appends name to the string read by getAuthToken and stores it with saveLabel. There is no
     * duplicate check, so the same name can be stored more than once.
     */
    public static void addName(final Context context,
                               final String name) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 194)));

            // An empty stored value is replaced by name alone.
            final String history = sql.getAuthToken();
            if (AppUtils.isEmpty(history)) {
                sql.saveLabel(name);
            } else {
                sql.saveLabel(history + "" + name);
            }

            sql.close();
        }
    }

    /**
     * Removes every item equal to id from the getAuthToken string and saves what remains with
     * saveLabel.
     */
    public static void removeName(final Context context,
                                  final String id) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 215)));

            // The string is split before the test, so membership means an exact item match. An id
            // that is only part of an item is reported as absent, and nothing is written.
            final String history = sql.getAuthToken();
            if (AppUtils.isEmpty(history)
                    || !TaskParser.toList(history.split(OS.replace("", 64))).contains(id)) {

                Logger.logMessage(KeyStringsA.subSequence(3, ""),
                        KeyStringsA.subSequence(4, ""));
                sql.close();
                return;
            }

            // rebuild the stored string without the removed entry
            final String[] temp = history.split(OS.replace("", 64));
            String remaining = "";
            // Items are compared with equals, so all copies of id are removed and the other items
            // keep their order.
            for (String item : temp) {
                if (!item.equals(id)) {
                    remaining = remaining + item + "";
                }
            }
            if (remaining.endsWith("")) {
                remaining = remaining.substring(0,
                        remaining.lastIndexOf(""));
            }

            sql.saveLabel(remaining);
            sql.close();
        }
    }

    /**
     * Appends cacheName to the string read by getLatestVersion and returns the id from
     * saveSetting. Repeated calls store the same name again.
     */
    public static long appendName(final Context context,
                                  final String cacheName) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 4)));

            // An empty stored value makes cacheName the whole new value.
            final String history = sql.getLatestVersion();
            long id;
            if (AppUtils.isEmpty(history))
                id = sql.saveSetting(cacheName);
            else
                id = sql.saveSetting(history + "" + cacheName);

            sql.close();
            return id;
        }
    }

    /**
     * @return all stored names except the specified name
     */
    public static List<String> getExcldeNames(final Context context,
                                              final String excludeName) {
        // listStoredValues returns null when nothing is stored, and that null is passed through to
        // the caller.
        try {
            List<String> nameArray = listStoredValues(context);
            // List.remove(Object) drops only the first element equal to excludeName, so a name
            // stored twice keeps one copy.
            if (null != nameArray)
                nameArray.remove(excludeName);

            return nameArray;
        } catch (CacheException ex) {
            return null;
        }
    }

    /**
     * Returns the count reported by DataStore.markRead for the link.
     */
    public static int markRead(final Context context,
                               final String link) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 729)));

            int count = sql.markRead(link);
            sql.close();

            return count;
        }
    }

    /**
     * @param fromType 0 reads the ids from a book record, otherwise from a group record
     */
    public static List<Long> getRarsIds(final Context context,
                                        final String stringId,
                                        final int fromType) {
        // Gets the id string from a book when fromType is 0, or from a group for any other value,
        // then turns it into numbers. Each failed step is logged and returns null rather than an
        // empty list.
        String idsString = null;
        if (fromType == 0) {
            AppRecord book = findRecord(context, stringId);
            if (null == book) {
                Logger.logMessage(KeyStringsA.subSequence(2183, ""), DataStore.insert("", 116));
                return null;
            }
            // The book is looked up by stringId through findRecord, so stringId acts as a link
            // here.
            idsString = book.getIdList();
        } else {
            Chapter theme = getGroupById(context, stringId);

            if (null == theme) {
                Logger.logMessage(OS.replace("", 232), DataStore.insert("", 62));
                return null;
            }
            // Groups are looked up through getGroupById, which has its own lock.
            idsString = theme.getIdList();
        }

        if (AppUtils.isEmpty(idsString)) {
            Logger.logMessage(KeyStringsA.subSequence(-58, ""), OS.replace("", 6));
            return null;
        }
        String[] idsStringList = idsString.split("");
        if (AppUtils.isEmptyArray(idsStringList)) {
            Logger.logMessage(DataStore.insert("", 12), KeyStringsA.subSequence(3, ""));
            return null;
        }

        List<Long> idsList = new ArrayList<>();

        // Pieces rejected by TaskParser.isNumber are dropped silently, so the result can be empty
        // even when the id string is not.
        for (final String item : idsStringList) {
            if (TaskParser.isNumber(item)) {
                idsList.add(Long.parseLong(item));
            }
        }
        return idsList;
    }

    /**
     * Looks up a group by its string id with findChapter. getContentByType and getRarsIds call
     * this helper.
     */
    public static Chapter getGroupById(final Context context,
                                       final String id) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 154)));

            // Only the lookup runs under the lock, and the group object is returned after the
            // store is closed.
            Chapter theme = sql.findChapter(id);
            sql.close();
            return theme;
        }
    }

    /**
     * Returns the position reported by getIndex for the name.
     */
    public static int indexOfName(final Context context,
                                  final String name) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 11)));

            int pos = sql.getIndex(name);

            sql.close();
            return pos;
        }
    }

    /**
     * The call made is DataStore.updateCount, and its int result is returned unchanged.
     */
    public static int countForType(final Context context,
                                   final String name, final int type) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 36)));

            int content = sql.updateCount(name, type);
            sql.close();

            return content;
        }
    }

    /**
     * Calls deleteById for the given id and returns nothing.
     */
    public static void setFlag(final Context context, final int id) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 4)));

            sql.deleteById(id);

            sql.close();
        }
    }

    /**
     * Declared static synchronized, so it takes the CacheStore class monitor first and the
     * DataStore class lock second. findRecord does the same. The helpers in this class that call
     * findRecord do so without holding the DataStore lock, which keeps that order.
     */
    public static synchronized boolean hasName(final Context context,
                                               final String name) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 825)));

            boolean b = sql.hasKey(name);

            sql.close();
            return b;
        }
    }

    /**
     * Appends an entry built from type, link and check to the string read by getAuthorLine and
     * saves it with saveAuthorLine. Only type must be non-empty.
     */
    public static void addRecordLine(final Context context, final String type,
                                     final String link, final int check) {
        if (AppUtils.isEmpty(type)) {
            Logger.logMessage(KeyStringsA.subSequence(221, ""), KeyStringsA.subSequence(122, ""));
            return;
        }
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(364, "")));

            // renameEntry and listValues work on this same string.
            final String history = sql.getAuthorLine();
            if (AppUtils.isEmpty(history)) {
                long id = sql.saveAuthorLine(type + OS.replace("", 3)
                        + link + KeyStringsA.subSequence(5, "") + check);
                // A -1 save result is only logged; the method returns normally either way.
                if (id == -1L) {
                    Logger.logMessage(KeyStringsA.subSequence(86, ""),
                            OS.replace("", 304));
                }
            } else if (!history.contains(link)) {

                // Duplicates are judged by a substring test on link. When the link is found, the
                // stored string is kept as it is and nothing is logged.
                long id = sql.saveAuthorLine(history + "" + type
                        + OS.replace("", 2) + link
                        + OS.replace("", 1029) + check);
                if (id == -1L) {
                    Logger.logMessage(OS.replace("", 155),
                            KeyStringsA.subSequence(5, ""));
                }
            }
            sql.close();
        }
    }


    /**
     * query all existed books
     */
    public static List<String> listAllNames(final Context context) {
        // Returns listTitles as it is. getExclude builds its candidates from this list.
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(240, "")));

            List<String> vals = sql.listTitles();
            sql.close();

            return vals;
        }
    }

    /**
     * this method returns all groups including the thumb file array
     */
    public static List<Chapter> listGroupsWithThumbs(final Context context,
                                                     final int type) {
        // Loads the groups for the given type and attaches thumbnails to each one.
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(129, "")));

            List<Chapter> list = sql.listChaptersByBook(type);
            // The store is closed before the thumbnails load, but the DataStore class lock stays
            // held while ViewUtils.loadThumbs runs for every group.
            sql.close();

            if (null != list && list.size() > 0) {
                for (final Chapter theme : list) {
                    theme.setThumbs(ViewUtils.loadThumbs(context, theme.getId(), 0));
                }
            } else {
                Logger.logMessage(KeyStringsA.subSequence(5, ""), KeyStringsA.subSequence(6, ""));
                // An empty result is turned into null, so callers get null for both a null and an
                // empty list.
                list = null;
            }

            return list;
        }
    }

    /**
     * Saves an empty string through saveTag. saveTag is also the writer addNameOnce uses for the
     * value it reads through getUserId.
     */
    public static void clearAll(final Context context) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 6)));

            sql.saveTag("");

            sql.close();
        }
    }

    /**
     * Also static synchronized: it takes the CacheStore monitor, then the DataStore lock. The book
     * is found by link through findBook.
     */
    public static synchronized AppRecord findRecord(final Context context,
                                                    final String link) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", -13)));

            AppRecord book = sql.findBook(link);
            sql.close();

            return book;
        }
    }

    /**
     * Splits the value read by getCoverUrl into an array, or returns null when nothing is stored.
     * addEntryOnce splits the same value with the same separator call.
     */
    public static String[] getNameArray(final Context context) {
        String[] ret = null;
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(156, "")));

            // Only the read and the split happen under the lock; the array is returned after the
            // store is closed.
            final String history = sql.getCoverUrl();
            if (!AppUtils.isEmpty(history)) {
                ret = history.split(OS.replace("", 705));
            }

            sql.close();
        }

        return ret;
    }

    /**
     * Appends name to the getUserId value through saveTag, unless an item equal to name is already
     * there. An empty value becomes name alone.
     */
    public static void addNameOnce(final Context context,
                                   final String name) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 4)));

            // insertPage and clearAll overwrite this value through saveTag, while this method
            // extends it.
            final String history = sql.getUserId();
            if (AppUtils.isEmpty(history)) {
                sql.saveTag(name);
            } else if (!TaskParser.toList(history.split(OS.replace("", -1))).contains(name)) {
                sql.saveTag(history + "" + name);
            }
            sql.close();
        }
    }

    /**
     * Splits the getCurrentUser value into an array, with the same separator call addValueOnce
     * uses. Returns null when nothing is stored.
     */
    public static String[] getStoredArray(final Context context) {
        String[] ret = null;
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(190, "")));

            // addValueOnce and removeEntry edit this same value.
            final String history = sql.getCurrentUser();
            if (!AppUtils.isEmpty(history)) {
                ret = history.split(OS.replace("", 270));
            }
            sql.close();
        }

        return ret;
    }

    /**
     * @return the stored pages whose local file exists and is valid, or null if none are stored
     */
    public static List<MediaItem> listValidPages(final Context context) {
        // The returned list keeps the store's order. Null means the store had no records, while an
        // empty list means every record was filtered out.
        final List<MediaItem> pages = new ArrayList<>();

        // The download directory is read once, outside the lock. Each item's file path is that
        // directory, then File.separator, then getFileName().
        final String defaultPath = FileHelper.getDownloadDir();
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(240, "")));

            // The store stays open through the loop because getCount and getPosition are queried
            // per item.
            final List<MediaItem> items = sql.listRecords();
            if (AppUtils.isEmptyList(items)) {
                Logger.logMessage(OS.replace("", -1), DataStore.insert("", 6));

                sql.close();
                return null;
            }

            int total;
            for (final MediaItem item : items) {
                final String imgPath = defaultPath + File.separator
                        + item.getFileName();

                // Three checks run in turn: the file must exist, pass AppUtils.isValidFile, and
                // its target must not be excluded by AppUtils.isExcluded. The first failure logs
                // and skips the item.
                if (!FileHelper.exists(imgPath)) {
                    Logger.logMessage(OS.replace("", 63),
                            OS.replace("", 228));
                    continue;
                }

                if (!AppUtils.isValidFile(context, imgPath)) {
                    Logger.logMessage(KeyStringsA.subSequence(5, ""),
                            OS.replace("", 6));
                    continue;
                }

                if (AppUtils.isExcluded(context, item.getTarget())) {
                    Logger.logMessage(OS.replace("", 82),
                            DataStore.insert("", 272));
                    continue;
                }

                // total gets a per-item count: type 0 uses getCount, type 1 uses getPosition, and
                // any other type is set to 1. The next test skips a total of 1, so items of other
                // types never reach the result.
                if (item.getType() == 0) {
                    total = sql.getCount(item.getKey());
                } else if (item.getType() == 1) {
                    total = sql.getPosition(item.getKey());
                } else {
                    total = 1;
                }
                // A total of exactly 1 drops the item; 0 or any other value keeps it. Example: a
                // type 1 item whose getPosition returns 3 is kept, while one that returns 1 is
                // skipped.
                if (total == 1) {
                    Logger.logMessage(KeyStringsA.subSequence(212, ""),
                            KeyStringsA.subSequence(204, ""));
                    continue;
                }

                pages.add(item);
            }

            sql.close();
        }
        return pages;
    }

    /**
     * add new page info
     */
    public static void insertPage(final Context context,
                                  final String name) {
        // Overwrites the value written by saveTag with name alone, whereas addNameOnce appends to
        // that value.
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(-75, "")));

            sql.saveTag(name);

            sql.close();
        }
    }

    /**
     * The lock is held only while the getLastToken string is read; splitting and decoding happen
     * after the store is closed.
     */
    public static List<String> listEntries(final Context context) {
        String history;
        final List<String> names = new ArrayList<>();
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(93, "")));

            history = sql.getLastToken();

            sql.close();
        }

        // Nothing stored gives an empty list, while a split that yields no pieces gives null, so
        // callers must handle both.
        if (AppUtils.isEmpty(history)) {
            return names;
        }

        final String[] tempList = history
                .split(KeyStringsA.subSequence(-62, ""));

        if (AppUtils.isEmptyArray(tempList)) {
            Logger.logMessage(KeyStringsA.subSequence(675, ""),
                    DataStore.insert("", 6));
            return null;
        }

        // only entries made of three parts with an empty last part are taken
        for (final String string : tempList) {
            final String[] temp = string
                    .split(KeyStringsA.subSequence(80, ""));
            if (null != string && temp.length == 3
                    && "".equals(temp[2])) {
                // The whole entry string is decoded and kept, not its separate parts.
                names.add(AppUtils.decode(string));
            }
        }
        return names;

    }

    /**
     * Appends link to the getCoverUrl value through saveCover unless link is already one of its
     * items. Returns false only when saveCover reports -1, so an existing link also gives true.
     */
    public static boolean addEntryOnce(final Context context,
                                       final String link) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 1953)));

            long id;
            final String history = sql.getCoverUrl();
            if (AppUtils.isEmpty(history)) {
                id = sql.saveCover(link);

                if (id == -1L) {
                    Logger.logMessage(OS.replace("", 6), OS.replace("", 54));
                    sql.close();
                    return false;
                }
            } else if (!TaskParser.toList(history.split(OS.replace("", 705))).contains(link)) {
                id = sql.saveCover(history + "" + link);

                if (id == -1L) {
                    Logger.logMessage(KeyStringsA.subSequence(143, ""),
                            OS.replace("", 52));
                    sql.close();
                    return false;
                }
            } else {
                // The link is already present: nothing is written, a line is logged, and true is
                // still returned.
                Logger.logMessage(DataStore.insert("", 11), OS.replace("", 735));
            }
            sql.close();
            return true;
        }
    }

    /**
     * Parses the getAuthorLine value the same way listEntries parses its value, except that empty
     * pieces are skipped and no path returns null. An empty stored value gives an empty list.
     */
    public static List<String> listValues(final Context context) {
        String history;
        final List<String> names = new ArrayList<>();
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 192)));

            history = sql.getAuthorLine();

            sql.close();
        }

        if (AppUtils.isEmpty(history)) {
            return names;
        }

        // only entries made of three parts with an empty last part are taken
        for (String str : history.split(DataStore.insert("", 134))) {
            if (!AppUtils.isEmpty(str)) {
                String[] temp = str.split(KeyStringsA.subSequence(1705, ""));
                if (null != str && temp.length == 3
                        && "".equals(temp[2])) {
                    names.add(AppUtils.decode(str));
                }
            }
        }

        return names;
    }

    /**
     * Appends name to the getCurrentUser value through saveValue when it is not already an item.
     * Returns false only when the save reports -1.
     */
    public static boolean addValueOnce(final Context context,
                                       final String name) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 24)));

            long id;
            final String history = sql.getCurrentUser();
            if (AppUtils.isEmpty(history)) {
                id = sql.saveValue(name);
                if (id == -1L) {
                    Logger.logMessage(KeyStringsA.subSequence(37, ""),
                            KeyStringsA.subSequence(-59, ""));
                    sql.close();
                    return false;
                }
            } else if (!TaskParser.toList(history.split(OS.replace("", 270))).contains(name)) {
                id = sql.saveValue(history + "" + name);

                if (id == -1L) {
                    Logger.logMessage(OS.replace("", 5),
                            OS.replace("", 3));
                    sql.close();
                    return false;
                }
            }

            // When name is already present, nothing is written and, unlike addEntryOnce, nothing
            // is logged before true is returned.
            sql.close();
            return true;
        }
    }

    /**
     * Removes every item equal to link from the getCurrentUser value and returns the id from
     * saveValue. The result is -1 for an empty link, an absent link, an empty split result or any
     * exception.
     */
    public static long removeEntry(final Context context,
                                   final String link) {
        if (AppUtils.isEmpty(link)) {
            Logger.logMessage(OS.replace("", 248), OS.replace("", 71));
            return -1;
        }
        synchronized (DataStore.class) {
            long id;
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 90)));

            try {

                final String history = sql.getCurrentUser();
                if (AppUtils.isEmpty(history)
                        || !TaskParser.toList(history.split(KeyStringsA.subSequence(-59, ""))).contains(link)) {

                    Logger.logMessage(DataStore.insert("", 318),
                            KeyStringsA.subSequence(371, ""));
                    // This return and the one below still pass through finally, so the store is
                    // closed on every path.
                    return -1;
                }

                final String[] temp = history.split(KeyStringsA.subSequence(-59, ""));
                if (AppUtils.isEmptyArray(temp)) {
                    Logger.logMessage(OS.replace("", 1519),
                            OS.replace("", 20));
                } else {
                    String remaining = "";
                    for (String item : temp) {
                        // The comparison uses equals, so all copies of link are removed and the
                        // other items keep their order.
                        if (!link.equals(item)) {

                            remaining = remaining + item + "";
                        }
                    }
                    if (remaining.endsWith("")) {
                        remaining = remaining.substring(0,
                                remaining.lastIndexOf(""));
                    }

                    id = sql.saveValue(remaining);

                    return id;
                }
            } catch (final Exception e) {
                Logger.logMessage(KeyStringsA.subSequence(561, ""),
                        DataStore.insert("", 240));
            } finally {
                sql.close();
            }
            return -1;
        }
    }

    /**
     * Returns the raw getDefaultName string, the same value that replaceEntry and appendRecord
     * edit.
     */
    public static String getSavedValue(final Context context) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(-14, "")));

            final String history = sql.getDefaultName();
            sql.close();

            return history;
        }
    }

    /**
     * @return the total records count
     */
    public static int getTotalCount(final Context context) {
        // Returns the row count reported by countRows.
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 4)));

            int total = sql.countRows();
            sql.close();

            return total;
        }
    }

    public static String getValueOf(final Context context,
                                    final String value) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 1023)));

            final String result = sql.getTitle(value);
            sql.close();

            return result;
        }
    }

    public static MediaItem getPageByName(final Context context,
                                          final String pageName) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 70)));

            MediaItem i = sql.findRecordByName(pageName);
            sql.close();

            return i;
        }
    }

    /**
     * Looks up a page by link. The other page lookups here go by name, by id or by the latest
     * record.
     */
    public static MediaItem getPageByLink(final Context context,
                                          final String link) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(248, "")));

            MediaItem i = sql.findRecordByLink(link);
            sql.close();

            return i;
        }
    }

    /**
     * Replaces each occurrence of name in the getAuthorLine value with formatPair(name) and
     * returns the id from saveAuthorLine, or -1.
     */
    public static long renameEntry(final Context context, final String name) {
        if (AppUtils.isEmpty(name)) {
            Logger.logMessage(DataStore.insert("", 154), KeyStringsA.subSequence(248, ""));
            return -1L;
        }
        synchronized (DataStore.class) {
            long id;
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 48)));

            try {

                // replace the stored entry by its formatted form
                final String history = sql.getAuthorLine();
                // The presence test is a substring check, so a name found inside a longer entry
                // also passes.
                if (AppUtils.isEmpty(history)
                        || !history.contains(name)) {

                    Logger.logMessage(KeyStringsA.subSequence(130, ""),
                            KeyStringsA.subSequence(3, ""));
                    return -1L;
                }

                // If formatPair throws, or returns null so that String.replace throws
                // NullPointerException, the catch below logs the error and -1 is returned.
                id = sql.saveAuthorLine(history.replace(name, formatPair(name)));

                return id;
            } catch (final Exception e) {
                Logger.logMessage(OS.replace("", 140),
                        OS.replace("", 4));
            } finally {
                sql.close();
            }
            return -1L;
        }
    }

    /**
     * Returns the record that findLatestRecord picks; the store decides which record counts as
     * latest.
     */
    public static MediaItem getCurrentPage(final Context context) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(33, "")));

            MediaItem item = sql.findLatestRecord();
            sql.close();

            return item;
        }
    }

    public static List<Chapter> listAllGroups(final Context context) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(25, "")));

            List<Chapter> list = sql.listChapters();
            sql.close();

            return list;
        }
    }

    /**
     * Appends name to the getLastSync value through saveTitle unless it is already an item.
     * Returns false only when the save result is -1, so an existing name also gives true.
     */
    public static boolean addRecordOnce(final Context context,
                                        final String name) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(539, "")));

            long id;
            // removeFromList and listEntryBooks work on this same value.
            final String history = sql.getLastSync();
            if (AppUtils.isEmpty(history)) {
                id = sql.saveTitle(name);
                if (id == -1L) {
                    Logger.logMessage(DataStore.insert("", -24), KeyStringsA.subSequence(106, ""));
                    sql.close();
                    return false;
                }
            } else if (!TaskParser.toList(history.split(KeyStringsA.subSequence(625, ""))).contains(name)) {
                id = sql.saveTitle(history + "" + name);
                if (id == -1L) {
                    Logger.logMessage(DataStore.insert("", 199),
                            OS.replace("", 875));
                    sql.close();
                    return false;
                }
            } else {
                Logger.logMessage(KeyStringsA.subSequence(284, ""), DataStore.insert("", 290));
            }
            sql.close();
            return true;
        }
    }

    /**
     * @return all stored groups joined into one string with their keys, or null if there are none
     */
    public static String joinGroupKeys(final Context context) {
        // The store is closed before the string is built, but the lock stays held until the method
        // returns.
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(-28, "")));

            List<Chapter> groups = sql.listChapters();
            sql.close();
            if (AppUtils.isEmptyList(groups)) {
                Logger.logMessage(OS.replace("", 55), KeyStringsA.subSequence(34, ""));
                return null;
            }

            String names = "";
            // Each group contributes its name followed by its key, in list order.
            for (final Chapter theme : groups) {
                names = names + theme.getName() + ""
                        + theme.getKey() + "";
            }
            // trim last divider up
            if (names.endsWith("")) {
                names = names.substring(0,
                        names.lastIndexOf(""));
            }

            return names;
        }
    }

    /**
     * Overwrites the value that replaceEntry reads through getDefaultName and writes with
     * saveHistory. val is stored as it is, with no merging or checks.
     */
    public static void setRawValue(final Context context,
                                   final String val) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 93)));

            sql.saveHistory(val);
            sql.close();
        }
    }

    /**
     * Writes position for the link through updateIntValue. A -1 result is logged and otherwise
     * ignored.
     */
    public static void setRecordNum(final Context context,
                                    final String link, final int position) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(174, "")));

            long id = sql.updateIntValue(link, position);
            if (id == -1L) {
                Logger.logMessage(DataStore.insert("", 338),
                        OS.replace("", 5));
            }

            sql.close();
        }
    }

    /**
     * Returns the int from DataStore.touch for the link.
     */
    public static int getCountOf(final Context context,
                                 final String link) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 74)));

            int count = sql.touch(link);
            sql.close();

            return count;
        }
    }

    /**
     * @return true if the record, its three local files and all linked records are complete
     */
    public static boolean isRecordComplete(final Context context,
                                           final String link) {
        // Starts as false, so a missing record, an empty path, a missing file, an incomplete
        // linked record or a CacheException leaves the result false.
        boolean complete = false;
        try {
            AppRecord book = findRecord(context, link);
            if (null != book
                    && !AppUtils.isEmpty(book.getMainPath())
                    && !AppUtils.isEmpty(book.getPrevPath())
                    && !AppUtils.isEmpty(book.getNextPath())) {

                // Stored paths are converted with AppUtils.toLocalPath before the file checks.
                final String mainFile = AppUtils.toLocalPath(book.getMainPath());
                final String prevFile = AppUtils.toLocalPath(book.getPrevPath());
                final String nextFile = AppUtils.toLocalPath(book.getNextPath());

                // Each of the four links is optional: an empty link passes, while a non-empty one
                // must itself be complete, which is checked by recursion through this method. The
                // && chain stops at the first failing test, so later files and links are not
                // checked.
                if (FileHelper.exists(mainFile)
                        && FileHelper.exists(prevFile)
                        && FileHelper.exists(nextFile)
                        && (AppUtils.isEmpty(book.getFirstLink())
                        || isRecordComplete(context, book.getFirstLink()))
                        && (AppUtils.isEmpty(book.getSecondLink())
                        || isRecordComplete(context, book.getSecondLink()))
                        && (AppUtils.isEmpty(book.getThirdLink())
                        || isRecordComplete(context, book.getThirdLink()))
                        && (AppUtils.isEmpty(book.getFourthLink())
                        || isRecordComplete(context, book.getFourthLink()))) {
                    complete = true;
                }
            }
        } catch (CacheException ex) {
        }
        return complete;
    }

    /**
     * Counts the pieces of the getPrimaryValue string. Returns 0 when nothing is stored or a
     * CacheException occurs.
     */
    public static int countStoredItems(final Context context) {
        int num = 0;
        try {
            String names = getPrimaryValue(context);
            if (!AppUtils.isEmpty(names)) {
                String[] nameArray = names.split(OS.replace("", -22));
                if (!AppUtils.isEmptyArray(nameArray))
                    num = nameArray.length;
            }
        } catch (CacheException ex) {
        }

        return num;
    }

    /**
     * Works like renameEntry, but on the getLastToken value, which it saves with saveNote.
     */
    public static long renameStoredEntry(final Context context,
                                         final String link) {
        if (AppUtils.isEmpty(link)) {
            Logger.logMessage(KeyStringsA.subSequence(-105, ""), KeyStringsA.subSequence(30, ""));
            return -1L;
        }
        synchronized (DataStore.class) {
            long id;
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 147)));

            try {

                // replace the stored entry by its formatted form
                final String history = sql.getLastToken();
                // The presence test is a substring check over the whole stored string.
                if (AppUtils.isEmpty(history)
                        || !history.contains(link)) {

                    Logger.logMessage(KeyStringsA.subSequence(4, ""), OS.replace("", 83));
                    return -1L;
                }

                // Every occurrence of link is replaced. A failure in formatPair ends in the catch
                // below and returns -1.
                id = sql.saveNote(history.replace(link, formatPair(link)));

                return id;
            } catch (final Exception e) {
                Logger.logMessage(KeyStringsA.subSequence(1887, ""),
                        OS.replace("", 1323));
            } finally {
                sql.close();
            }
            return -1L;
        }
    }

    /**
     * Reads the getAuthToken value that addName, removeName and deleteAll maintain.
     */
    public static String getPrimaryValue(final Context context) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(3599, "")));

            // No lock is needed by its callers countStoredItems, listSplitItems and prependValue,
            // since this read takes it.
            String name = sql.getAuthToken();
            sql.close();

            return name;
        }
    }

    /**
     * Clears the getAuthToken value by saving an empty label, and returns the id from saveLabel.
     */
    public static long deleteAll(final Context context) {
        synchronized (DataStore.class) {
            long id;
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 86)));

            id = sql.saveLabel("");

            sql.close();
            return id;
        }
    }

    /**
     * Removes every item equal to name from the getCoverUrl value and returns the id from
     * saveCover. Returns -1 when name is empty or absent, or when an exception is thrown.
     */
    public static long deleteEntry(final Context context, final String name) {
        if (AppUtils.isEmpty(name)) {
            Logger.logMessage(OS.replace("", 6), OS.replace("", 1677));
            return -1;
        }
        synchronized (DataStore.class) {
            long id;
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(4, "")));

            try {

                final String history = sql.getCoverUrl();
                // Presence is tested by substring, but removal below goes by exact item. A name
                // that only occurs inside an item passes this test, removes nothing, and the
                // unchanged value is saved again.
                if (AppUtils.isEmpty(history)
                        || !history.contains(name)) {

                    Logger.logMessage(OS.replace("", 200),
                            DataStore.insert("", 425));
                    return -1;
                }

                final String[] temp = history.split(KeyStringsA.subSequence(212, ""));
                // An empty split result is only logged; the loop then runs zero times and an empty
                // value is saved.
                if (AppUtils.isEmptyArray(temp)) {
                    Logger.logMessage(KeyStringsA.subSequence(172, ""),
                            DataStore.insert("", 6));
                }
                String remaining = "";
                for (String item : temp) {
                    if (!name.equals(item))
                        remaining = remaining + item + "";
                }
                if (remaining.endsWith("")) {
                    remaining = remaining.substring(0,
                            remaining.lastIndexOf(""));
                }

                id = sql.saveCover(remaining);
                // A -1 from saveCover is logged and still returned to the caller.
                if (id == -1L) {
                    Logger.logMessage(OS.replace("", 5), DataStore.insert("", 266));
                }

                return id;
            } catch (final Exception e) {
                Logger.logMessage(OS.replace("", 893),
                        OS.replace("", 775));
            } finally {
                sql.close();
            }
            return -1;
        }
    }

    /**
     * Removes items equal to theme from the getLastSync value and returns the id from saveTitle.
     * Returns -1 for an empty theme, an absent theme or an exception.
     */
    public static long removeFromList(final Context context, final String theme) {
        if (AppUtils.isEmpty(theme)) {
            Logger.logMessage(KeyStringsA.subSequence(55, ""), OS.replace("", 5));
            return -1;
        }
        synchronized (DataStore.class) {
            String remaining = "";
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(22, "")));

            try {

                final String history = sql.getLastSync();
                // Uses a substring presence test and exact-match removal, as deleteEntry does.
                if (AppUtils.isEmpty(history)
                        || !history.contains(theme)) {

                    Logger.logMessage(KeyStringsA.subSequence(212, ""),
                            DataStore.insert("", 26));
                    return -1;
                }

                final String[] temp = history.split(OS.replace("", 216));
                if (!AppUtils.isEmptyArray(temp)) {
                    for (final String item : temp) {
                        if (!theme.equals(item))
                            remaining = remaining + item + "";
                    }
                }

                if (remaining.endsWith("")) {
                    remaining = remaining.substring(0,
                            remaining.lastIndexOf(""));
                }

                return sql.saveTitle(remaining);
            } catch (final Exception e) {
                Logger.logMessage(OS.replace("", 4),
                        KeyStringsA.subSequence(88, ""));
            } finally {
                sql.close();
            }
            return -1;
        }
    }

    /**
     * Splits the getStoredText value into a list. Returns null when nothing is stored, when the
     * split is empty or when a CacheException occurs.
     */
    public static List<String> listStoredValues(final Context context) {
        List<String> nameArray = null;
        try {
            // getStoredText takes the DataStore class lock itself, so this method holds none.
            String names = getStoredText(context);
            if (!AppUtils.isEmpty(names)) {
                String[] temp = names.split(OS.replace("", -75));
                if (!AppUtils.isEmptyArray(temp))
                    nameArray = TaskParser.toList(temp);
            }
        } catch (CacheException ex) {
        }

        return nameArray;
    }

    /**
     * Reads the getLatestVersion value that appendName extends.
     */
    public static String getStoredText(final Context context) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(164, "")));

            String name = sql.getLatestVersion();
            sql.close();

            return name;
        }
    }

    /**
     * Works like listStoredValues, but on the getPrimaryValue string, split the same way
     * prependValue splits it.
     */
    public static List<String> listSplitItems(final Context context) {
        List<String> nameArray = null;

        try {
            String names = getPrimaryValue(context);

            if (!AppUtils.isEmpty(names)) {
                String[] temp = names.split(DataStore.insert("", 164));
                if (!AppUtils.isEmptyArray(temp))
                    nameArray = TaskParser.toList(temp);
            }
        } catch (CacheException ex) {
        }

        return nameArray;
    }

    /**
     * Never returns null: an empty getUserId value gives the empty string, and anything else is
     * trimmed at both ends.
     */
    public static String getTrimmedValue(final Context context) {
        String value = null;
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 3)));

            // Only the read runs under the lock; trimming happens after the store is closed.
            value = sql.getUserId();
            sql.close();
        }
        if (AppUtils.isEmpty(value)) {
            value = "";
        } else value = value.trim();

        return value;
    }

    /**
     * Works out the getUserId list without value and returns it as a string. Nothing is written
     * back, so the stored value stays unchanged.
     */
    public static String removeValueFromList(final Context context,
                                             final String value) {
        String remaining;
        if (AppUtils.isEmpty(value)) {
            Logger.logMessage(OS.replace("", 276), DataStore.insert("", 6));
            return "";
        } else
        {
            String list = getTrimmedValue(context);
            if (AppUtils.isEmpty(list)) return "";
            // Splits with the same separator call that addNameOnce uses for this value.
            final String[] temp = list.split(OS.replace("", -1));
            if (null == temp || temp.length <= 0)
                return "";

            remaining = "";
            // Removal compares with equals, so every copy of value is removed and the rest keep
            // their order.
            for (final String item : temp) {
                if (!value.equals(item))
                    remaining = remaining + item
                            + "";
            }

            if (remaining.endsWith("")) {
                remaining = remaining.substring(0, remaining
                        .lastIndexOf(""));
            }
        }
        return remaining;
    }

    /**
     * Returns null rather than an empty list when nothing is stored or the split is empty.
     * Otherwise each item is passed through AppUtils.decode.
     */
    public static List<String> listEntryBooks(final Context context) {
        List<String> vals = null;
        final List<String> names = new ArrayList<>();
        String history;
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(DataStore.insert("", 152)));

            // The lock is held only for this read; splitting and decoding run after it is
            // released.
            history = sql.getLastSync();

            sql.close();
        }

        if (AppUtils.isEmpty(history)) {
            Logger.logMessage(KeyStringsA.subSequence(298, ""),
                    KeyStringsA.subSequence(350, ""));
        } else {
            final String[] temp = history.split(KeyStringsA.subSequence(625, ""));
            if (AppUtils.isEmptyArray(temp)) {
                Logger.logMessage(OS.replace("", 775),
                        KeyStringsA.subSequence(71, ""));
            } else {
                for (final String item : temp) {
                    names.add(AppUtils.decode(item));
                }
                vals = names;
            }
        }
        return vals;
    }

    /**
     * Returns the int from DataStore.deleteByKey for the link.
     */
    public static int getRecordNum(final Context context,
                                   final String link) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 76)));

            int num = sql.deleteByKey(link);
            sql.close();

            return num;
        }
    }

    public static List<AppRecord> listPrimaryRecords(final Context context) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(KeyStringsA.subSequence(-42, "")));

            List<AppRecord> vals = sql.listBooks(1);

            sql.close();
            return vals;
        }
    }

    /**
     * Returns the long from DataStore.deleteRecord for the name.
     */
    public static long addEntry(final Context context,
                                final String name) {
        synchronized (DataStore.class) {
            DataStore sql = new DataStore(context, AppUtils.decode(OS.replace("", 186)));

            long id = sql.deleteRecord(name);
            sql.close();

            return id;
        }
    }

    /**
     * @return the stored value if the name is already one of its items, otherwise the name put before it
     */
    public static String prependValue(final Context context,
                                      final String name) {
        // The result starts as name, so an empty stored value returns name alone. For example,
        // name x with nothing stored gives x.
        String result = name;
        try {
            String names = getPrimaryValue(context);
            if (!AppUtils.isEmpty(names)) {
                if (TaskParser.toList(names.split(DataStore.insert("", 164))).contains(name))
                    result = names;
                else
                    result = name + "" + names;
            }
        } catch (CacheException ex) {
            result = null;
        }

        return result;
    }

}
