package com.ralrarix.motorfans.modules.zone.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.util.List;

/**
 * A zone found by a zone search: the zone itself plus its pictures and counts.
 */
@Keep
public class ZoneSearchEntity extends ZoneEntity {
    private static final long serialVersionUID = 1L;

    private String id;
    private String hoopName;
    private List<ImageInfo> img;
    private String viewcnt;
    private String contentCnt;
    /** The name of what the zone relates to (a brand or a model); search results are tabbed by it. */
    private String releatedName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHoopName() {
        return hoopName;
    }

    public void setHoopName(String hoopName) {
        this.hoopName = hoopName;
    }

    public List<ImageInfo> getImg() {
        return img;
    }

    public void setImg(List<ImageInfo> img) {
        this.img = img;
    }

    public String getViewcnt() {
        return viewcnt;
    }

    public void setViewcnt(String viewcnt) {
        this.viewcnt = viewcnt;
    }

    public String getContentCnt() {
        return contentCnt;
    }

    public void setContentCnt(String contentCnt) {
        this.contentCnt = contentCnt;
    }

    public String getReleatedName() {
        return releatedName;
    }

    public void setReleatedName(String releatedName) {
        this.releatedName = releatedName;
    }
}
