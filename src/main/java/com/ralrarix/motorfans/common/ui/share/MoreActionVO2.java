/*
 * Contract for one action item in the more sheet. It exposes an icon, a non-null click listener
 * and name, a text color, and how the item hands itself to a view holder. More.ActionConfig
 * implements it.
 */
package com.ralrarix.motorfans.common.ui.share;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * 标准粒子仓库。保持各种【标准定制粒子】的交互标准，如有变更需求，统一改此接口
 */
public interface MoreActionVO2 extends DataSet.Data {

    int getIconId();

    @NotNull
    More.ActionClickListener getListener();

    @NotNull
    String getName();

    int getTextColor();
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

}
