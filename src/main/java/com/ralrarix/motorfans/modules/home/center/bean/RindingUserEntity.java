/*
 * Carries one nearby rider as public fields and serves them to map search rows and nearby-user
 * rows through MapSearchPeopleVO2 and NearByUserItemVO2. Integer flags are turned into booleans by
 * comparing them with 1. The selected state exists only on the client, and setToViewHolder binds
 * the object itself to a row holder.
 */
package com.ralrarix.motorfans.modules.home.center.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.map.vovh.MapSearchPeopleVO2;
import com.ralrarix.motorfans.modules.home.moment.topic.widget.vh.NearByUserItemVO2;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * 附近骑友：who, how far, what they ride (the certified motor among certifyList, type 3 with
 * status 1), and whether the user has greeted them.
 */
@Keep
public class RindingUserEntity implements MapSearchPeopleVO2, NearByUserItemVO2 {
    public int uid;
    public String username;
    public String avatar;
    /** 1 male, 2 female. */
    public int gender;
    public String marker;
    public String distance;
    public String mobile;
    public int status;
    public int type;
    public String certifyName;
    @Nullable
    public List<AuthorCertifyEntity> certifyList;
    /** 1 when the user has greeted this rider. */
    public int hello;
    /** 1 for a regional knight. */
    public int regionalKnight;

    /**
     * Marked transient, so serialization leaves it out. It starts false on every new object and
     * changes only through setSelected.
     */
    private transient boolean selected;

    @Override public int getAuthorId() { return uid; }
    @Override public String getAuthorName() { return username; }
    @Override public String getAvatar() { return avatar; }
    @Override public int getGender() { return gender; }
    @Nullable @Override public List<AuthorCertifyEntity> getAuthorCertifyList() { return certifyList; }
    @Nullable @Override public String getAuthorMarker() { return marker; }
    /**
     * A missing distance shows as empty text rather than null.
     */
    @Override public String getShowDistance() { return distance == null ? "" : distance; }
    @Nullable @Override public String getMobile() { return mobile; }
    @Override public int getStatus() { return status; }
    @Override public int getType() { return type; }
    @Override public String getCertifyName() { return certifyName; }
    /**
     * The flag is true only at exactly 1, so a hello of 0 or 2 gives false. isRegionalKnight below
     * follows the same rule.
     */
    @Override public boolean isHello() { return hello == 1; }
    @Override public boolean isSelected() { return selected; }
    @Override public boolean isRegionalKnight() { return regionalKnight == 1; }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // The call is made on the holder directly, so the holder must not be null.
        holder.setData(this);
    }
}
