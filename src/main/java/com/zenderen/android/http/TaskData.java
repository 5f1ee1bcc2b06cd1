package com.zenderen.android.http;

import androidx.annotation.Nullable;

/**
 * Task progress that a response may carry, shown as a guide tip.
 */
public interface TaskData {

    @Nullable
    String getTotal();

    void setTotal(String total);

    @Nullable
    String getFinishedCount();

    void setFinishedCount(String finishedCount);

    @Nullable
    String getEnergyCount();

    void setEnergyCount(String energyCount);

    boolean getNeedGuide();
}
