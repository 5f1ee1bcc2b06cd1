package com.ralrarix.motorfans.h5;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Share data a web page hands to the app through the JS bridge: what to share and, in extend, the
 * collect and report actions the share sheet may add.
 */
@Keep
public class BridgeShareBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public String desc;
    public String image;
    public String url;
    public String realityId;
    public String realityType;
    public String relationType;
    public String relationId;
    public String pageId;
    public String tab;
    public ExtendInfo extend;

    public boolean isExtendUseful() {
        return extend != null;
    }

    @Keep
    public static class ExtendInfo implements Serializable {
        /** The id of the shared content, used for collecting and reporting it. */
        public String id;
        public CollectionInfo collection;
        public ReportInfo report;

        public boolean isCollectUseful() {
            return collection != null;
        }

        public boolean isReportUseful() {
            return report != null;
        }
    }

    @Keep
    public static class CollectionInfo implements Serializable {
        /** 1 collected, 0 not. */
        public int status;
        public String type;
        public String eventId;
    }

    @Keep
    public static class ReportInfo implements Serializable {
        public String type;
        public String uid;
        public String reportedAuthor;
        public String eventId;
    }
}
