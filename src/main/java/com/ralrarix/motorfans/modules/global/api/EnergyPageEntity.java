package com.ralrarix.motorfans.modules.global.api;

import java.io.Serializable;

/**
 * Switches of the energy page, from the app config (1 = on): closeResign closes the re-sign page.
 */
public class EnergyPageEntity implements Serializable {
    public int closeResign;

    public boolean closeResignPage() {
        return closeResign == 1;
    }

    /** 1: the sup-sign card is granted without its reward video. */
    public int closeResignCard;
    /** 1: the sign popup shows no reward video. */
    public int closeSignPopupVid;
    /** 1: the energy tasks show no reward video. */
    public int closeEnergyTaskVid;

    public boolean closeResignCard() {
        return closeResignCard == 1;
    }

    public boolean closeSignPopupVid() {
        return closeSignPopupVid == 1;
    }

    public boolean closeEnergyTaskVid() {
        return closeEnergyTaskVid == 1;
    }
}
