package com.ralrarix.motorfans.modules.mine.follow.vh;

import com.ralrarix.motorfans.entity.base.AuthorEntity;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A user row of the follow, fans and @-user lists.
 */
public interface FollowUserItemVO2 extends DataSet.Data {

    AuthorEntity getUserInfo();

    /** The text searched for, to highlight in the name ("" when not searching). */
    String getSearchKey();

    /** Whether the row offers to remove this fan. */
    boolean showDeleteFans();
}
