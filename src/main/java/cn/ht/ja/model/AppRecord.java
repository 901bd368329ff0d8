/*
 * Plain holder for one app entry: private fields behind getters and setters, with no logic.
 * Converters copies it by reflection, so it relies on the implicit no-argument constructor, and
 * every non-static field, with or without accessors, is carried into the copy: String fields are
 * Base64-encoded or decoded, and int and long fields are copied unchanged.
 */
package cn.ht.ja.model;

/**
 * An app entry in the ad library's local store.
 */
public class AppRecord {

	/**
	 * Field order carries no meaning, since the copy handles each field on its own; a null text
	 * field stays null in both the stored and the plain form.
	 */
	private String author;
	private String category;
	private String channel;
	/**
	 * Numbers such as this are never encoded, so a stored copy shows them as plain values.
	 */
	private int count;
	private String cover;
	/**
	 * This class fixes no unit for either time field; a new record holds zero in both.
	 */
	private long createTime;
	private String description;
	private String extra;
	/**
	 * This field, fourthLink, idList, mainPath, nextPath, prevPath, secondLink and thirdLink have
	 * getters but no setters, so within this class only reflective writes, as in Converters.copy,
	 * give them a value.
	 */
	private String firstLink;
	private int flag;
	private String fourthLink;
	private String icon;
	private String idList;
	private String key;
	private String label;
	private String link;
	private String mainPath;
	private int mark;
	private int mode;
	private String name;
	private String nextPath;
	private String note;
	private int option;
	private String path;
	private String prevPath;
	private String remark;
	private String secondLink;
	private String signature;
	private String source;
	private int state;
	private String summary;
	private String tag;
	private String thirdLink;
	private String title;
	private int type;
	private long updateTime;
	private String url;
	/**
	 * A String here, unlike MediaItem's int version, so it is Base64-encoded in the stored form.
	 */
	private String version;

	/**
	 * Accessors hand back and take references as given, without checks or copies; a copy made by
	 * Converters is a separate object.
	 */
	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * Null on a fresh record, since no method here assigns this field.
	 */
	public String getFirstLink() {
		return firstLink;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getFourthLink() {
		return fourthLink;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * Despite the list-like name this is one String, encoded as a whole in the stored form.
	 */
	public String getIdList() {
		return idList;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getMainPath() {
		return mainPath;
	}

	public int getMark() {
		return mark;
	}

	public void setMark(int mark) {
		this.mark = mark;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNextPath() {
		return nextPath;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getOption() {
		return option;
	}

	public void setOption(int option) {
		this.option = option;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPrevPath() {
		return prevPath;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSecondLink() {
		return secondLink;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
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

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getThirdLink() {
		return thirdLink;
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

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
