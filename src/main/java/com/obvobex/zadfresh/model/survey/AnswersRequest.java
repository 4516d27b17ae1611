/*
 * Request body that carries a user's survey answers: the Options entries go out under resultArray,
 * alongside userid, groupid and order_id.
 */
package com.obvobex.zadfresh.model.survey;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AnswersRequest {

    @SerializedName("resultArray")
    private List<Options> Options;
    @SerializedName("userid")
    private Integer userId;
    /**
     * Under Gson's default settings the boxed userid and order_id are left out when null, while
     * this primitive groupid is always written, as 0 if setGroupId was never called.
     */
    @SerializedName("groupid")
    private int groupId;
    @SerializedName("order_id")
    private Integer orderId;

    public int getGroupId() {
        return groupId;
    }

    public List<com.obvobex.zadfresh.model.survey.Options> getOptions() {
        return Options;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setOptions(List<com.obvobex.zadfresh.model.survey.Options> options) {
        Options = options;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
