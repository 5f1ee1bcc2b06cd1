package com.ralrarix.motorfans.modules.mine.security;

import java.io.Serializable;

/**
 * Settings handed to the account security screen and on to the bind-phone screen in their start
 * Intents.
 */
public class SecurityConfig implements Serializable {

    public MobileConfig mobileConfig = new MobileConfig();

    public static class MobileConfig implements Serializable {
        /** Open the main screen once the mobile is bound. */
        public boolean startMainAfterSuccess;
        /** Whether back may close the bind-phone screen. */
        public boolean enableBack = true;
        /** Posted on the EventBus once the mobile is bound; must be Serializable to pass an Intent. */
        public Object onSuccessEvent;
    }
}
