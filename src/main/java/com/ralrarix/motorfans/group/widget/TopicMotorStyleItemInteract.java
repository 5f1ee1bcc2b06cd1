package com.ralrarix.motorfans.group.widget;

/**
 * Handed to the topic's motor-style row binding; a tap on the row chooses its motor style.
 */
public interface TopicMotorStyleItemInteract {
    void onItemClick(TopicMotorStyleVO2 vo);
}
