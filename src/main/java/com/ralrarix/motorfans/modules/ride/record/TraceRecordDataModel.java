/*
 * Holds the trace list's data and maps flat adapter positions to row objects. The order is an
 * optional user-info header, a "not uploaded" subtitle followed by local traces, then uploaded
 * traces. A final empty-state item is added only when there are no traces at all. Every setter and
 * remover except `clearUserTraceInfo` calls `notifyChanged` so the adapter refreshes. Uploaded
 * rows also get date group names for the list decoration, cached by begin time.
 */
package com.ralrarix.motorfans.modules.ride.record;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.ride.record.bean.LocalTraceRecordVO;
import com.ralrarix.motorfans.modules.ride.record.bean.LocalTraceRecordVOImpl;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;
import com.ralrarix.motorfans.modules.ride.record.bean.SectionSubTitleBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import osp.leobert.android.rvdecoration.listener.GroupDataSet;

/**
 * Position layout example: with a header, 3 local traces and 2 net traces, position 0 is the
 * header, 1 the subtitle, 2–4 local traces, and 5–6 net traces, for a count of 7.
 */
public class TraceRecordDataModel extends DataSet implements Contact.DataModel, GroupDataSet {
    public List<NetTraceRecord> netTraces;
    /**
     * Null until a setter assigns it, and `localCount()` treats null as empty.
     */
    public List<LocalTraceRecordVO> localTraces;

    @Nullable
    public RidingDetailEntity userTraceInfo = RidingDetailEntity.getNullRidingDetail();

    public SectionSubTitleBean notUploadedTitle = new SectionSubTitleBean("未上传轨迹");

    public final int localCount() {
        // Adds one for the subtitle row, so 3 local traces count as 4 rows. An empty list counts
        // as 0 with no subtitle.
        return localTraces == null || localTraces.isEmpty() ? 0 : (localTraces.size() + 1);// LocalTraces + subtitle
    }

    @Override
    public void appendNetTraces(List<NetTraceRecord> netTraces) {
        // Requires netTraces to already hold a list that accepts additions, as set through
        // `setNetTraces`.
        this.netTraces.addAll(netTraces);
        notifyChanged();
    }

    public final int netCount() {
        return netTraces == null || netTraces.isEmpty() ? 0 : netTraces.size();
    }

    @Override
    public int getCount() {
        int count = userInfoCount() + netCount() + localCount();
        // The extra slot is the empty-state row. With only the header and no traces, the count is
        // 2 and position 1 is the empty state.
        return hasNoTraces() ? count + 1 : count;
    }


    public final static String shortDateFormat = "MM月dd日 HH:mm";
    public final static String longDateFormat = "yyyy年MM月dd日  HH:mm";
    public long yearStartMillis;

    {
        long nowMillis = TimeUtil.getCurrentTimeInLong();
        int nowYear = TimeUtil.getYear(nowMillis);
        yearStartMillis = TimeUtil.newDateTransformer(nowYear, 0, 1).getMillisInLong();
    }


    public Map<Long, String> groupNames = new HashMap<>();

    {
        // Key 0 is pre-filled, so a null item or a zero begin time gets this fixed "earlier"
        // label.
        groupNames.put(0L, "更早以前");
    }

    @Override
    public String getGroupName(int position) {
        // Only uploaded rows carry a group name. The header, subtitle, local and empty rows return
        // "".
        if (!isNetTrace(position)) return "";

        NetTraceRecord annotation = (NetTraceRecord) getItem(position);
        long timestamp = annotation == null ? 0 : annotation.getBeginTime();
        // Names are cached per exact begin time, so each distinct timestamp is formatted once.
        if (groupNames.containsKey(timestamp)) return groupNames.get(timestamp);

        String result;
        if (timestamp >= yearStartMillis) {
            result = TimeUtil.getTime(timestamp, new SimpleDateFormat(shortDateFormat, Locale.CHINA));
        } else {
            result = TimeUtil.getTime(timestamp, new SimpleDateFormat(longDateFormat, Locale.CHINA));
        }
        groupNames.put(timestamp, result);
        return result;
    }

    public StateViewData stateViewData = new StateViewData();

