/*
 * Collects the details of one store order: buyer contact, delivery address, product choice,
 * quantity and price. The seventeen fields are public and also have getters and setters, and both
 * routes read and write the same storage with no checks. It implements Serializable and carries no
 * JSON annotations.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID the JVM computes one from the class shape, so changing the
 * fields changes it and stops instances saved before the change from being read.
 */
public class StoreOrderModel implements Serializable {

 public String userId;
 /**
  * This is the only numeric field. It defaults to 0 when unset, while every String field defaults
  * to null.
  */
 public int purchaseId;
 public String productId;
 public String email;
 public String phone;
 public String city;
 public String state;
 /**
  * Kept as a String, so a code with leading zeros keeps them.
  */
 public String pinCode;
 public String address;
 public String color;
 public String size;
 public String landmark;
 /**
  * quantity and price are text, so any arithmetic must parse them first; nothing here checks that
  * they hold numbers.
  */
 public String quantity;
 public String price;
 /**
  * A second phone number, kept separate from phone; neither is filled from the other.
  */
 public String phone2;
 public String post;
 public String careOf;

 /**
  * Lists every field in declaration order; each String value is quoted, while purchaseId is
  * printed bare.
  */
 @Override
 public String toString() {
  return "StoreOrderModel{" +
          "userId='" + userId + '\'' +
          ", purchaseId=" + purchaseId +
          ", productId='" + productId + '\'' +
          ", email='" + email + '\'' +
          ", phone='" + phone + '\'' +
          ", city='" + city + '\'' +
          ", state='" + state + '\'' +
          ", pinCode='" + pinCode + '\'' +
          ", address='" + address + '\'' +
          ", color='" + color + '\'' +
          ", size='" + size + '\'' +
          ", landmark='" + landmark + '\'' +
          ", quantity='" + quantity + '\'' +
          ", price='" + price + '\'' +
          ", phone2='" + phone2 + '\'' +
          ", post='" + post + '\'' +
          ", careOf='" + careOf + '\'' +
          '}';
 }

 public String getAddress() {
  return address;
 }

 public String getCareOf() {
  return careOf;
 }

 public String getCity() {
  return city;
 }

 public String getColor() {
  return color;
 }

 public String getEmail() {
  return email;
 }

 public String getLandmark() {
  return landmark;
 }

 public String getPhone() {
  return phone;
 }

 public String getPhone2() {
  return phone2;
 }

 public String getPinCode() {
  return pinCode;
 }

 public String getPost() {
  return post;
 }

 public String getPrice() {
  return price;
 }

 public String getProductId() {
  return productId;
 }

 public int getPurchaseId() {
  return purchaseId;
 }

 public String getQuantity() {
  return quantity;
 }

 public String getSize() {
  return size;
 }

 public String getState() {
  return state;
 }

 public String getUserId() {
  return userId;
 }

 public void setAddress(String address) {
  this.address = address;
 }

 public void setCareOf(String careOf) {
  this.careOf = careOf;
 }

 public void setCity(String city) {
  this.city = city;
 }

 public void setColor(String color) {
  this.color = color;
 }

 public void setEmail(String email) {
  this.email = email;
 }

 public void setLandmark(String landmark) {
  this.landmark = landmark;
 }

 public void setPhone(String phone) {
  this.phone = phone;
 }

 public void setPhone2(String phone2) {
  this.phone2 = phone2;
 }

 public void setPinCode(String pinCode) {
  this.pinCode = pinCode;
 }

 public void setPost(String post) {
  this.post = post;
 }

 public void setPrice(String price) {
  this.price = price;
 }

 public void setProductId(String productId) {
  this.productId = productId;
 }

 public void setPurchaseId(int purchaseId) {
  this.purchaseId = purchaseId;
 }

 public void setQuantity(String quantity) {
  this.quantity = quantity;
 }

 public void setSize(String size) {
  this.size = size;
 }

 public void setState(String state) {
  this.state = state;
 }

 public void setUserId(String userId) {
  this.userId = userId;
 }
}
