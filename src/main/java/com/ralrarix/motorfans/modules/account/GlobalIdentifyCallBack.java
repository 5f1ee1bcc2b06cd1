package com.ralrarix.motorfans.modules.account;

/**
 * Result of the identity check that GlobalIdentifyIntentController runs before a risky action.
 */
public interface GlobalIdentifyCallBack {
    void onIdentifySuccess();

    void onIdentifyFailed();
}
