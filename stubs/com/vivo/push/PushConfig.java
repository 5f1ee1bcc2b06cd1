/* Stand-in for vivo push (com.vivo.push): no push service is reached, so no id is handed out. Push settings. */
package com.vivo.push;

public class PushConfig {
    public final boolean agreePrivacyStatement;

    private PushConfig(boolean agree) {
        agreePrivacyStatement = agree;
    }

    public static class Builder {
        private boolean agree;

        public Builder agreePrivacyStatement(boolean agree) {
            this.agree = agree;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(agree);
        }
    }
}
