package com.ralrarix.motorfans.modules.global.event;

/**
 * Posted when the app's whole config was refreshed; carries no data.
 */
public class WholeConfigRefreshEvent {
}
