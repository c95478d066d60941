package com.tornevo.core.model;

import serialization.JsonKey;

/**
 * One url and quality pair. Both are plain strings, returned exactly as set with no decoding.
 */
public class QualityResponseDataItem{

	@JsonKey("url")
	private String url;

	@JsonKey("quality")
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
