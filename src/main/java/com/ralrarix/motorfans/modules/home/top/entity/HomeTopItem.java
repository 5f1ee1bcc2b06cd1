package com.ralrarix.motorfans.modules.home.top.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.home.top.HomeGridVO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One entry of the king area (the grid of entries at the top of the home and carport pages): its
 * name, a local or remote icon, the type that picks where it leads (or a link), and an optional
 * badge. An entry built from an ad keeps the ad in adInfoBean.
 */
@Keep
public class HomeTopItem implements HomeGridVO {

    /** Marks the string that picks where an entry leads; it is the entry's name, e.g. "车型大全". */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TopType {
    }

    private String id;
    private final String typeName;
    @DrawableRes
    private final int typeIcon;
    private final String urlIcon;
    @TopType
    private final String type;
    private final String linkUrl;
    private final String badge;
    @Nullable
    public AdInfoBean adInfoBean;

    public HomeTopItem(String typeName, @DrawableRes int typeIcon, String urlIcon,
                       @TopType String type, String linkUrl, String badge) {
        this.typeName = typeName;
        this.typeIcon = typeIcon;
        this.urlIcon = urlIcon;
        this.type = type;
        this.linkUrl = linkUrl;
        this.badge = badge;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    @DrawableRes
    @Override
    public int getTypeIcon() {
        return typeIcon;
    }

    @Override
    public String getUrlIcon() {
        return urlIcon;
    }

    @TopType
    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public String getBadge() {
        return badge;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        if (viewHolder != null) {
            viewHolder.setData(this);
        }
    }
}
