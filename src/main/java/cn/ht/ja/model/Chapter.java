/*
 * Plain holder for one group of entries, copied field by field through Converters like the other
 * records; that copy needs the implicit no-argument constructor.
 */
package cn.ht.ja.model;

/**
 * A group of entries in the ad library's local store.
 */
public class Chapter {

	private String author;
	private String content;
	private String cover;
	private String description;
	private int flag;
	/**
	 * id and idList have getters only, so this class never assigns them and a new record holds
	 * null.
	 */
	private String id;
	private String idList;
	private int index;
	private String key;
	private String name;
	private String path;
	private String source;
	private int state;
	/**
	 * Not a String, so Converters carries the array reference across unencoded: the stored copy
	 * shares the same array and its elements stay plain text. There is a setter but no getter.
	 */
	private String[] thumbs;
	private String title;
	private String url;

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getId() {
		return id;
	}

	public String getIdList() {
		return idList;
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

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Keeps the caller's array itself, so later changes to that array show through this record.
	 */
	public void setThumbs(String[] thumbs) {
		this.thumbs = thumbs;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
