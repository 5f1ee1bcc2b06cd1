/*
 * Holds one video's metadata as a Gson-mapped, serializable value and builds it from two kinds of
 * detail bean. The ContentBean factory copies every video field and stores the bean id in both
 * fileId and id. The small-video factory fills only a subset and leaves fileId null. getVideoId
 * resolves the identifier by preferring fileId and falling back to id, so entities from either
 * factory yield the id the source bean carried.
 */
package com.ralrarix.motorfans.entity.base;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;

import java.io.Serializable;
import java.util.List;

@Keep
public class VodInfoEntity implements Serializable{
    /**
     * A fixed serial version keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("fileId")
    public String fileId;//视频id
    @SerializedName("vodType")
    public String vodType;
    @SerializedName("vodScreen")
    public String vodScreen;
    @SerializedName("vodSize")
    public String vodSize;
    @SerializedName("type")
    public String type;
    @SerializedName("id")
    public String id;
    @SerializedName("img")
    public String img;
    @SerializedName("link")
    public String link;
    @SerializedName("duration")
    public String duration;
    @SerializedName("label")
    public String label;
    @SerializedName("content")
    public String content;
    @SerializedName("relationType")
    public String relationType;
    @SerializedName("imageInfo")
    public List<ImageInfo> images;
    /**
     * Primitive int, so it stays 0 when the JSON has no rotation key.
     */
    @SerializedName("rotation")
    public int rotation;    // 视频角度

    /**
     * 把ContentBean转换成VodInfoEntity类型，fileId与id都取ContentBean的id
     */
    public static VodInfoEntity of(ContentBean contentBean) {
        VodInfoEntity info = new VodInfoEntity();
        info.content = contentBean.content;
        info.duration = contentBean.duration;
        info.fileId = contentBean.id;
        info.id = contentBean.id;
        info.images = contentBean.imageInfo;
        info.img = contentBean.img;
        info.label = contentBean.label;
        info.link = contentBean.link;
        info.relationType = contentBean.relationType;
        info.type = contentBean.type;
        info.vodType = contentBean.vodType;
        info.vodScreen = contentBean.vodScreen;
        info.vodSize = contentBean.vodSize;
        info.rotation = contentBean.rotation;
        return info;
    }

    /**
     * 返回视频的id：优先fileId，为空时取id
     */
    public String getVideoId() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to id,
        // which may itself be null.
        if(TextUtils.isEmpty(fileId)){
            return id;
        }
        return fileId;
    }


    /**
     * fileId stays null here, so getVideoId returns the VideoInfo id. The cover becomes img, while
     * content, label, images, relationType, vodScreen and rotation keep their default values.
     */
    public static VodInfoEntity of(SmallVideoDetailBean.VideoInfo info) {
        VodInfoEntity entity = new VodInfoEntity();
        entity.duration = info.getDuration();
        entity.id = info.getId();
        entity.img = info.getCover();
        entity.link = info.getLink();
        entity.type = info.getType();
        entity.vodType = info.getVodType();
        entity.vodSize = info.getVodSize();
        return entity;
    }
}
