/*
 * Lists, as one DataSet.Data element, the values a video card reads from a feed item: identity,
 * texts, author, links and search key, plus the video's duration and cover as strings.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.video;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.Link;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A feed item shown as a video card.
 */
public interface VideoVo extends DataSet.Data {

    int getId();

    String getType();

    CharSequence getTitle();

    AuthorEntity getUserInfo();

    CharSequence getHintInfo();

    int getDigest();

    List<Link> getLink();

    String getSearchKey();

    String getDuration();

    String getVideoCover();
}
