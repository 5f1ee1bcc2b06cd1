/*
 * Wraps an existing AuthorEntity and a search key as a follow-user list item, returning both
 * unchanged and never showing the delete-fans control.
 */
package com.ralrarix.motorfans.modules.mine.follow.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class AuthorInfoImpl implements FollowUserItemVO2 {
    public AuthorEntity authorEntity;
    public String searchKey;

    public AuthorInfoImpl(AuthorEntity authorEntity, String searchKey) {
        this.authorEntity = authorEntity;
        this.searchKey = searchKey;
    }

    @Override
    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public AuthorEntity getUserInfo() {
        return authorEntity;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // The item passes itself as the holder's data, so the holder reads the author and key
        // through this item's getters.
        holder.setData(this);
    }

    @Override
    public boolean showDeleteFans() {
        return false;
    }


}
