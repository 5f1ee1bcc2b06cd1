package com.ralrarix.motorfans.modules.address.vovh;

import androidx.annotation.NonNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A letter heading of the province and city list (e.g. "A"), matching a letter of the side index.
 */
public class AddressIndexVO2Impl implements DataSet.Data {
    @NonNull
    private final String name;

    public AddressIndexVO2Impl(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }
}
