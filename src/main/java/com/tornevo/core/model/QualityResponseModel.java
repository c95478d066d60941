/*
 * Wraps a quality lookup response: a list of QualityResponseDataItem under "data", a message, and
 * an integer status. Gson leaves data null when its key is absent and leaves status at 0, so a
 * missing status reads the same as a status of 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QualityResponseModel{

	@SerializedName("data")
	private List<QualityResponseDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private int status;

	public List<QualityResponseDataItem> getData(){
		return data;
	}
	public String getMessage(){
		return message;
	}
	public int getStatus(){
		return status;
	}

	public void setData(List<QualityResponseDataItem> data){
		this.data = data;
	}
	public void setMessage(String message){
		this.message = message;
	}
	public void setStatus(int status){
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"QualityResponseModel{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
