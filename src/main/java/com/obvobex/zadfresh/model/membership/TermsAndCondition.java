package com.obvobex.zadfresh.model.membership;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of Membership.terms_and_conditions, shown as one row of the terms list.
 */
public class TermsAndCondition {

    @SerializedName("id")
    private int id;
    @SerializedName("term")
    private String term;

    public int getId() {
        return id;
    }

    public String getTerm() {
        return term;
    }
}
