/*
 * Holds one medal record for display and for passing between Android components through a Parcel.
 * Besides real medals, the static factories build placeholder rows that differ only by a negative
 * achvId, plus a name or a content value. The officer checks compare achvId with the fixed ids 40
 * to 44 and read officerStatus. writeToParcel and the Parcel constructor must keep the same field
 * order, since each read takes the next value that was written.
 */
package com.ralrarix.motorfans.medal.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public class MedalEntity implements Parcelable {
    public static final int COLUMN = 3;
    public int achvId;

    // 勋章logo
    public String completeLogo;

    // 未达到条件时的图片
    public String incompleteLogo;

    //内容
    public String content;
    // 完成度
    public String completed;

    // 勋章的创建时间
    public long createDate;

    // 勋章名称
    public String name;

    // 勋章完成情况：0-未达成，1-未获取，2-已经获取
    public int status;

    // 达成阈值
    public int threshold;

    public int typeId;

    /**
     * Negative ids mark non-medal rows built by the factories below; every other field of such an
     * entry keeps its Java default unless the factory sets it.
     */
    public static final int ID_TITLE = -1;
    public static final int ID_BOTTOM = -2;
    public static final int ID_NULL = -3;
    public static final int ID_RIDE = -4;
    /**
     * total and detail, like completed, are not written by writeToParcel, so a copy rebuilt from a
     * Parcel has them as 0 and null.
     */
    public int total;
    public String detail;

    /**
     * Source-retained int annotations only document which constants a status field may hold;
     * nothing here checks the values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MedalCommonNewState{
        int unFinished = 0;
        int finishedNotGet = 1;
        int finished = 2;
    }
    /**
     * 0：未达成;
     * 1：已达成；
     * 2：已获取；
     * 3: 可申请
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MedalState{
        int INIT = 0;
        int COMPLETE = 1;
        int GET = 2;
        int CAN_APPLY = 3;
    }

    /**
     * 0: 默认
     * 1：可申请(未申请)
     * 2: 申请中
     * 3: 试用中
     * 4: 已上任
     * -1：不可申请
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MedalNewState{
        int unspecified = 0;
        int apply = 1;
        int applying = 2;
        int trying = 3;
        int formal = 4;
        int canNotApply = -1;
    }

    public static MedalEntity createBottom(){
        MedalEntity entity = new MedalEntity();
        entity.achvId = ID_BOTTOM;
        return entity;
    }

    public static MedalEntity createNull(){
        MedalEntity entity = new MedalEntity();
        entity.achvId = ID_NULL;
        return entity;
    }

    /**
     * Unlike the other placeholders, the ride row starts with a non-null content of "0.0".
     */
    public static MedalEntity createRide(){
        MedalEntity entity = new MedalEntity();
        entity.achvId = ID_RIDE;
        entity.content = "0.0";
        return entity;
    }

    public static MedalEntity createTitle(String name){
        MedalEntity entity = new MedalEntity();
        entity.achvId = ID_TITLE;
        entity.name = name;
        return entity;
    }

    // 城市官 1 未申请 2 已申请
    public int cityOfficerStatus;
    public String rank;

    public long receiveDate;
    /**
     * 申请状态
     * 1.可以申请
     * 2.申请中
     * 3.试用中
     * 4.正式
     */
    public int officerStatus;

    /**
     * True for any of the five ids 40 to 44; isApplyOfficer below is the same check without id 43.
     */
    public boolean isSpeciallyOfficer(){
        return isSafeOfficer()||isGrowOfficer()||isCityOfficer()||isCommentOfficer()||isLookOfficer();
    }

    public boolean isLookOfficer(){
        return achvId==43;
    }

    public boolean isCommentOfficer(){
        return achvId==44;
    }

    public boolean isCityOfficer(){
        return achvId==40;
    }

    public boolean isGrowOfficer(){
        return achvId==41;
    }

    public boolean isSafeOfficer(){
        return achvId==42;
    }

    public boolean isApplyOfficer(){
        return isSafeOfficer()||isGrowOfficer()||isCityOfficer()||isCommentOfficer();
    }

    /**
     * && binds tighter than ||, so this is true for id 42 whatever officerStatus is, and for id 43
     * only when officerStatus is 0.
     */
    public boolean noApplyNow(){
        return isSafeOfficer()||isLookOfficer()&&officerStatus==0;
    }

    /**
     * Reads only officerStatus and not the id, so any entry with officerStatus 1 returns true.
     */
    public boolean canApply(){
        return officerStatus==1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor reads the same 14 values in
        // the same order, with typeName placed between typeId and cityOfficerStatus.
        dest.writeInt(this.achvId);
        dest.writeString(this.completeLogo);
        dest.writeString(this.incompleteLogo);
        dest.writeString(this.content);
        dest.writeLong(this.createDate);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeInt(this.threshold);
        dest.writeInt(this.typeId);
        dest.writeString(this.typeName);
        dest.writeInt(this.cityOfficerStatus);
        dest.writeString(this.rank);
        dest.writeLong(this.receiveDate);
        dest.writeInt(this.officerStatus);
    }

    public MedalEntity() {
    }

    /**
     * A new field needs its read here at the same position as its write, or every later field is
     * read from the wrong slot.
     */
    public MedalEntity(Parcel in) {
        this.achvId = in.readInt();
        this.completeLogo = in.readString();
        this.incompleteLogo = in.readString();
        this.content = in.readString();
        this.createDate = in.readLong();
        this.name = in.readString();
        this.status = in.readInt();
        this.threshold = in.readInt();
        this.typeId = in.readInt();
        this.typeName = in.readString();
        this.cityOfficerStatus = in.readInt();
        this.rank = in.readString();
        this.receiveDate = in.readLong();
        this.officerStatus = in.readInt();
    }

    public static final Creator<MedalEntity> CREATOR = new Creator<MedalEntity>() {
        @Override
        public MedalEntity createFromParcel(Parcel source) {
            return new MedalEntity(source);
        }

        @Override
        public MedalEntity[] newArray(int size) {
            return new MedalEntity[size];
        }
    };

    // 勋章类型名称
    public String typeName;

}
