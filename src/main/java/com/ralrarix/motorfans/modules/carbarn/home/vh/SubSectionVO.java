/*
 * Carries a section letter and two switch flags, and binds itself to a given holder, skipping a
 * null one.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A letter section header of a brand list (SubSectionVH). The switch shows only when
 * isDisplaySwitchCheck is set.
 */
public final class SubSectionVO implements DataSet.Data {
    public String alpha;
    /**
     * The switch's checked state, which matters only when isDisplaySwitchCheck is true.
     */
    public boolean isSwitchCheck;
    public boolean isDisplaySwitchCheck;

    /**
     * Leaves both switch flags false, so no switch is shown.
     */
    public SubSectionVO(String alpha) {
        this.alpha = alpha;
    }

    public SubSectionVO(String alpha, boolean isSwitchCheck, boolean isDisplaySwitchCheck) {
        this.alpha = alpha;
        this.isSwitchCheck = isSwitchCheck;
        this.isDisplaySwitchCheck = isDisplaySwitchCheck;
    }

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (null != holder) {
            holder.setData(this);
        }
    }
}
