/*
 * Holds one service-type choice of the map's filter for its list row. The name and type id are
 * fixed at construction, the picked flag is the only state that changes, and setToViewHolder hands
 * the object itself to the holder so the row reads its getters.
 */
package com.ralrarix.motorfans.map.vo;

import com.ralrarix.motorfans.map.MapConst;
import com.ralrarix.motorfans.map.vovh.ServiceTypeItemVO2;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One service type of the map's service filter: its name, its type id and whether it is picked.
 */
public class ServiceTypeVOImpl implements ServiceTypeItemVO2 {
    private final String serviceName;
    @MapConst.LocusType
    private final int type;
    /**
     * Changed in place by setSelected; nothing here notifies the list, so the row shows the new
     * value only once it is bound again.
     */
    private boolean selected;

    public ServiceTypeVOImpl(String serviceName, @MapConst.LocusType int type, boolean selected) {
        this.serviceName = serviceName;
        this.type = type;
        this.selected = selected;
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }

    @MapConst.LocusType
    public int getType() {
        return type;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }
}
