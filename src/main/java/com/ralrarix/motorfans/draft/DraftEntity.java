/*
 * A serializable draft that wraps the payload to publish, a numeric draft type, a creation time in
 * milliseconds and a string id built from these. The type decides how the id is formed and which
 * title placeholder is shown. getDraftDesc turns the payload's text into a one-line preview.
 */
package com.ralrarix.motorfans.draft;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.edit.po.PublishParams;

import java.io.Serializable;

/**
 * 草稿实体
 */
@Keep
public class DraftEntity implements Serializable {
    /**
     * Fixed so that drafts written earlier still read back after class changes that serialization
     * treats as compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 草稿id
     */
    private String id;

    /**
     * 草稿发表数据
     */
    private Serializable data;

    /**
     * 草稿类型
     */
    private int type;

    /**
     * 添加时间
     */
    private long time;

    /**
     * 草稿跳转
     */
    private String link;

    /**
     * Leaves every field at its default, with time 0 and id null, for callers that fill it through
     * the setters.
     */
    public DraftEntity(){}

    public DraftEntity(Serializable data, int type) {
        this.data = data;
        this.type = type;
        this.time = System.currentTimeMillis();

        // Types 15, 13, 12 and 9 require data to be a PublishParams, or the cast throws
        // ClassCastException. Example: type 15 with params id "42" and time 1000 gives
        // "art_42_1000", and an empty params id gives "art_-1_1000". Types 8 and 14 and any other
        // type build the id from the time alone.
        switch (type) {
            case 8://动态
                this.id = "mot_" + this.time;
                break;
            case 15:
                PublishParams publishParams1 = (PublishParams) data;
                id = "art_" + (!TextUtils.isEmpty(publishParams1.id) ? publishParams1.id : "-1") + "_" + time;
                break;
            case 13:
                PublishParams publishParams2 = (PublishParams) data;
                id = "video_" + (!TextUtils.isEmpty(publishParams2.id) ? publishParams2.id : "-1") + "_" + time;
                break;
            case 12:
                PublishParams publishParams3 = (PublishParams) data;
                id = "artAdd_" + (!TextUtils.isEmpty(publishParams3.id) ? publishParams3.id : "-1") + "_" + time;
                break;
            case 9://车辆改装状态编辑
                PublishParams publishParams4 = (PublishParams) data;
                id = "refit_" + (!TextUtils.isEmpty(publishParams4.id) ? publishParams4.id : "-1") + "_" + time;
                break;

            case 14:
                id = "ride_route_" + time;
                break;

            default:
                id = String.valueOf(this.time);

                break;
        }
    }

    public Serializable getData() {
        return data;
    }

    public String getDraftDesc() {
        Serializable data = getData();
        // Casts for every type, so data must be a PublishParams here as well.
        String draftDes = ((PublishParams) data).getDraftDes();
        if (!TextUtils.isEmpty(draftDes)) {
            // Newlines are removed before the topic pattern runs, because . does not match line
            // breaks; a topic tag split over lines is still replaced. Example: "a [topic]x[/topic]
            // b" becomes "a「关联」b".
            String str = draftDes.replaceAll("69eb208ce481723c19516bd14c3abdf9", "「图片」").trim()
                    .replaceAll("\n", "").replaceAll(" ", "")
                    .replaceAll("69eb_motor_abf9", "");
            return str.replaceAll("" + "\\[topic](.*?)\\[/topic]", "「关联」");
        }
        return "";
    }

    public String getDraftTitleStr() {
        String str;
        // Types 15, 12 and 9 show the title, or 「文章」 when it is empty; 13 shows 「视频」; any other
        // type, 8 and 14 included, shows 「动态」.
        switch (type) {
            case 15:
            case 12:
            case 9:
                str = ((PublishParams) getData()).title;
                if(TextUtils.isEmpty(str)){
                    str = "「文章」";
                }
                break;
            case 13:
                str = "「视频」";
                break;
            default:
                str = "「动态」";
                break;
        }

        return str;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setData(Serializable mData) {
        this.data = mData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
