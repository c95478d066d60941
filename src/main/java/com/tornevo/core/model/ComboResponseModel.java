/*
 * Wraps a reply that lists combos: Gson reads the status, the message, the "data" array into an
 * ArrayList of ComboModel, and a total as text. Getters and setters expose all four fields.
 * toString prints them, printing the list through each ComboModel's own toString.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class ComboResponseModel  {

	@SerializedName("status")
	private int status;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private ArrayList<ComboModel> comboModelArrayList;

	@SerializedName("total")
	private String total;

	public ComboResponseModel(int status, String message, ArrayList<ComboModel> comboModelArrayList, String total) {
		this.status = status;
		this.message = message;
		this.comboModelArrayList = comboModelArrayList;
		this.total = total;
	}

	@Override
	public String toString() {
		return "ComboResponseModel{" +
				"status=" + status +
				", message='" + message + '\'' +
				", comboModelArrayList=" + comboModelArrayList +
				", total='" + total + '\'' +
				'}';
	}

	public ArrayList<ComboModel> getComboModelArrayList() {
		return comboModelArrayList;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
	}

	public String getTotal() {
		return total;
	}

	public void setComboModelArrayList(ArrayList<ComboModel> comboModelArrayList) {
		this.comboModelArrayList = comboModelArrayList;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTotal(String total) {
		this.total = total;
	}
}
