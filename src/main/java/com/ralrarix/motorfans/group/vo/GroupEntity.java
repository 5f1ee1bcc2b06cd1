/*
 * Model for a short topic (group) that Gson fills from server JSON, that can be saved through
 * LitePal since it extends LitePalSupport, and that travels between Android components as a
 * Parcelable. It is also a SelectGroupVO2, so it can be placed straight into the selection list
 * and binds itself to a holder. Constructors build it from a search result, a vehicle record, or
 * an id and title. getPublishJson and isRepeatForPublish serve publishing and identify a topic by
 * serverId together with type.
 */
package com.ralrarix.motorfans.group.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.api.forum.bean.rc.SearchCircleDto;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo;
import com.ralrarix.motorfans.search.SearchUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.LitePalSupport;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class GroupEntity extends LitePalSupport implements SelectGroupVO2, Parcelable, Serializable {

    /**
     * Gson maps the server's "id" key onto this field.
     */
    @SerializedName("id")
    private int serverId;

    private String logo;

    private String title;

    /**
     * The JSON key is shortType, and parseShortType2Type maps its values onto numeric type codes.
     */
    @SerializedName("shortType")
    private String type;


    private int autherid;
    private String background;
    private int dynamic;
    private int fans;
    private String followType;
    private String intro;
    private int view;
    private int score;
    /** "2" with a topicUrl: the topic opens as a web page (ShortTopicJumper). */
    private String topicUGCType;
    private String topicUrl;

    private static final long serialVersionUID = 1L;
    /**
     * Rebuilds entities through the Parcel constructor, so both depend on the field order in
     * writeToParcel.
     */
    public static final Creator<GroupEntity> CREATOR = new Creator<GroupEntity>() {
        @Override
        public GroupEntity createFromParcel(Parcel in) {
            return new GroupEntity(in);
        }

        @Override
        public GroupEntity[] newArray(int size) {
            return new GroupEntity[size];
        }
    };

    /**
     * shortType字段转换为type字段
     */
    public static String parseShortType2Type(@NonNull GroupEntity entity){
        // "car_detail" gives "1", "brand_detail" gives "2", and null or any other value gives "0".
        String shortType = entity.getType();
        if(null == shortType){
            return "0";
        }
        switch (shortType){
            case "car_detail" :{
                return "1";
            }
            case "brand_detail" :{
                return "2";
            }
            default: return "0";
        }
    }

    /**
     * Builds the topic reference attached to a post from shortTopicId, name and shortType.
     * Android's JSONObject.put drops the key when the value is null, so a null title or type
     * leaves that key out. On JSONException it returns null, so callers must check for null.
     */
    public JSONObject getPublishJson(){
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("shortTopicId",serverId);
            object.put("name",title);
            object.put("shortType",type);
        } catch (JSONException e) {
            L.e(e);
            e.printStackTrace();
            return null;
        }
        return object;
    }

    public GroupEntity(int serverId, String title, String type) {
        this.serverId = serverId;
        this.title = title;
        this.type = type;
    }

    /**
     * Leaves type null; such an entity is a repeat only of others with the same id and a null
     * type.
     */
    public GroupEntity(int serverId, String title) {
        this.serverId = serverId;
        this.title = title;
    }

    /**
     * Only this constructor, apart from the Parcel one, fills topicUGCType and topicUrl. The id
     * string is converted with CommonUtil.toInt, and the title goes through
     * SearchUtil.removeEmLabel before it is stored.
     */
    public GroupEntity(SearchCircleDto dto) {
        this.serverId = CommonUtil.toInt(dto.getId());
        this.logo = dto.getLogo();
        this.type = dto.getType();
        this.title = SearchUtil.removeEmLabel(dto.getTitle());
        this.topicUGCType = dto.getTopicUGCType();
        this.topicUrl = dto.getTopicUrl();
    }

    public GroupEntity(MotorInfoVo vo) {
        this.serverId = vo.getGoodId();
        this.logo = vo.getGoodPic();
        // The type is set to the code "1" directly here, not to a shortType string such as
        // "car_detail".
        this.type = "1";
        this.title = vo.getGoodName();
    }

    public GroupEntity(Parcel in) {
        // Reads in exactly the order writeToParcel writes. A field added to one but not at the
        // same place in the other shifts every later value into the wrong field.
        autherid = in.readInt();
        background = in.readString();
        dynamic = in.readInt();
        fans = in.readInt();
        followType = in.readString();
        serverId = in.readInt();
        intro = in.readString();
        logo = in.readString();
        title = in.readString();
        view = in.readInt();
        score = in.readInt();
        type = in.readString();
        topicUGCType = in.readString();
        topicUrl = in.readString();
    }

    public GroupEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(autherid);
        parcel.writeString(background);
        parcel.writeInt(dynamic);
        parcel.writeInt(fans);
        parcel.writeString(followType);
        parcel.writeInt(serverId);
        parcel.writeString(intro);
        parcel.writeString(logo);
        parcel.writeString(title);
        parcel.writeInt(view);
        parcel.writeInt(score);
        parcel.writeString(type);
        parcel.writeString(topicUGCType);
        parcel.writeString(topicUrl);
    }

    @Override
    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    @Override
    @Nullable
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTopicUGCType() {
        return topicUGCType;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    @Override
    public GroupEntity getRealEntity() {
        return this;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * 发布前的查重
     */
    public boolean isRepeatForPublish(@NonNull GroupEntity item){
        // Two entities match when their type strings are equal (two nulls count as equal) and
        // their serverIds are equal. For example, (5, "car_detail") repeats (5, "car_detail") but
        // not (5, null) or (6, "car_detail").
        return TextUtils.equals(this.type,item.type)
                && this.serverId == item.serverId;
    }
}
