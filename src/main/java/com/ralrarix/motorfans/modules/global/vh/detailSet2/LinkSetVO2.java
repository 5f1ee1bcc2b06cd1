/*
 * Data item for a set of related links in an article: it keeps an article id and a list of
 * LinkVoImpl, and it dispatches itself to the holder that the data set picks. transform builds
 * such a list from content beans.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class LinkSetVO2 implements DataSet.Data {

    /**
     * 文章ID
     */
    public String articleId;

    /**
     * 文章关联
     */
    public List<LinkVoImpl> linkList;

    @Nullable
    public List<LinkVoImpl> transform(@Nullable List<ContentBean> its) {
        if(null!=its){
            List<LinkVoImpl> VOs=new ArrayList<>();
            for(ContentBean data:its){
                VOs.add(new LinkVoImpl(data));
            }

            return VOs;
        }
        return null;
    }

    public List<LinkVoImpl> getLinkList() {
        return linkList;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // Passes the item as a whole to the holder, which reads getLinkList in its own setData.
        holder.setData(this);
    }
}
