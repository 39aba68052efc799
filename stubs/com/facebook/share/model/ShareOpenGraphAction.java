// Stand-in for the Facebook SDK's Open Graph action model.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

public final class ShareOpenGraphAction {
    private String actionType;
    private final Map<String, Object> properties = new HashMap<>();

    public static class Builder {
        private final ShareOpenGraphAction action = new ShareOpenGraphAction();

        public Builder setActionType(String actionType) {
            action.actionType = actionType;
            return this;
        }

        public Builder putObject(String key, ShareOpenGraphObject object) {
            action.properties.put(key, object);
            return this;
        }

        public Builder putPhoto(String key, SharePhoto photo) {
            action.properties.put(key, photo);
            return this;
        }

        /**
         * Returns the builder's own object, so later puts still change it; the SDK builds a new
         * one.
         */
        public ShareOpenGraphAction build() {
            return action;
        }
    }
}
