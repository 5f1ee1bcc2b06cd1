package com.ralrarix.motorfans.modules.detail.voImpl;

/**
 * Click callbacks of the progress row of a complaint post: edit the complaint, or rate how it was handled.
 */
public interface ComplaintScheduleItemInteract {
    void editComplaintOut();

    void startStarOut();
}
