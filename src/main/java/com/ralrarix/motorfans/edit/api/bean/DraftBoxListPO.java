/*
 * LitePal row for a draft saved on the device. Only the full constructor writes the columns, and
 * the class offers getters alone, so changing a stored draft's values means building a new object.
 */
package com.ralrarix.motorfans.edit.api.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A draft kept on the device: its id and file, when it was saved, its title, kind and content,
 * its owner, and the clock-in point or refit it belongs to.
 */
public class DraftBoxListPO extends LitePalSupport {
    private String draftId;
    private String fileName;
    private long updateTime;
    private String cTitle;
    private String cType;
    private String cContent;
    private String cUid;
    private String punchPointId;
    private String refitType;
    private String refitId;

    /**
     * LitePal needs this no-argument constructor to build the object when it reads a row back.
     */
    public DraftBoxListPO() {
    }

    /**
     * Nine of the ten arguments are Strings, so swapping two of them still compiles and quietly
     * stores a value in the wrong column.
     */
    public DraftBoxListPO(String draftId, String fileName, long updateTime, String cTitle, String cType,
                          String cContent, String cUid, String punchPointId, String refitType, String refitId) {
        this.draftId = draftId;
        this.fileName = fileName;
        this.updateTime = updateTime;
        this.cTitle = cTitle;
        this.cType = cType;
        this.cContent = cContent;
        this.cUid = cUid;
        this.punchPointId = punchPointId;
        this.refitType = refitType;
        this.refitId = refitId;
    }

    public String getDraftId() {
        return draftId;
    }

    public String getFileName() {
        return fileName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getCTitle() {
        return cTitle;
    }

    public String getCType() {
        return cType;
    }

    public String getCContent() {
        return cContent;
    }

    public String getCUid() {
        return cUid;
    }

    public String getPunchPointId() {
        return punchPointId;
    }

    public String getRefitType() {
        return refitType;
    }

    public String getRefitId() {
        return refitId;
    }
}
