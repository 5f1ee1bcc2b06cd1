/*
 * Holds one label or circle record that Gson fills from JSON. Android can pass it between
 * components as a Parcelable, and the circle, label and view-holder interfaces read it through
 * getters. The Parcel constructor and writeToParcel must keep one fixed field order.
 * applyToTopicEntity turns a list of these records into TopicEntity objects by reading them back
 * through the circle getters.
 */
package com.ralrarix.motorfans.modules.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.ICircleEntity;
import com.ralrarix.motorfans.entity.base.TopicEntity;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class LabelOrCircleEntity implements Parcelable, ICircleEntity, AnyLabelVO2, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * isFav is neither written to nor read from the Parcel, so a copy rebuilt from a Parcel has
     * isFav 0 whatever the source held.
     */
    @SerializedName("isFav")
    private int isFav;
    /**
     * Gson takes the value from either "id" or "shortTopicId". For example, {"shortTopicId": 42}
     * yields id 42.
     */
    @SerializedName(value = "id", alternate = "shortTopicId")
    private int id;
    /**
     * Either "image" or "img" in the JSON fills this field.
     */
    @SerializedName(value = "image", alternate = "img")
    private String image;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("relatedId")
    private int relatedId;
    @SerializedName("shortType")
    private String shortType;
    /**
     * The class has no setters for topicUGCType and topicUrl. They are filled only by Gson or by
     * the Parcel constructor.
     */
    @SerializedName("topicUGCType")
    private String topicUGCType;
    @SerializedName("topicUrl")
    private String topicUrl;

    public LabelOrCircleEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: image, name, id, type,
     * shortType, relatedId, topicUGCType, topicUrl. Adding or moving a field on one side without
     * the other shifts every later read.
     */
    public LabelOrCircleEntity(Parcel in) {
        image = in.readString();
        name = in.readString();
        id = in.readInt();
        type = in.readString();
        shortType = in.readString();
        relatedId = in.readInt();
        topicUGCType=in.readString();
        topicUrl =in.readString();
    }

    /**
     * Does nothing when the holder is null. Otherwise it hands this whole record to the holder as
     * its data.
     */
    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> onTopicGetter) {
        if (null == onTopicGetter) return;

        onTopicGetter.setData(this);
    }

    public static final Creator<LabelOrCircleEntity> CREATOR = new Creator<LabelOrCircleEntity>() {
        @Override
        public LabelOrCircleEntity createFromParcel(Parcel in) {
            return new LabelOrCircleEntity(in);
        }

        @Override
        public LabelOrCircleEntity[] newArray(int size) {
            return new LabelOrCircleEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    /**
     * Builds the id's decimal text, so id 42 gives "42". getCircleId returns the same text through
     * String.valueOf.
     */
    @NotNull
    @Override
    public String getIdStr() {
        return id + "";
    }

    public String getImage() {
        return image;
    }

    public int getIsFav() {
        return isFav;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public String getShortType() {
        return shortType;
    }

    /**
     * Returns shortType, not the type field. The raw type is only exposed as text through
     * getCircleType.
     */
    @NotNull
    @Override
    public String getType() {
        return shortType;
    }


    @Override
    public String getCircleId() {
        return String.valueOf(id);
    }

    @Override
    public String getCircleName() {
        return name;
    }

    /**
     * String.valueOf turns a null type into the four-character text "null" instead of returning
     * null.
     */
    @Override
    public String getCircleType() {
        return String.valueOf(type);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsFav(int isFav) {
        this.isFav = isFav;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelatedId(int relatedId) {
        this.relatedId = relatedId;
    }

    public void setShortType(String shortType) {
        this.shortType = shortType;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "LabelOrCircleEntity{" +
                "id=" + id +
                ", image='" + image + '\'' +
                ", isFav=" + isFav +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", relatedId=" + relatedId +
                ", shortType='" + shortType + '\'' +
                '}';
    }

    /**
     * 名称前加 # 前缀
     */
    @NotNull
    @Override
    public String getDisplayName() {
        // A null name yields "# null".
        return "# " + name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor reads back; both must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(shortType);
        dest.writeInt(relatedId);
        dest.writeString(topicUGCType);
        dest.writeString(topicUrl);
    }

    /**
     * A null input list gives an empty list, and null elements are skipped, so the result may be
     * shorter than the input. Each TopicEntity takes its type from getCircleType and its
     * shortTopicId from the id as text. A record with id 7 and type null therefore maps to
     * shortTopicId "7" and type "null".
     */
    public static List<TopicEntity> applyToTopicEntity(List<LabelOrCircleEntity> labelOrCircleEntities) {
        List<TopicEntity> item = new ArrayList<>();

        if (null != labelOrCircleEntities)
            for (LabelOrCircleEntity labelOrCircleEntity : labelOrCircleEntities) {
                if (labelOrCircleEntity == null) continue;
                TopicEntity topicEntity = new TopicEntity();
                topicEntity.setType(labelOrCircleEntity.getCircleType());
                topicEntity.setName(labelOrCircleEntity.getCircleName());
                topicEntity.setShortType(labelOrCircleEntity.getShortType());
                topicEntity.setShortTopicId(labelOrCircleEntity.getCircleId());
                topicEntity.setTopicUGCType(labelOrCircleEntity.getTopicUGCType());
                topicEntity.setTopicUrl(labelOrCircleEntity.getTopicUrl());

                item.add(topicEntity);

            }
        return item;
    }

    @Nullable
    @Override
    public String getTopicUGCType() {
        return topicUGCType;
    }

    @Nullable
    @Override
    public String getTopicUrl() {
        return topicUrl;
    }
}
