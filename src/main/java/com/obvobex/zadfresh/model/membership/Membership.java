/*
 * Describes one membership plan as Gson reads it: the fee as text, remaining days, subscription
 * and cancel flags as numbers, and a list of terms. Only isCancelable and isSubscribed turn the
 * two flags into booleans, and each one reads its flag by a different rule.
 */
package com.obvobex.zadfresh.model.membership;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Membership {
    @SerializedName("id")
    private int id;

    @SerializedName("membership_fees")
    private String membershipFees;

    @SerializedName("remaining_days")
    private Long remainingDays;

    @SerializedName("is_subscribed")
    private Long isSubscribed;

    /**
     * Kept as an int, so it defaults to 0 when the key is missing.
     */
    @SerializedName("cancelable")
    private int isCancelable;

    @SerializedName("terms_and_conditions")
    private List<TermsAndCondition> termsAndConditions;

    public int getId() {
        return id;
    }

    public String getMembershipFees() {
        return membershipFees;
    }

    public Long getRemainingDays() {
        return remainingDays;
    }

    public List<TermsAndCondition> getTermsAndConditions() {
        return termsAndConditions;
    }

    public boolean isCancelable() {
        // Only the exact value 1 counts as cancelable; 0, 2 or a missing key all give false.
        return isCancelable==1;
    }

    public boolean isSubscribed() {
        // Any nonzero value counts, so 1 and 2 both give true. The Long is unboxed here, so it
        // must not be null.
        return isSubscribed!=0;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCancelable(int isCancelable) {
        this.isCancelable = isCancelable;
    }

    public void setIsSubscribed(Long isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public void setMembershipFees(String membershipFees) {
        this.membershipFees = membershipFees;
    }

    public void setRemainingDays(Long remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setTermsAndConditions(List<TermsAndCondition> termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }
}
