/*
 * Gson-mapped, read-only record for one saved card entry. Each field is filled from the JSON key
 * in its SerializedName annotation and is exposed only through a getter, with no setters or
 * constructor logic. The types are boxed Boolean and Integer, so a key missing from the JSON makes
 * the getter return null rather than false or zero.
 */
package com.obvobex.zadfresh.model.payfort;

public class CreditCardItem{

	@com.google.gson.annotations.SerializedName("card_holder_name")
	private String CardHolderName;

	@com.google.gson.annotations.SerializedName("card_number")
	private String cardNumber;

	@com.google.gson.annotations.SerializedName("expired")
	private Boolean expired;

	@com.google.gson.annotations.SerializedName("expiry_date")
	private String expiryDate;

	@com.google.gson.annotations.SerializedName("id")
	private Integer id;

	/**
	 * Nested object that Gson parses using PayFortData's own key annotations.
	 */
	@com.google.gson.annotations.SerializedName("payfort_data")
	private PayFortData payFortData;

	@com.google.gson.annotations.SerializedName("payment_option")
	private String paymentOption;

	@com.google.gson.annotations.SerializedName("user_id")
	private Integer userId;

	public String getCardHolderName(){
		return CardHolderName;
	}

	public String getCardNumber(){
		return cardNumber;
	}

	public Boolean getExpired(){
		return expired;
	}

	public String getExpiryDate(){
		return expiryDate;
	}

	public Integer getId(){
		return id;
	}

	public PayFortData getPayFortData(){
		return payFortData;
	}

	public String getPaymentOption(){
		return paymentOption;
	}

	public Integer getUserId(){
		return userId;
	}
}
