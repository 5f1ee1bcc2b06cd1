/*
 * Holds one set of three event codes and a pair ID, and passes them between Android components as
 * a Parcelable. Callers get an instance from one of the two static factories, because the
 * no-argument constructor is private. The factories differ only in which code set they fill in.
 * The Parcel constructor rebuilds an instance from what writeToParcel wrote.
 */
package com.ralrarix.motorfans.cars.po;

import android.os.Parcel;
import android.os.Parcelable;

public class MotorBarnBuryPoint implements Parcelable {
    public String moreClick;//更多车系展开/收起
    public String saveClick;//车系收藏
    public String scrollEvent;//车系上下滑
    public int pairId;//配对ID

    private MotorBarnBuryPoint() {
    }


    /**
     * Copies the caller's pair ID unchanged; the three codes are fixed for this variant.
     */
    public static MotorBarnBuryPoint createMotorPoint(int innerPairId) {
        MotorBarnBuryPoint point = new MotorBarnBuryPoint();
        point.moreClick = "A_40078001075";
        point.saveClick = "A_40078001076";
        point.scrollEvent = "A_40078001074";
        point.pairId = innerPairId;
        return point;
    }

    /**
     * Same shape as createMotorPoint, but it fills in a different set of three codes.
     */
    public static MotorBarnBuryPoint createAgencyPoint(int innerPairId) {
        MotorBarnBuryPoint point = new MotorBarnBuryPoint();
        point.moreClick = "A_40220001062";
        point.saveClick = "A_40220001063";
        point.scrollEvent = "A_40220001061";
        point.pairId = innerPairId;
        return point;
    }

    public String getMoreClick() {
        return moreClick;
    }

    public String getScrollEvent() {
        return scrollEvent;
    }

    public String getSaveClick() {
        return saveClick;
    }

    public int getPairId() {
        return pairId;
    }

    /**
     * Writes three strings and then the int. The Parcel constructor must read them in this same
     * order, or every field would come back shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moreClick);
        dest.writeString(this.saveClick);
        dest.writeString(this.scrollEvent);
        dest.writeInt(this.pairId);
    }

    /**
     * Reads in exactly the order writeToParcel writes; any field added to one must be added at the
     * same position in the other.
     */
    public MotorBarnBuryPoint(Parcel in) {
        this.moreClick = in.readString();
        this.saveClick = in.readString();
        this.scrollEvent = in.readString();
        this.pairId = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<MotorBarnBuryPoint> CREATOR = new Creator<MotorBarnBuryPoint>() {
        @Override
        public MotorBarnBuryPoint createFromParcel(Parcel source) {
            return new MotorBarnBuryPoint(source);
        }

        @Override
        public MotorBarnBuryPoint[] newArray(int size) {
            return new MotorBarnBuryPoint[size];
        }
    };
}
