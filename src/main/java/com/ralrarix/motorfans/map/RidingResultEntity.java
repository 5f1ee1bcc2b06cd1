package com.ralrarix.motorfans.map;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import java.util.List;

/**
 * A finished ride as its detail page shows it.
 */
@Keep
public class RidingResultEntity {

    /** One ride: its totals, its rider and where its track file lies. */
    @Keep
    public static class Data {
        public int userId;
        public String nikename;
        public String userImg;
        public List<AuthorCertifyEntity> certifyList;
        public long traceId;
        /** When it started, in ms. */
        public long beginTime;
        /** In km. */
        public double sumDistance;
        /** e.g. "01:20:30". */
        public String sumTime;
        public double avrSpeed;
        public double maxSpeed;
        public double height;
        public double maxAngle;
        /** Seconds from 0 to 100 km/h. */
        public double accelSpeedTime;
        public int brakeNums;
        /** The track map image. */
        public String url1;
        /** Where the zipped track file can be fetched. */
        public String ossDownloadUrl;
        /** "1" when the ride passed the checks; other states block sharing and publishing. */
        public String status = "1";

        public boolean isNormal() {
            return "1".equals(status);
        }
    }
}
