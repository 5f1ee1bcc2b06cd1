package com.ralrarix.motorfans.map.vovh;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A rider found near the user on the map: who, how far, how to reach them, and what they ride.
 */
public interface MapSearchPeopleVO2 extends DataSet.Data {

    int getAuthorId();

    String getAuthorName();

    String getAvatar();

    /** 1 male, 2 female. */
    int getGender();

    @Nullable
    List<AuthorCertifyEntity> getAuthorCertifyList();

    /** The rider's own short note, if any. */
    @Nullable
    String getAuthorMarker();

    String getShowDistance();

    /** Empty when the rider shares no phone number. */
    @Nullable
    String getMobile();

    /** With {@link #getType()} 3: 1 when the motor certification passed. */
    int getStatus();

    int getType();

    /** The certified motor's name. */
    String getCertifyName();

    /** Whether the user has greeted this rider. */
    boolean isHello();

    boolean isSelected();
}
