package com.ralrarix.motorfans.modules.index.motor;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.home.bean.ModuleEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A block of cars in the home feed: its title and its car modules.
 */
public interface IndexMotorVO2 extends DataSet.Data {
    CharSequence getSubject();

    @Nullable
    List<ModuleEntity> getDataList();
}
