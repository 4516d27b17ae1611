/*
 * Reply wrapper that adds a Gson-mapped list of CreditCardItem under the key data on top of
 * BaseResponse; the list is null when the key is absent.
 */
package com.obvobex.zadfresh.model.payfort;

import com.obvobex.zadfresh.model.base.BaseResponse;

import java.util.List;

public class CreditCardResponse extends BaseResponse{

	@com.google.gson.annotations.SerializedName("data")
	private List<CreditCardItem> data;

	public List<CreditCardItem> getData(){
		return data;
	}
}
