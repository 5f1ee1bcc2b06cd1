package com.ralrarix.motorfans.event;

import java.io.Serializable;

/**
 * Posted on the EventBus; carries no data.
 */
public class BindMobileSuccessEvent implements Serializable {
}
