package com.obvobex.zadfresh.model.tickets;

import java.util.List;

import unnamed.JsonFieldName;

public class Audit {

    @JsonFieldName("created_at")
    private String createdAt;
    /**
     * Filled from the events key, with a Replay for each event. It is null when the events key is
     * absent.
     */
    @JsonFieldName("events")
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
