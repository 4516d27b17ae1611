/*
 * One audit record read by Gson: its created_at time as a raw string and the Replay items found
 * under the events key. The list stays null when events is absent.
 */
package com.obvobex.zadfresh.model.tickets;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Audit {

    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("events")
    private List<Replay> replayList = null;

    public String getCreatedAt() {
        return createdAt;
    }

    public List<Replay> getReplayList() {
        return replayList;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setReplayList(List<Replay> replayList) {
        this.replayList = replayList;
    }

}
