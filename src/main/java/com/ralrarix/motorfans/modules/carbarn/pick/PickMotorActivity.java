package com.ralrarix.motorfans.modules.carbarn.pick;

/**
 * The older filter-result screen's shared title. This version opens CarportPickActivity for
 * picking, and nothing starts a PickMotorActivity screen; CarportHomeFragment still posts the
 * matching-model count here ("123款型符合条件"), so the holder stays for it.
 */
public final class PickMotorActivity {
    /** The title for the current filter's result count. */
    public static String sTitle;

    private PickMotorActivity() {
    }
}
