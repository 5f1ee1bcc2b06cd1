package com.ralrarix.motorfans.modules.home.bean;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One collection module to fetch, sent as JSON in the "module" parameter of the collection call.
 * atomicIntegerKey and pageType stay on the client (transient, so Gson leaves them out).
 */
@Keep
public class ModuleRequestEntity {

    /** Page type of a request: 1 pull-down refresh, 2 load more. */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({1, 2})
    public @interface TypePage {
    }

    private String moduleId;
    private String imgCnt;
    private String type;
    private String lastPartId;
    private transient int atomicIntegerKey;
    private transient int pageType;

    public ModuleRequestEntity(String moduleId, String imgCnt, String type, String lastPartId, int atomicIntegerKey) {
        this.moduleId = moduleId;
        this.imgCnt = imgCnt;
        this.type = type;
        this.lastPartId = lastPartId;
        this.atomicIntegerKey = atomicIntegerKey;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getImgCnt() {
        return imgCnt;
    }

    public String getType() {
        return type;
    }

    public String getLastPartId() {
        return lastPartId;
    }

    public void setLastPartId(String lastPartId) {
        this.lastPartId = lastPartId;
    }

    public int getAtomicIntegerKey() {
        return atomicIntegerKey;
    }

    @TypePage
    public int getPageType() {
        return pageType;
    }

    public void setPageType(@TypePage int pageType) {
        this.pageType = pageType;
    }
}
