package com.obvobex.zadfresh.model.payfort;

import com.obvobex.zadfresh.model.base.BaseResponse;

import java.util.List;

public class CreditCardResponse extends BaseResponse{

	@unnamed.JsonFieldName("data")
	private List<CreditCardItem> data;

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<CreditCardItem> getData(){
		return data;
	}
}
