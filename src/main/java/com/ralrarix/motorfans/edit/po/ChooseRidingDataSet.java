package com.ralrarix.motorfans.edit.po;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.utils.DateUtils;
import com.ralrarix.motorfans.edit.vo.ChooseRidingTimeVO;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The user's rides to pick from, each day's rides under a row with the day (and the year, where
 * it is not this year's).
 */
public class ChooseRidingDataSet extends DataSet.ListDataSet<DataSet.Data> {

    private final List<NetTraceRecord> recordList = new ArrayList<>();
    /** yyyy-MM-dd of the last day row. */
    private String lastDay;

    public void addTraces(@NonNull List<NetTraceRecord> traces) {
        String thisYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        List<DataSet.Data> rows = new ArrayList<>();
        for (NetTraceRecord record : traces) {
            String day = DateUtils.getDateStr1(record.getBeginTime());
            if (!day.equals(lastDay)) {
                lastDay = day;
                String year = day.substring(0, 4);
                rows.add(new ChooseRidingTimeVO(thisYear.equals(year) ? null : year, day.substring(5)));
            }
            rows.add(record);
            recordList.add(record);
        }
        appendData(rows);
    }

    @NonNull
    public List<NetTraceRecord> getRecordList() {
        return recordList;
    }
}
