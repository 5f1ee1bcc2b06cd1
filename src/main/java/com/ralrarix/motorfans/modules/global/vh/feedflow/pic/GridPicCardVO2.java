/*
 * Adds to GridPicCardVO the getters a grid picture card reads from one feed item: its identity,
 * texts, author, links, images and image count, each supplied by the implementation.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.pic;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.Link;

import java.util.List;

/**
 * A feed item shown as a picture grid card (second version).
 */
public interface GridPicCardVO2 extends GridPicCardVO {

    int getId();

    String getType();

    CharSequence getTitle();

    AuthorEntity getUserInfo();

    CharSequence getHintInfo();

    int getDigest();

    List<Link> getLink();

    List<ImageInfo> getImg();

    String getImageCount();
}
