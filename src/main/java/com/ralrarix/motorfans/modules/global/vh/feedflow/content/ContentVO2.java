package com.ralrarix.motorfans.modules.global.vh.feedflow.content;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.Link;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A feed item shown as a text card (second version).
 */
public interface ContentVO2 extends DataSet.Data {

    int getId();

    String getType();

    CharSequence getTitle();

    AuthorEntity getUserInfo();

    CharSequence getHintInfo();

    int getDigest();

    List<Link> getLink();
}
