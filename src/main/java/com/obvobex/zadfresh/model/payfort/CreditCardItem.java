package com.obvobex.zadfresh.model.payfort;

/**
 * One saved card from a card list. No setters, so fields change only through their annotations.
 * Boxed types: any field may be null.
 */
public class CreditCardItem{

	@unnamed.JsonFieldName("card_holder_name")
	private String CardHolderName;

	@unnamed.JsonFieldName("card_number")
	private String cardNumber;

	@unnamed.JsonFieldName("expired")
	private Boolean expired;

	@unnamed.JsonFieldName("expiry_date")
	private String expiryDate;

	@unnamed.JsonFieldName("id")
	private Integer id;

	@unnamed.JsonFieldName("payfort_data")
	private PayFortData payFortData;

	@unnamed.JsonFieldName("payment_option")
	private String paymentOption;

	@unnamed.JsonFieldName("user_id")
	private Integer userId;

	public String getCardHolderName(){
		return CardHolderName;
	}

	public String getCardNumber(){
		return cardNumber;
	}

	/**
	 * Boxed Boolean; unboxing a null result into boolean throws NullPointerException.
	 */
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
