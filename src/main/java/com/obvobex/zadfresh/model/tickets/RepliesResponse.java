/*
 * Reply that adds to BaseResponse a list of Replay items read from data. The list stays null when
 * data is absent.
 */
package com.obvobex.zadfresh.model.tickets;

import com.obvobex.zadfresh.model.base.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RepliesResponse extends BaseResponse {

    @SerializedName("data") private List<Replay> repliesList = null;

    public List<Replay> getRepliesList() {
        return repliesList;
    }

    public void setRepliesList(List<Replay> repliesList) {
        this.repliesList = repliesList;
    }
}
