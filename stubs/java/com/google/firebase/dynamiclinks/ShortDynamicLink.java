package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in (see FirebaseDynamicLinks): a short link that DynamicLink.Builder built. */
public interface ShortDynamicLink {
    Uri getShortLink();
}
