package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.modules.usedmotor.bean.MoNingLocationJumpBean;

/**
 * Posted when a marker was picked on the all-markers map.
 */
public class AllMapMarkerBackEvent {
    private final MoNingLocationJumpBean moNingLocationJumpBean;

    public AllMapMarkerBackEvent(MoNingLocationJumpBean moNingLocationJumpBean) {
        this.moNingLocationJumpBean = moNingLocationJumpBean;
    }

    public MoNingLocationJumpBean getMoNingLocationJumpBean() {
        return moNingLocationJumpBean;
    }
}
