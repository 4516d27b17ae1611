package com.obvobex.zadfresh.model.tickets;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" object of an add-comment reply. audit is null when that key is absent.
 */
public class SendReplayDetails {

    @SerializedName("audit")
    private Audit audit;

    public Audit getAudit() {
        return audit;
    }
}
