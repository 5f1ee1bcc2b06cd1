/*
 * Groups motor entries into time-line sections inside a wrapped recycler-view data set, with one
 * child data set per distinct good time. addMotorInfos sends each entry through
 * getOrCreateTimeLine. That method reuses the child whose alias matches the entry's time, or
 * appends a new child that starts with a time-line header, so local index 0 of every new child is
 * its header. replaceMotorInfos clears all children before adding. hasMoreInSameTimeLine reads the
 * child-local position to tell whether a motor is followed by another motor in its section.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorInfo;

import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.PandoraException;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public class NeoMotorTimeLineManager {

    @NonNull
    public final PandoraWrapperRvDataSet<DataSet.Data> wrapperDataSet;

    public NeoMotorTimeLineManager(@NonNull PandoraWrapperRvDataSet<DataSet.Data> wrapperDataSet) {
        this.wrapperDataSet = wrapperDataSet;
    }

    /**
     * Maps the flat position to its child and local index. Example: a child holding a header plus
     * three motors has data count 4. Local index 1 gives 4 > 2 and 1 > 0, so it returns true.
     * Local index 3 gives 4 > 4, so it returns false. The header at local index 0 also yields
     * false.
     */
    public boolean hasMoreInSameTimeLine(int currentIndex) {
        if (currentIndex < 0) {
            return false;
        }

        if (currentIndex + 1 >= getItemCount()) {
              return false;//已经是最后一个了
        }

        Pair<PandoraBoxAdapter<DataSet.Data>, Integer> pair = wrapperDataSet.retrieveAdapterByDataIndex2(currentIndex);
        if (null == pair) {
            return false;
        }

        // 不是分组中的第一个（时间线条目）且后面还有数据
        return null != pair.first && null != pair.second && pair.first.getDataCount() > (pair.second + 1) && pair.second > 0;
    }

    public void addMotorInfos(List<NeoMotorInfo> motorInfos) {
        if (null == motorInfos || motorInfos.isEmpty()) {
            return;
        }

        wrapperDataSet.startTransaction();
        for (int i = 0; i < motorInfos.size(); i++) {
            NeoMotorInfo motorInfo = motorInfos.get(i);

            // A null entry is skipped but still uses up its list index, so header indexes follow
            // positions in the input list, not a count of added motors.
            if (null == motorInfo) {
                continue;
            }

            PandoraBoxAdapter<DataSet.Data> motorTimeLine = getOrCreateTimeLine(i, motorInfo);

            // Entries are appended in list order, so within a section motors keep the order they
            // had in the input.
            motorTimeLine.add(motorInfo);
        }

        wrapperDataSet.endTransaction();

        wrapperDataSet.notifyChanged();
    }

    @NonNull
    public final PandoraBoxAdapter<DataSet.Data> getOrCreateTimeLine(int index,
                                                                     @NonNull NeoMotorInfo motorInfo) {

        String goodTime = motorInfo.getGoodTime();

        // Children are scanned from the last one back, so the most recently added section is
        // checked first. A null good time is compared as the text "null".
        int end = wrapperDataSet.getDataSet().getChildCount() - 1;
        for (int i = end; i >= 0; i--) {
            PandoraBoxAdapter<DataSet.Data> sub = wrapperDataSet.getChild(i);

            if (null != sub) {
                if (TextUtils.equals(String.valueOf(goodTime), sub.getAlias())) {
                    return sub;
                }
            }
        }

        RealDataSet<DataSet.Data> dataRealDataSet = Pandora.real();

        // The alias is set only when no other child already uses it. If setting it throws, the
        // exception is logged and the child is still added without an alias, so later lookups by
        // time will not match it.
        if (Pandora.checkAliasUnique(wrapperDataSet.getDataSet(), String.valueOf(goodTime))) {
            try {
                dataRealDataSet.setAlias(String.valueOf(goodTime));
            } catch (PandoraException e) {
                L.e(e);
                e.printStackTrace();
            }
        }

        // 在分组开头插入时间线条目
        dataRealDataSet.add(new NeoMotorTimeLineVO2.Impl(index, goodTime));

        // The header is added before the child is attached, which keeps it at local index 0 as
        // hasMoreInSameTimeLine expects.
        wrapperDataSet.addSub(dataRealDataSet);

        return dataRealDataSet;
    }

    public void replaceMotorInfos(List<NeoMotorInfo> newData) {
        // 新数据
        List<NeoMotorInfo> motorInfoList = newData;

        // Clearing and refilling run inside this transaction. addMotorInfos opens its own nested
        // transaction and sends its own change notification before the one below.
        wrapperDataSet.startTransaction();

        wrapperDataSet.clearAllChildren();

        addMotorInfos(motorInfoList);

        wrapperDataSet.endTransaction();

        wrapperDataSet.notifyChanged();
    }

    public int getItemCount() {
        return wrapperDataSet.getCount();
    }
}
