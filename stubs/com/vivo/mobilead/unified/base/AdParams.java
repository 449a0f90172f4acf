// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.base;

public class AdParams {
    /**
     * Unlike the SDK, this builder stores nothing.
     */
    public static class Builder {
        public Builder(String posId) {
        }

        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
