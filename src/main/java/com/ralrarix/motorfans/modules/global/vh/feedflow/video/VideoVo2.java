/*
 * Lists, as one DataSet.Data element, the values a video card reads from a feed item; beside
 * VideoVo's identity, texts, author, duration and cover it offers a view-and-reply hint, images, a
 * jump link, getCover600Url, getVodType and getRelatedid.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.video;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A feed item shown as a video card (second version).
 */
public interface VideoVo2 extends DataSet.Data {

    int getId();

    String getType();

    CharSequence getTitle();

    AuthorEntity getUserInfo();

    CharSequence getHintInfo();

    CharSequence getViewAndReplyCountHint();

    String getDuration();

    String getVideoCover();

    String getCover600Url();

    String getVodType();

    List<ImageInfo> getImg();

    String getJumpLink();

    String getRelatedid();
}
