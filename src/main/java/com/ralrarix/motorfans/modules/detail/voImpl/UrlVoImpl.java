package com.ralrarix.motorfans.modules.detail.voImpl;

import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.UrlVO2;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A web link block of a post (type "8"); the url is the block's link.
 */
public class UrlVoImpl extends ContentBean implements UrlVO2 {
    private static final long serialVersionUID = 1L;

    public UrlVoImpl() {
        super();
        this.type = "8";
    }

    @Override
    public String getUrl() {
        return link;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
