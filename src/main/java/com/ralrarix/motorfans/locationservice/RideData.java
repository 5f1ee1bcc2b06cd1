/*
 * Holds the summary of one ride (timing, speed, braking, height, distance, screenshot path and
 * point counts) as a LitePal-persisted row. The same record can move between components as a
 * Parcelable and be bound to a list row through DataSet. A new record stamps its start time and
 * derives a local screenshot path from it, and that start time also keys the ride's track points
 * elsewhere. Parcel writing and reading must keep the same field order.
 */
package com.ralrarix.motorfans.locationservice;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.util.storage.RideFileUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.litepal.crud.LitePalSupport;

/**
 * Description : 骑行过程中的一些数据汇总<br/>
 */
@Keep
public class RideData extends LitePalSupport  implements Parcelable , DataSet.Data<RideData,RideData.AbsRvVH> {
    // 骑行类型：0 经典骑行 1 导航骑行
    @RideState
    public int type; //默认普通骑行
    // 开始时间戳
    public long startTime;
    // 持续时间 ms
    public long continueTime;
    // 暂停多久，自动过滤暂停时长
    public long pauseTime;
    // 最大速度
    public double maxSpeed;
    // 急加速次数
    public double accelerateTime;
    // 急刹车次数
    public int brakeCount;
    // 最大海拔
    public double maxHeight;
    // 是否结束。数据库冗余字段，无需提交到服务器
    public int isEnd;
    // 骑行距离
    public float distance;
    // 平均速度
    public double averageSpeed;
    // 地图截屏
    public String imageUrl;
    // 用户id
    public int uid;
    // 单次骑行总的轨迹点个数
    public int totalPoint;
    // 异常点个数
    public int unusualPoint;
    // 最后次的自动暂停
    public long lastAutoPauseTimestamp;

    /**
     * The screenshot path is derived from startTime, so startTime must be assigned first; upload
     * code later replaces this local path with a URL.
     */
    public RideData() {
        this.startTime = System.currentTimeMillis();
        this.imageUrl = createImageLocalPath();
    }

    public String createImageLocalPath() {
       return RideFileUtil.getPhotoFilePath(startTime);
    }

    /**
     * Returns the id LitePal keeps for this record's row, taken from the base class.
     */
    public long getLitePalId() {
        return getBaseObjId();
    }

    /**
     * Only the value 1 counts as ended; any other value, including the default 0, reads as not
     * ended.
     */
    public boolean isEnd() {
        return isEnd==1;
    }

    /**
     * Only type 1 counts as a navigation ride; the default 0 is a classic ride.
     */
    public boolean isNav(){
        return type == 1;
    }

    /**
     * Source-only marker limiting annotated values to 0, 1 or 2; it is not kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RideState.STATE_RIDING, RideState.STATE_END, RideState.STATE_UPLOADED})
    public @interface RideState {
        int STATE_RIDING = 0;
        int STATE_END = 1;
        int STATE_UPLOADED = 2;
    }

    @Override
    public String toString() {
        return "RideData{" +
                "type=" + type +
                ", startTime=" + startTime +
                ", continueTime=" + continueTime +
                ", pauseTime=" + pauseTime +
                ", maxSpeed=" + maxSpeed +
                ", accelerateTime=" + accelerateTime +
                ", brakeCount=" + brakeCount +
                ", maxHeight=" + maxHeight +
                ", isEnd=" + isEnd +
                ", distance=" + distance +
                ", averageSpeed=" + averageSpeed +
                ", imageUrl='" + imageUrl  + '\'' +
                ", uid=" + uid +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order; the Parcel constructor reads them back in exactly this
     * order, so adding, removing or reordering a field here must be mirrored there or later values
     * will be misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeLong(this.startTime);
        dest.writeLong(this.continueTime);
        dest.writeLong(this.pauseTime);
        dest.writeDouble(this.maxSpeed);
        dest.writeDouble(this.accelerateTime);
        dest.writeInt(this.brakeCount);
        dest.writeDouble(this.maxHeight);
        dest.writeInt(this.isEnd);
        dest.writeFloat(this.distance);
        dest.writeDouble(this.averageSpeed);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.uid);
        dest.writeInt(this.totalPoint);
        dest.writeInt(this.unusualPoint);
        dest.writeLong(this.lastAutoPauseTimestamp);
    }

    /**
     * Binds this record to a list row by handing it to the holder.
     */
    @Override
    public void setToViewHolder(AbsRvVH absRvVH) {
        absRvVH.setData(this);
    }

    /**
     * Does not chain to the no-argument constructor, so startTime and imageUrl come from the
     * parcel instead of being reset to the current time and a new path.
     */
    public RideData(Parcel in) {
        this.type = in.readInt();
        this.startTime = in.readLong();
        this.continueTime = in.readLong();
        this.pauseTime = in.readLong();
        this.maxSpeed = in.readDouble();
        this.accelerateTime = in.readDouble();
        this.brakeCount = in.readInt();
        this.maxHeight = in.readDouble();
        this.isEnd = in.readInt();
        this.distance = in.readFloat();
        this.averageSpeed = in.readDouble();
        this.imageUrl = in.readString();
        this.uid = in.readInt();
        this.totalPoint = in.readInt();
        this.unusualPoint = in.readInt();
        this.lastAutoPauseTimestamp = in.readLong();
    }

    public static final Creator<RideData> CREATOR = new Creator<RideData>() {
        @Override
        public RideData createFromParcel(Parcel source) {
            return new RideData(source);
        }

        @Override
        public RideData[] newArray(int size) {
            return new RideData[size];
        }
    };

    /**
     * Base holder that list rows displaying a ride extend.
     */
    public static abstract class AbsRvVH extends AbsViewHolder<RideData> {

        public AbsRvVH(final View itemView) {
            super(itemView);
        }
    }
}
