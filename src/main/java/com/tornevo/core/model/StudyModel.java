/*
 * Holds one study item as mapped from JSON by Gson: a title, a PDF link, a demo PDF, an image,
 * price fields and status flags. Every field is a String with a getter and a setter, and the class
 * is Serializable, so instances can be written whole.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies the no-argument one, and every field starts null
 * until Gson or a setter fills it.
 */
public class StudyModel implements Serializable {

 @SerializedName("id")
 private String id;
 @SerializedName("title")
 private String title;
 @SerializedName("pdf_link")
 private String pdfLink;
 @SerializedName("free_status")
 private String freeStatus;
 @SerializedName("price")
 private String price;
 /**
  * Filled from "bharat_emi_price". The field is read through two getters and written through
  * setInstallmentPrice.
  */
 @SerializedName("bharat_emi_price")
 private String installmentPrice;
 /**
  * freeStatus, purchasedStatus and saveFlag are raw strings that this class does not interpret.
  * Callers decide what each value means and must handle null when a key is absent.
  */
 @SerializedName("purchased_status")
 private String purchasedStatus;
 @SerializedName("save_flag")
 private String saveFlag;
 @SerializedName("image")
 private String image;
 @SerializedName("demo_pdf")
 private String demoPdf;
 @SerializedName("mrp")
 private String mrp;

 public String getDemoPdf() {
  return demoPdf;
 }

 public String getFreeStatus() {
  return freeStatus;
 }

 public String getId() {
  return id;
 }

 public String getImage() {
  return image;
 }

 /**
  * Returns the same field as getInstallmentPrice, so a change made through the setter shows in
  * both getters.
  */
 public String getInstallmentAmount() {
  return installmentPrice;
 }

 public String getInstallmentPrice() {
  return installmentPrice;
 }

 public String getMrp() {
  return mrp;
 }

 public String getPdfLink() {
  return pdfLink;
 }

 public String getPrice() {
  return price;
 }

 public String getPurchasedStatus() {
  return purchasedStatus;
 }

 public String getSaveFlag() {
  return saveFlag;
 }

 public String getTitle() {
  return title;
 }

 public void setDemoPdf(String demoPdf) {
  this.demoPdf = demoPdf;
 }

 public void setFreeStatus(String freeStatus) {
  this.freeStatus = freeStatus;
 }

 public void setId(String id) {
  this.id = id;
 }

 public void setImage(String image) {
  this.image = image;
 }

 public void setInstallmentPrice(String installmentPrice) {
  this.installmentPrice = installmentPrice;
 }

 public void setMrp(String mrp) {
  this.mrp = mrp;
 }

 public void setPdfLink(String pdfLink) {
  this.pdfLink = pdfLink;
 }

 public void setPrice(String price) {
  this.price = price;
 }

 public void setPurchasedStatus(String purchasedStatus) {
  this.purchasedStatus = purchasedStatus;
 }

 public void setSaveFlag(String saveFlag) {
  this.saveFlag = saveFlag;
 }

 public void setTitle(String title) {
  this.title = title;
 }

 /**
  * Prints all eleven fields in declaration order.
  */
 @Override
 public String toString() {
  return "StudyModel{" +
          "id='" + id + '\'' +
          ", title='" + title + '\'' +
          ", pdfLink='" + pdfLink + '\'' +
          ", freeStatus='" + freeStatus + '\'' +
          ", price='" + price + '\'' +
          ", installmentPrice='" + installmentPrice + '\'' +
          ", purchasedStatus='" + purchasedStatus + '\'' +
          ", saveFlag='" + saveFlag + '\'' +
          ", image='" + image + '\'' +
          ", demoPdf='" + demoPdf + '\'' +
          ", mrp='" + mrp + '\'' +
          '}';
 }
}
