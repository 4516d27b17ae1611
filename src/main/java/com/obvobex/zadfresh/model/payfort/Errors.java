/*
 * Holds per-field validation messages that Gson parses from an error reply, with one optional
 * string per form field. getError collapses them into a single message, and the setters let code
 * fill the object without JSON.
 */
package com.obvobex.zadfresh.model.payfort;

public class Errors {

	@com.google.gson.annotations.SerializedName("city")
	private String city;

	@com.google.gson.annotations.SerializedName("email")
	private String email;

	@com.google.gson.annotations.SerializedName("fullName")
	private String fullName;

	@com.google.gson.annotations.SerializedName("oldPassword")
	private String oldPassword;

	@com.google.gson.annotations.SerializedName("order")
	private String order;

	@com.google.gson.annotations.SerializedName("phone")
	private String phone;

	@com.google.gson.annotations.SerializedName("type")
	private String type;

	@com.google.gson.annotations.SerializedName("userPassword")
	private String userPassword;

	public String getCity(){
		return city;
	}

	public String getEmail(){
		return email;
	}

	/**
	 * Returns the first non-null message in a fixed order: fullName, phone, email, userPassword,
	 * city, oldPassword, order, type. Only null is skipped, so an empty fullName wins over a real
	 * phone message. For example, with phone and city set and fullName null, the phone message is
	 * returned. When every field is null the result is an empty string, never null.
	 */
	public String getError(){
		if(fullName!=null){
			return fullName;
		}
		else if(phone!=null){
			return phone;
		}
		else if(email!=null){
			return email;
		}
		else if(userPassword!=null){
			return userPassword;
		}
		else if(city!=null){
			return city;
		}
		else if(oldPassword!=null){
			return oldPassword;
		}
		else if(order!=null){
			return order;
		}
		else if(type!=null){
			return type;
		}
		else{
			return "";
		}
	}

	public String getFullName(){
		return fullName;
	}

	public String getOldPassword(){
		return oldPassword;
	}

	public String getOrder(){
		return order;
	}

	public String getPhone(){
		return phone;
	}

	public String getType(){
		return type;
	}

	public String getUserPassword(){
		return userPassword;
	}

	public void setCity(String city){
		this.city = city;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public void setOldPassword(String oldPassword){
		this.oldPassword = oldPassword;
	}

	public void setOrder(String order){
		this.order = order;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public void setType(String type){
		this.type = type;
	}

	public void setUserPassword(String userPassword){
		this.userPassword = userPassword;
	}
}
