/*
 * A LitePal-persisted location point recorded during a ride, built from a Baidu location fix and
 * exportable as one CSV line.
 */
package com.ralrarix.motorfans.locationservice;

import android.annotation.SuppressLint;

import com.baidu.location.BDLocation;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class LocationData extends LitePalSupport {

    public double lat;
    public double lon;
    public double height;
    public double speed;
    public long time;
    public int dataSource;

    public long rideId;
    public int isPause; //是否主动暂停了行程

    @SuppressLint("SimpleDateFormat")
    private String getCueDate(long newTime) {
        // A new formatter is built on each call and uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(newTime));
    }

    /**
     * 转换成一行字符串（CSV 格式）
     */
    public String toCsvString() {
        // Columns are lon, lat, source, a constant 0, height, speed, user uid, formatted time and
        // pause flag. The pause column stays empty unless isPause is 1, and each line ends with
        // CRLF.
        return lon + ","
                + lat + ","
                + dataSource + ","
                + "0" + ","
                + height + ","
                + speed + ","
                + IUserInfoHolder.userInfo.getUid() + ","
                + getCueDate(time) + ","
                + (isPause==1 ? "1" : "")
                + "\r\n";
    }

    public LocationData(BDLocation bdLocation,long rideId,boolean isPause) {
        this.lat = bdLocation.getLatitude();
        this.lon = bdLocation.getLongitude();
        this.height = bdLocation.getAltitude();
        this.speed = bdLocation.getSpeed()*3.6;//速度转换km/h
        this.time = System.currentTimeMillis();
        this.dataSource = bdLocation.getLocType();//定位点来源

        this.rideId = rideId;
        // The boolean is stored as 1 or 0, matching the check in toCsvString.
        this.isPause = isPause ? 1 : 0;
    }

    public LocationData() {
    }
}
