// Stand-in for Huawei's HMS base (Huawei's repository is not served): a settings failure the user
// can resolve through the given PendingIntent.
package com.huawei.hms.common;

import android.app.PendingIntent;

public class ResolvableApiException extends Exception {
    private final PendingIntent resolution;

    public ResolvableApiException(String message, PendingIntent resolution) {
        super(message);
        this.resolution = resolution;
    }

    public PendingIntent getResolution() { return resolution; }
}
