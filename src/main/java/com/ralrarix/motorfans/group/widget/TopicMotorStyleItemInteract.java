package com.ralrarix.motorfans.group.widget;

/**
 * Handed to the topic's motor-style row binding; the row offers no action of its own.
 */
public interface TopicMotorStyleItemInteract {
}
