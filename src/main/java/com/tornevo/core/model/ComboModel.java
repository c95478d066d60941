/*
 * Describes one combo offer read by Gson, with sixteen String fields kept as received text. They
 * cover the titles, two images, the price, three feature lines, video details, counts, an active
 * flag, an end date and two item strings. The single constructor takes them in field order.
 * Getters and setters read or change one field each, and toString prints every field.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class ComboModel {

	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;

	/**
	 * Two separate image keys are kept, "image_link" and "short_image_link"; each getter returns
	 * only its own one.
	 */
	@SerializedName("image_link")
	private String imageLink;

	@SerializedName("short_image_link")
	private String shortImageLink;

	@SerializedName("price")
	private String price;

	@SerializedName("feature1")
	private String feature1;

	@SerializedName("feature2")
	private String feature2;

	@SerializedName("feature3")
	private String feature3;

	@SerializedName("video_link")
	private String videoLink;

	/**
	 * Both counts arrive as text, such as "12", so the caller must parse them and deal with a
	 * missing key, which leaves null.
	 */
	@SerializedName("video_count")
	private String videoCount;

	@SerializedName("exams_count")
	private String examsCount;

	/**
	 * The active flag is a String, so checks must compare the text the server sends rather than
	 * test a boolean.
	 */
	@SerializedName("active")
	private String active;

	@SerializedName("description")
	private String description;

	/**
	 * The end date stays raw text, because nothing in this class parses it into a date.
	 */
	@SerializedName("enddate")
	private String endDate;

	/**
	 * The course and test series items stay single strings, because this class neither splits nor
	 * parses them.
	 */
	@SerializedName("courseitems")
	private String courseItems;

	@SerializedName("testseriesitems")
	private String testSeriesItems;

	/**
	 * There is no no-argument constructor, so Gson builds instances without running this one, and
	 * it only runs for objects made in code. All sixteen parameters are Strings, so two swapped
	 * arguments still compile; keep the order the same as the fields.
	 */
	public ComboModel(String id, String title, String imageLink, String shortImageLink, String price, String feature1, String feature2, String feature3, String videoLink, String videoCount, String examsCount, String active, String description, String endDate, String courseItems, String testSeriesItems) {
		this.id = id;
		this.title = title;
		this.imageLink = imageLink;
		this.shortImageLink = shortImageLink;
		this.price = price;
		this.feature1 = feature1;
		this.feature2 = feature2;
		this.feature3 = feature3;
		this.videoLink = videoLink;
		this.videoCount = videoCount;
		this.examsCount = examsCount;
		this.active = active;
		this.description = description;
		this.endDate = endDate;
		this.courseItems = courseItems;
		this.testSeriesItems = testSeriesItems;
	}

	@Override
	public String toString() {
		// Prints every field, including the description, so the output grows with the text the
		// server sends.
		return "ComboModel{" +
				"id='" + id + '\'' +
				", title='" + title + '\'' +
				", imageLink='" + imageLink + '\'' +
				", shortImageLink='" + shortImageLink + '\'' +
				", price='" + price + '\'' +
				", feature1='" + feature1 + '\'' +
				", feature2='" + feature2 + '\'' +
				", feature3='" + feature3 + '\'' +
				", videoLink='" + videoLink + '\'' +
				", videoCount='" + videoCount + '\'' +
				", examsCount='" + examsCount + '\'' +
				", active='" + active + '\'' +
				", description='" + description + '\'' +
				", endDate='" + endDate + '\'' +
				", courseItems='" + courseItems + '\'' +
				", testSeriesItems='" + testSeriesItems + '\'' +
				'}';
	}

	public String getActive() {
		return active;
	}

	public String getCourseItems() {
		return courseItems;
	}

	public String getDescription() {
		return description;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getExamsCount() {
		return examsCount;
	}

	public String getFeature1() {
		return feature1;
	}

	public String getFeature2() {
		return feature2;
	}

	public String getFeature3() {
		return feature3;
	}

	public String getId() {
		return id;
	}

	public String getImageLink() {
		return imageLink;
	}

	public String getPrice() {
		return price;
	}

	public String getShortImageLink() {
		return shortImageLink;
	}

	public String getTestSeriesItems() {
		return testSeriesItems;
	}

	public String getTitle() {
		return title;
	}

	public String getVideoCount() {
		return videoCount;
	}

	public String getVideoLink() {
		return videoLink;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public void setCourseItems(String courseItems) {
		this.courseItems = courseItems;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setExamsCount(String examsCount) {
		this.examsCount = examsCount;
	}

	public void setFeature1(String feature1) {
		this.feature1 = feature1;
	}

	public void setFeature2(String feature2) {
		this.feature2 = feature2;
	}

	public void setFeature3(String feature3) {
		this.feature3 = feature3;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setShortImageLink(String shortImageLink) {
		this.shortImageLink = shortImageLink;
	}

	public void setTestSeriesItems(String testSeriesItems) {
		this.testSeriesItems = testSeriesItems;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVideoCount(String videoCount) {
		this.videoCount = videoCount;
	}

	public void setVideoLink(String videoLink) {
		this.videoLink = videoLink;
	}
}
