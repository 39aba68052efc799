// Stand-in for the Facebook SDK's Open Graph object model.
package com.facebook.share.model;

import android.os.Bundle;

public final class ShareOpenGraphObject {
    private final Bundle properties = new Bundle();

    public static class Builder {
        private final ShareOpenGraphObject object = new ShareOpenGraphObject();

        public Builder putString(String key, String value) {
            object.properties.putString(key, value);
            return this;
        }

        /**
         * Same object on every call, unlike the SDK's new one.
         */
        public ShareOpenGraphObject build() {
            return object;
        }
    }
}
