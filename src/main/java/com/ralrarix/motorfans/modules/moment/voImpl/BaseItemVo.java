/*
 * Holds the common fields of a feed item and turns them into a click-tracking record through
 * convertCtr. Fields are public, so they can be set directly or through the setters. The getters
 * for id, type and last score turn null into an empty string, while title and the IndexDTO-derived
 * level id and context stay nullable. convertCtr reads everything through the getters, so a
 * subclass that overrides them changes what is reported.
 */
package com.ralrarix.motorfans.modules.moment.voImpl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.vh.feedflow.Digest;

public class BaseItemVo implements CtrConvert {
    public String type;
    public String title;
    @Nullable
    public IndexDTO originalDto;
    @Digest.DigestType
    public int digest;
    public boolean paradigm;
    public String id;
    public String context;
    public ContentBean contentBean;
    public String lastScore;

    public ContentBean getCarTipContentBean() {
        return contentBean;
    }

    public void setDigest(int digest) {
        this.digest = digest;
    }

    public int getDigest() {
        return digest;
    }

    public void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }

    public String getLastScore() {
        // Null becomes "", as in getType and getId, so these getters never hand null to callers
        // even when the field was never set.
        return null == lastScore ? "" : lastScore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubject() {
        return title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return null == type ? "" : type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    /**
     * Gives the same value as getType, so an unset type reaches CtrBuilder as "" rather than null.
     */
    public String getCtrType() {
        return null == type ? "" : type;
    }

    /**
     * Null whenever no IndexDTO was attached; convertCtr passes that null straight to setLevelId.
     */
    public String getLevelId() {
        return null != originalDto ? originalDto.levelId : null;
    }

    /**
     * Read from originalDto, not from this object's own context field, which convertCtr never
     * uses.
     */
    public String getCtrContext() {
        return null != originalDto ? originalDto.context : null;
    }



    public void setOriginalDto(@Nullable IndexDTO originalDto) {
        this.originalDto = originalDto;
    }

    @Nullable
    public final IndexDTO getIndexDto() {
        return originalDto;
    }

    @NonNull
    @Override
    public CtrBuilder convertCtr() {
        // Example: with id null, type "news", title "A" and no originalDto, the builder gets
        // realityId "", realityType "news", name "A", and null for level id and context.
        return new CtrBuilder()
                .setRealityId(getId())
                .setRealityType(getCtrType())
                .setRealityName(getSubject())
                .setLevelId(getLevelId())
                .setContext(getCtrContext());
    }
}
