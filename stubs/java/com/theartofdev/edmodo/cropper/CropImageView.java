/*
 * Stand-in for the android-image-cropper library (see CropImage): the crop result type.
 */
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {
    private CropImageView() {
    }

    public static class CropResult {
        private final Uri uri;

        CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }

        public boolean isSuccessful() {
            return uri != null;
        }
    }
}
