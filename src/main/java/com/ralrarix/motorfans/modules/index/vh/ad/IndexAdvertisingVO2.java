package com.ralrarix.motorfans.modules.index.vh.ad;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.BannerDtoEntity;
import com.ralrarix.motorfans.entity.base.Link;
import com.ralrarix.motorfans.modules.detail.bean.LabelOrCircleEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * An advertising card of the index feed (IndexAdvertisingVH2): a picture with the banner that says
 * where a tap leads, plus the usual feed facts (title, author, hint, links, tags). Implemented by
 * IndexItemEntity and IndexAdvertisingVoImpl.
 */
public interface IndexAdvertisingVO2 extends DataSet.Data {

    /** The picture's address, "" when there is none. */
    String getAdvertisingUrl();

    /** Where a tap leads. */
    BannerDtoEntity getBannerDtoEntity();

    CharSequence getTitle();

    CharSequence getHintInfo();

    @Nullable
    AuthorEntity getUserInfo();

    @Nullable
    List<Link> getLink();

    int getDigest();

    boolean isOriginal();

    /** True for a model ("paradigm") post. */
    boolean paradigm();

    @Nullable
    List<LabelOrCircleEntity> getTags();
}
