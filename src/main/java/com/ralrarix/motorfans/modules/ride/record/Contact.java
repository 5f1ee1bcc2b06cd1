package com.ralrarix.motorfans.modules.ride.record;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.ride.record.bean.LocalTraceRecordVO;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;

import java.util.List;

/**
 * Contract of a user's ride trace lists: traces kept on the device (local) and uploaded ones
 * (net), with the user's ride totals.
 */
public interface Contact {

    interface View extends ICommonView {
        /** The user whose traces are shown. */
        int getTargetUser();

        LifecycleOwner obtainLifecycleOwner();

        void refreshData();

        void setUserTraceInfo(@Nullable RidingDetailEntity entity);

        void setLocalTraces(@Nullable List<RideData> result);

        void setNetTraces(@Nullable List<NetTraceRecord> result);

        void appendNetTraces(int startPage, @Nullable List<NetTraceRecord> data);

        void onLoadMoreError(@Nullable OnRetryClickListener retryClickListener);

        void removeLocalTrace(@Nullable RideData data);

        void removeNetTrace(String traceId);

        /** Ends (false) or shows the pull-to-refresh state. */
        void refreshVieScrolled(boolean fromInitiative);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchUserTraceInfo(int targetUserId, OnRetryClickListener listener);

        void fetchAllLocalTrace(int target);

        void fetchNetTrace(int userId, int page, OnRetryClickListener listener);

        void deleteLocalTrace(RideData rideData, int target);

        void deleteNetTrace(String traceId, int target);

        /** Deletes the picked traces: first the local ones, then the uploaded ones. */
        void handleDeleteTraceEvent(Pair<List<LocalTraceRecordVO>, List<NetTraceRecord>> pair);
    }

    /** Clicks on an uploaded trace row. */
    interface NetItemInteract {
        void navigate2detail(@Nullable NetTraceRecordVO vo);

        void onItemSelectedStateChanged(@Nullable NetTraceRecordVO vo);
    }

    /** Clicks on a trace row kept on the device. */
    interface LocalItemInteract {
        void navigate2detail(@Nullable RideData data);

        void onItemSelectedStateChanged(@Nullable RideData data);
    }

    /** The rows of the trace list: totals, local traces and uploaded traces. */
    interface DataModel {
        void setUserTraceInfo(@Nullable RidingDetailEntity info);

        void setLocalTraces(@Nullable List<RideData> localTraces);

        void setLocalTracesVO(@Nullable List<LocalTraceRecordVO> localTraces);

        void setNetTraces(@Nullable List<NetTraceRecord> netTraces);

        void appendNetTraces(@Nullable List<NetTraceRecord> netTraces);
    }

    /** The traces kept on the device. */
    interface LocalTraceRecordDao {
        List<RideData> fetchAllLocalTrace(int target);

        boolean deleteLocalTrace(RideData rideData, int target);

        /** Deletes them all; false when any could not be deleted. */
        boolean deleteLocalTrace(@Nullable List<RideData> rideDatas);
    }
}
