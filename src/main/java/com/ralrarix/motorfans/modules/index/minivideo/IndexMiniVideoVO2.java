package com.ralrarix.motorfans.modules.index.minivideo;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.home.bean.ModuleEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A collection block of the home feed (small videos, cars, zones or users) whose items are
 * modules; the holder showing it reports which of them are on screen.
 */
public interface IndexMiniVideoVO2 extends DataSet.Data {
    String getId();

    String getType();

    CharSequence getSubject();

    @Nullable
    List<ModuleEntity> getDataList();

    void setPosProvider(@Nullable FeedSubPosProvider posProvider);

    void clearPosProvider();
}
