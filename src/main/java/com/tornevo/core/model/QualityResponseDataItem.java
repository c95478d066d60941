/*
 * Maps one JSON list element to a url and a quality label, both Strings left null when their key
 * is missing. Gson creates it through Java's default constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class QualityResponseDataItem{

	@SerializedName("url")
	private String url;

	@SerializedName("quality")
	private String quality;

	public String getQuality(){
		return quality;
	}
	public String getUrl(){
		return url;
	}

	public void setQuality(String quality){
		this.quality = quality;
	}
	public void setUrl(String url){
		this.url = url;
	}

	@Override
 	public String toString(){
		return 
			"QualityResponseDataItem{" + 
			"url = '" + url + '\'' + 
			",quality = '" + quality + '\'' +
			"}";
		}
}
