/*
 * Holds one int id for this event; since the field is public, callers may bypass the accessors.
 */
package com.ralrarix.motorfans.event;

public final class UsedMotorComplaintSubmitSuccessEvent {

    public int id;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public UsedMotorComplaintSubmitSuccessEvent(int id) {
        super();
        this.id = id;
    }
}
