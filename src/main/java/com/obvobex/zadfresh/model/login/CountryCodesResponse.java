package com.obvobex.zadfresh.model.login;

import com.obvobex.zadfresh.model.base.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Country dialling codes under the data key; the list is null when that key is missing.
 */
public class CountryCodesResponse extends BaseResponse {

    @SerializedName("data")
    private List<CountryCodes> countryCodes;

    public List<CountryCodes> getCountryCodes() {
        return countryCodes;
    }

    public static class CountryCodes {

        /**
         * The dialling code as shown and sent back as country_key, e.g. "+966".
         */
        @SerializedName("code")
        private String code;

        public String getCode() {
            return code;
        }
    }
}
