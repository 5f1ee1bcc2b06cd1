package com.ralrarix.motorfans.event;

/**
 * Posted on the EventBus; carries no data.
 */
public class UserMotorCommentDeleteRefreshEvent {
}
