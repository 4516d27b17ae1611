package com.obvobex.zadfresh.model.membership;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of membership-details; the membership sits under the data key.
 */
public class MembershipResponse extends BaseResponse {

    @SerializedName("data")
    private Membership membership;

    public Membership getMembership() {
        return membership;
    }
}
