/*
 * Describes one store item read by Gson, with every field, prices included, kept as a String
 * exactly as received. The no-argument constructor leaves all fields null until Gson or the
 * setters fill them. The full constructor takes the fifteen values in field order. Getters and
 * setters each read or write a single field, and toString prints all fifteen.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class BookModel {

	@SerializedName("id")
	private String Id;

	@SerializedName("title")
	private String title;

	/**
	 * The price fields arrive as text, for example "499", so any sum or comparison needs parsing
	 * first, and a missing key gives null.
	 */
	@SerializedName("price")
	private String price;

	@SerializedName("price_without_shipping")
	private String priceWithoutShipping;

	@SerializedName("shipping_price")
	private String shippingPrice;

	@SerializedName("image")
	private String image;

	@SerializedName("link")
	private String link;

	@SerializedName("description")
	private String description;

	@SerializedName("sizes")
	private String sizes;

	@SerializedName("colors")
	private String colors;

	@SerializedName("app_category")
	private String appCategory;

	@SerializedName("datetime")
	private String dateTime;

	@SerializedName("status")
	private String status;

	/**
	 * Stored as text, so if it is compared as a string "10" comes before "9"; parse it before
	 * ordering by number.
	 */
	@SerializedName("sortingparam")
	private String sortingParam;

	@SerializedName("discount_price")
	private String discountPrice;

	/**
	 * Gson can build instances through this constructor, and any key missing from the JSON leaves
	 * its field null.
	 */
	public BookModel() {

	}

	@Override
	public String toString() {
		return "BookModel{" +
				"Id='" + Id + '\'' +
				", title='" + title + '\'' +
				", price='" + price + '\'' +
				", priceWithoutShipping='" + priceWithoutShipping + '\'' +
				", shippingPrice='" + shippingPrice + '\'' +
				", image='" + image + '\'' +
				", link='" + link + '\'' +
				", description='" + description + '\'' +
				", sizes='" + sizes + '\'' +
				", colors='" + colors + '\'' +
				", appCategory='" + appCategory + '\'' +
				", dateTime='" + dateTime + '\'' +
				", status='" + status + '\'' +
				", sortingParam='" + sortingParam + '\'' +
				", discountPrice='" + discountPrice + '\'' +
				'}';
	}

	/**
	 * All fifteen parameters are Strings, so two swapped arguments still compile; keep the order
	 * the same as the fields.
	 */
	public BookModel(String id, String title, String price, String priceWithoutShipping, String shippingPrice, String image, String link, String description, String sizes, String colors, String appCategory, String dateTime, String status, String sortingParam, String discountPrice) {
		Id = id;
		this.title = title;
		this.price = price;
		this.priceWithoutShipping = priceWithoutShipping;
		this.shippingPrice = shippingPrice;
		this.image = image;
		this.link = link;
		this.description = description;
		this.sizes = sizes;
		this.colors = colors;
		this.appCategory = appCategory;
		this.dateTime = dateTime;
		this.status = status;
		this.sortingParam = sortingParam;
		this.discountPrice = discountPrice;
	}

	public String getAppCategory() {
		return appCategory;
	}

	public String getColors() {
		return colors;
	}

	public String getDateTime() {
		return dateTime;
	}

	public String getDescription() {
		return description;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public String getId() {
		return Id;
	}

	public String getImage() {
		return image;
	}

	public String getLink() {
		return link;
	}

	public String getPrice() {
		return price;
	}

	public String getPriceWithoutShipping() {
		return priceWithoutShipping;
	}

	public String getShippingPrice() {
		return shippingPrice;
	}

	public String getSizes() {
		return sizes;
	}

	public String getSortingParam() {
		return sortingParam;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public void setAppCategory(String appCategory) {
		this.appCategory = appCategory;
	}

	public void setColors(String colors) {
		this.colors = colors;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceWithoutShipping(String priceWithoutShipping) {
		this.priceWithoutShipping = priceWithoutShipping;
	}

	public void setShippingPrice(String shippingPrice) {
		this.shippingPrice = shippingPrice;
	}

	public void setSizes(String sizes) {
		this.sizes = sizes;
	}

	public void setSortingParam(String sortingParam) {
		this.sortingParam = sortingParam;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
