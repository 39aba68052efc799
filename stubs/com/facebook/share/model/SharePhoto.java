// Stand-in for the Facebook SDK's photo share model.
package com.facebook.share.model;

import android.graphics.Bitmap;

public final class SharePhoto {
    private Bitmap bitmap;
    private boolean userGenerated;

    public static class Builder {
        private final SharePhoto photo = new SharePhoto();

        public Builder setBitmap(Bitmap bitmap) {
            photo.bitmap = bitmap;
            return this;
        }

        public Builder setUserGenerated(boolean userGenerated) {
            photo.userGenerated = userGenerated;
            return this;
        }

        /**
         * Returns the shared object; the SDK creates a fresh one.
         */
        public SharePhoto build() {
            return photo;
        }
    }
}
