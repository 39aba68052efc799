// Stand-in for SimpleFacebook's configuration (a Facebook sign-in wrapper that can't be had here).
package com.sromku.simple.fb;

public class SimpleFacebookConfiguration {
    private String appId;
    private String namespace;

    public static class Builder {
        private final SimpleFacebookConfiguration configuration = new SimpleFacebookConfiguration();

        public Builder setAppId(String appId) {
            configuration.appId = appId;
            return this;
        }

        public Builder setNamespace(String namespace) {
            configuration.namespace = namespace;
            return this;
        }

        public SimpleFacebookConfiguration build() {
            return configuration;
        }
    }
}
