/*
 * Serializable request holder that pairs a list of label kinds, each with its own limit, with the
 * label type and item id being asked about. It also carries brand, model, posture, tag and
 * tracking fields, which start as empty strings, and two status flags, which start as false. The
 * constructor sets only the type list, label type and item id; callers assign every other field
 * directly.
 */
package com.ralrarix.motorfans.modules.label.entity;

import com.ralrarix.motorfans.modules.label.ILabelType;

import java.io.Serializable;
import java.util.List;

public class LabelRequestEntity implements Serializable {
    public List<Type> type;

    public String labelType;
    public String itemid;
    /**
     * ID
     */
    public int id;
    public String relatedid;

    public Boolean pubModifyGoodsStatus = false;
    public Boolean  pubModifyPostureStatus = false;

    /**品牌id*/
    public String brandId = "";
    /**品牌名称*/
    public String brandName = "";
    /**车型id*/
    public String goodsId = "";
    /**车型名称*/
    public String goodsName = "";
    /**标签id*/
    public String modifyPostureId = "";

    /**
     * 标签来源
     */
    public String source = "";
    /**
     * 标签事件id
     */
    public String eventId = "";
    /**
     * 标签ctr
     */
    public String ctr = "";
    /**
     * 标签pageId
     */
    public String pageId = "";
    /**
     * 标签ctrTab
     */
    public String ctrTab = "";

    /** 标签标识 */
    public String tag = "";

    public LabelRequestEntity(List<Type> type, String labelType, String itemid) {
        this.type = type;
        this.labelType = labelType;
        this.itemid = itemid;
    }

    /**
     * One label kind, checked against ILabelType.LabelType when passed to the constructor, paired
     * with its limit; it is Serializable so that the outer request stays serializable.
     */
    public static class Type implements Serializable {

        @ILabelType.LabelType
        String type;

        int limit;

        public Type(@ILabelType.LabelType String type, int limit) {
            this.type = type;
            this.limit = limit;
        }

        public int getLimit() {
            return limit;
        }

        public String getType() {
            return type;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
