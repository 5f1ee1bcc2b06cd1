package com.ralrarix.motorfans.search.vh;

import com.ralrarix.motorfans.entity.base.AuthorEntity;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A user row of the search results (UserSearchItemVH2). Implemented by ItemEntity2, whose
 * getUserInfo() carries the user's id, name, avatar and follow state.
 */
public interface UserSearchItemVO2 extends DataSet.Data {

    int getId();

    String getType();

    /** The user; the row navigates to getUserInfo().autherid. */
    AuthorEntity getUserInfo();

    /** The avatar address, "" without a user. */
    String getAvatarUrl();

    /** True when a user is present, so the gender badge can be drawn. */
    boolean hasGenderAvatar();

    /** The gender as text, "" without a user. */
    String getGender();

    String getSearchKey();
}
