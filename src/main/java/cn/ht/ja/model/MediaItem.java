/*
 * Plain holder for one downloadable item, copied by Converters like the other records: its String
 * fields are encoded in the stored copy and its int and long fields are copied unchanged.
 */
package cn.ht.ja.model;

/**
 * A downloadable item in the ad library's local store.
 */
public class MediaItem {

	private int count;
	/**
	 * fileName and target have getters only, so nothing in this class gives them a value.
	 */
	private String fileName;
	private int flag;
	private int id;
	private int index;
	/**
	 * Round-trips through the stored form: "包/a.apk" is encoded in the stored copy and decoded
	 * back to the same text.
	 */
	private String key;
	private String name;
	private String path;
	/**
	 * size is copied verbatim, so a stored copy of a record with size 42 still reads 42.
	 */
	private int size;
	private String target;
	private long time;
	private String title;
	private int type;
	private String url;
	/**
	 * An int here, so unlike AppRecord's String version it is not encoded.
	 */
	private int version;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getFileName() {
		return fileName;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getTarget() {
		return target;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}
}
