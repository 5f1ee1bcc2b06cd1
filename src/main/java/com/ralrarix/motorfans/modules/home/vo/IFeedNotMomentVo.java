package com.ralrarix.motorfans.modules.home.vo;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.base.Link;
import com.ralrarix.motorfans.modules.detail.bean.LabelOrCircleEntity;

import java.util.List;

/**
 * What the feed items that are not moments (collections, adverts) share: the entry's id and type,
 * its title, publisher and flags.
 */
public abstract class IFeedNotMomentVo {
    public String id;
    public String type;
    public String title;
    @Nullable
    public AuthorEntity userInfo;
    public int digest;
    public CharSequence hintInfo;
    public boolean original;
    @Nullable
    public List<Link> links;
    public boolean paradigm;
    @Nullable
    public List<LabelOrCircleEntity> tags;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /** The title shown for the entry. */
    public CharSequence getSubject() {
        return title;
    }

    /** The type the entry is reported with in CTR tracking. */
    public abstract String getCtrType();

    /** The feed entry this item was made from, or null. */
    @Nullable
    public IndexDTO originalDto;

    public void setOriginalDto(@Nullable IndexDTO originalDto) {
        this.originalDto = originalDto;
    }

    /** The CTR context the server sent with the entry; null without one. */
    @Nullable
    public String getCtrContext() {
        return null != originalDto ? originalDto.context : null;
    }
}
