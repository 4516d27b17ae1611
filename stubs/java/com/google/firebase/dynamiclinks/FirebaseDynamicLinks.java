package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Firebase Dynamic Links, whose short links are made and resolved by Google's
 * servers: short links are built on the device from the given parameters (see DynamicLink), and a
 * short link built here resolves back to its deep link. Any other link finds no service to
 * resolve it, and its task fails.
 */
public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    private final Map<String, Uri> deepLinks = new ConcurrentHashMap<>();

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    /** The deep link of the short link the intent opens. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri deepLink = intent.getData() == null ? null : deepLinks.get(intent.getData().toString());
        if (deepLink == null) {
            return Tasks.forException(new IllegalStateException("No dynamic-link service to resolve " + intent.getData()));
        }
        return Tasks.forResult(new PendingDynamicLinkData(deepLink));
    }

    void remember(Uri shortLink, Uri deepLink) {
        deepLinks.put(shortLink.toString(), deepLink);
    }
}
