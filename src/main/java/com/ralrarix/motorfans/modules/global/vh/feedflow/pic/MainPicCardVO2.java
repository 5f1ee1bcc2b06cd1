package com.ralrarix.motorfans.modules.global.vh.feedflow.pic;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.Link;

import java.util.List;

/**
 * A feed item shown as a full-width picture card (second version).
 */
public interface MainPicCardVO2 extends MainPicCardVO {

    CharSequence getTitle();

    AuthorEntity getUserInfo();

    CharSequence getHintInfo();

    int getDigest();

    List<Link> getLink();
}
