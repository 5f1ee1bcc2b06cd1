package com.ralrarix.motorfans.modules.index.user;

import com.ralrarix.motorfans.entity.base.AuthorEntity;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One user of a user block: who they are and their brief.
 */
public interface IndexUserItemVO2 extends DataSet.Data {
    AuthorEntity getAuthor();

    String getTitle();

    String getBrief();

    String getType();
}