    @Override
    public Data getItem(int index) {
        // Checked first, so with no traces the last position always yields the empty-state item.
        if (hasNoTraces() && (index + 1) >= getCount()) {
            stateViewData.emptyStr = "暂无骑行记录";
            return stateViewData;
        }

        if (index < userInfoCount()) {
            return userTraceInfo;
        }

        if (index < (userInfoCount() + localCount())) {
            // The first position after the header is the subtitle (index -1 here), and local
            // traces follow from index 0.
            int localIndex = index - userInfoCount() - 1;
            if (localIndex < 0) {
                return notUploadedTitle;
            } else {
                return localTraces.get(localIndex);
            }
        }

        if (index < (userInfoCount() + localCount() + netCount())) {
            int netIndex = index - userInfoCount() - localCount();
            return netTraces.get(netIndex);
        }

        // Positions past every section also return the state item rather than throwing.
        return stateViewData;
    }

    /**
     * 添加的情况：从头开始加载，position=0时，localCount=0，这里会返回false
     */
    public boolean isLocalTrace(int position) {
        if (localCount() <= 0) return false;

        // Strictly greater than the header count, so the subtitle position is excluded. With a
        // header and 3 local traces, positions 2–4 are local.
        return position > userInfoCount() && position < (userInfoCount() + localCount());
    }

    public boolean isNetTrace(int position) {
        if (position < (userInfoCount() + localCount())) {
            return false;
        }

        if (hasNoTraces() && (position + 1) >= getCount()) {
            return false;
        }

        // True for positions from the end of the local block up to the last net trace. With 1
        // header, 4 local rows and 2 net traces, that is positions 5 and 6.
        return ((position + 1) <= (userInfoCount() + localCount() + netCount()));
    }

    @CheckResult
    public boolean removeLocalTrace(RideData rideData) {
        if (rideData == null) return false;

        if (localCount() > 0) {
            for (int i = 0; i < localTraces.size(); i++) {
                // Matches on start time and removes only the first match. The result tells the
                // caller whether anything was removed.
                if (rideData.startTime == localTraces.get(i).obtainRideData().startTime) {
                    localTraces.remove(i);
                    notifyChanged();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes the first trace with this id. The model refreshes whenever the list is non-null,
     * even when no trace matched.
     */
    public void removeNetTrace(int traceId) {
        if (netTraces != null) {
            for (int i = 0; i < netTraces.size(); i++) {
                try {
                    if (netTraces.get(i).getTraceId() == traceId) {
                        netTraces.remove(i);
                        break;
                    }
                } catch (NullPointerException | IndexOutOfBoundsException e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }
            notifyChanged();
        }
    }

    @Override
    public void setLocalTraces(List<RideData> localTraces) {
        // A null list leaves the current local traces unchanged; an empty list clears them.
        if (localTraces != null) {
            List<LocalTraceRecordVO> localTraceVOs = new ArrayList<>();
            for (RideData rideData : localTraces) {
                localTraceVOs.add(new LocalTraceRecordVOImpl(rideData));
            }
            this.localTraces = localTraceVOs;
        }
        notifyChanged();
    }

    @Override
    public void setLocalTracesVO(List<LocalTraceRecordVO> localTraces) {
        // Unlike `setLocalTraces`, an empty list is also ignored here, so it cannot clear the
        // local traces.
        if (localTraces != null && !localTraces.isEmpty()) {
            this.localTraces = localTraces;
        }
        notifyChanged();
    }


    @Override
    public void setNetTraces(List<NetTraceRecord> netTraces) {
        if (this.netTraces != null) this.netTraces.clear();
        this.netTraces = netTraces;
        notifyChanged();
    }

    @Override
    public void setUserTraceInfo(RidingDetailEntity info) {
        this.userTraceInfo = info;
        // Null is replaced by the placeholder, so the header row keeps its slot. Only
        // `clearUserTraceInfo` removes it.
        if (info == null) this.userTraceInfo = RidingDetailEntity.getNullRidingDetail();
        notifyChanged();
    }

    public final boolean hasNoTraces() {
        return localCount() + netCount() == 0;
    }

    public void clearUserTraceInfo() {
        // Nulling the entity drops the header row and shifts every position up by one. This method
        // does not call `notifyChanged`.
        this.userTraceInfo = null;
    }

    public final int userInfoCount() {
        return userTraceInfo == null ? 0 : 1;
    }

    public boolean hasLocalTrace() {
        return localTraces != null && !localTraces.isEmpty();
    }
}
