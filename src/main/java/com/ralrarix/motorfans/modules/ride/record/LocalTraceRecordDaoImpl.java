/*
 * Reads and deletes the rides kept on the device through LitePal. A ride is keyed by its
 * startTime, which is also the rideId of its LocationData points. Each delete therefore removes
 * the ride row first and then its points.
 */
package com.ralrarix.motorfans.modules.ride.record;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.locationservice.LocationData;
import com.ralrarix.motorfans.locationservice.RideData;

import org.litepal.LitePal;

import java.util.List;

/**
 * The ride traces kept on the device (rides not uploaded yet), newest first. A trace's points are
 * the LocationData rows whose rideId is the ride's startTime.
 */
public class LocalTraceRecordDaoImpl implements Contact.LocalTraceRecordDao {

    @Override
    public List<RideData> fetchAllLocalTrace(int target) {
        // Only the target user's rides, sorted by startTime descending so that the newest ride
        // comes first.
        return LitePal.where("uid = ?", String.valueOf(target)).order("startTime desc").find(RideData.class);
    }

    @Override
    public boolean deleteLocalTrace(RideData rideData, int target) {
        if (rideData == null) return false;
        String rideId = String.valueOf(rideData.startTime);
        // The ride must match both startTime and uid. The points are deleted by rideId even when
        // no ride row matched.
        int rows = LitePal.deleteAll(RideData.class, "startTime = ? and uid = ?", rideId, String.valueOf(target));
        LitePal.deleteAll(LocationData.class, "rideId = ?", rideId);
        return rows > 0;
    }

    @Override
    public boolean deleteLocalTrace(@Nullable List<RideData> rideDatas) {
        if (rideDatas == null) return false;
        boolean allDeleted = true;
        for (RideData rideData : rideDatas) {
            String rideId = String.valueOf(rideData.startTime);
            // This delete matches on startTime alone. allDeleted stays true only if every ride
            // removed a row. An empty list returns true and a null list returns false.
            int rows = LitePal.deleteAll(RideData.class, "startTime = ?", rideId);
            LitePal.deleteAll(LocationData.class, "rideId = ?", rideId);
            allDeleted &= rows > 0;
        }
        return allDeleted;
    }
}
