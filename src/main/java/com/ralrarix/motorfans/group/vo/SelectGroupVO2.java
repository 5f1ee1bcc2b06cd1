package com.ralrarix.motorfans.group.vo;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * Row data for a selectable topic, shown by {@link SelectGroupVH2}.
 */
public interface SelectGroupVO2 extends DataSet.Data {

    int getServerId();

    @Nullable
    String getLogo();

    String getTitle();

    GroupEntity getRealEntity();
}
