/*
 * Builds and edits the motor parameter-comparison list. initData takes the first config's
 * attribute groups as the row layout and adds every further config as a label column.
 * addSameTagToDataList then marks the rows that differ, and in hidden mode drops the rest.
 * addConfig, deleteConfig, dingConfig and releaseDingConfig edit columns in place across groups,
 * originConfigs and hideSame. Those fields are shared by every method, so initData (or resetData)
 * must run before any column edit. The list given to initData is kept and later gets add and
 * remove calls, so it must accept both.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorAttrV2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

/**
 * Backs the motor parameter-comparison list. There is one sub data set per attribute group, plus a
 * trailing end-tip set. Each group set starts with a ResultGroupVOImpl title (position 0), followed
 * by ResultItemVOImpl rows, each holding one label per compared config and one trailing empty
 * placeholder label. Written from the parts copy (PartsResultConfigDataSet), with the group title
 * rows that ResultGroupVH2 and ConfigDingController expect.
 */
public class ResultConfigDataSet extends PandoraWrapperRvDataSet<DataSet.Data> {

    /**
     * One set per attribute group, in the first config's group order. A group hidden as all-same
     * is cleared and removed from here. The end-tip set is never added, so filtering never touches
     * it.
     */
    public List<RealDataSet<DataSet.Data>> groups = new ArrayList<>();
    /**
     * The caller's own list, kept as given; displaySameConfigs rebuilds the whole view from it.
     */
    public List<MotorConfigEntity> originConfigs;
    /**
     * When true, rows whose real labels all match are removed from their groups rather than
     * marked.
     */
    public boolean hideSame;
    /**
     * Group name to whether any config has a value containing "标配" or "选配" in that group; groups
     * sharing a name keep the last result.
     */
    public HashMap<String, Boolean> sameFlags = new HashMap<>();
    /**
     * Called once at the end of each initData with sameFlags.
     */
    public OnDisposeGroupStandardCallBack disposeCallBack;

    public interface OnDisposeGroupStandardCallBack {
        void onDisposeGroupStandardCallBack(HashMap<String, Boolean> standardMap);
    }

    public ResultConfigDataSet() {
        super(Pandora.wrapper());
    }

    /**
     * Adds config's labels as column index, pairing its attribute groups and items with existing
     * groups and rows by position. The config must have no more attribute groups than groups
     * holds. Items beyond the existing rows are skipped.
     */
    private void appendCarLabels(MotorConfigEntity config, int index) {
        if (config.getAttr() == null) {
            return;
        }

        for (int i = 0; i < config.getAttr().size(); i++) {
            RealDataSet<DataSet.Data> group = groups.get(i);
            List<MotorAttrV2.AttrItem> list = config.getAttr().get(i).getList();
            for (int j = 0; j < list.size(); j++) {
                // Position 0 holds the group title, so attribute item j sits at j + 1.
                DataSet.Data row = j + 1 < group.getDataCount() ? group.getDataByIndex(j + 1) : null;
                ResultItemVOImpl vo = row instanceof ResultItemVOImpl ? (ResultItemVOImpl) row : null;
                if (vo != null) {
                    vo.setGroupIndex(index);

                    ResultLabelVOImpl labelVO = new ResultLabelVOImpl(list.get(j).getValue(), list.get(j).getType());
                    labelVO.setGroupIndex(index);
                    labelVO.setCarStyleId(String.valueOf(config.carId));
                    labelVO.setGroupName(list.get(j).getName());
                    labelVO.setItemTitle(list.get(j).getName());
                    // Inserts before the trailing placeholder, e.g. [A, ""] becomes [A, B, ""], so
                    // the placeholder stays last.
                    vo.addLabel(vo.getLabelList().size() - 1, labelVO);

                    labelVO.setMaxString(vo.getMaxString());
                    vo.setItemName(list.get(j).getName());
                    vo.setEssayId(list.get(j).getEssayId());
                    labelVO.setTip(list.get(j).getTip());
                    labelVO.setTipTitle(list.get(j).getTipTitle());
                }

            }
        }
    }

    /**
     * Returns the first item, across all of the config's groups, whose name equals name, or null.
     * Each item name must be non-null.
     */
    @Nullable
    private MotorAttrV2.AttrItem findAttrItem(String name, MotorConfigEntity config) {
        List<MotorAttrV2> groups = config.getAttr();
        if (groups != null) {

            for (int i = 0; i < groups.size(); i++) {
                List<MotorAttrV2.AttrItem> items = groups.get(i).getList();
                if (items != null) {

                    for (int j = 0; j < items.size(); j++) {
                        MotorAttrV2.AttrItem item = items.get(j);
                        if (item.getName().equals(name)) {
                            return item;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * True when any config's group at groupIndex has a value containing either marker. Every
     * config with a non-empty attr list must reach groupIndex, and item values must be non-null.
     */
    private boolean hasStandardOrOptionItem(List<MotorConfigEntity> configs, int groupIndex) {
        if (!Check.isListNullOrEmpty(configs)) {
            for (MotorConfigEntity config : configs) {
                List<MotorAttrV2> groups = config.attr;
                if (!Check.isListNullOrEmpty(groups)) {
                    List<MotorAttrV2.AttrItem> itemList = groups.get(groupIndex).getList();
                    if (!Check.isListNullOrEmpty(itemList)) {
                        for (MotorAttrV2.AttrItem item : itemList) {
                            if (item.getValue().contains("标配") || item.getValue().contains("选配")) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * configs must be non-empty, because its first entry sets the groups and rows. groups is not
     * cleared here; resetData does that, so a second direct call would append duplicate groups.
     */
    public void initData(List<MotorConfigEntity> configs) {
        this.originConfigs = configs;
        List<MotorAttrV2> group = configs.get(0).getAttr();
        sameFlags.clear();
        if (group != null) {
            for (int i = 0; i < group.size(); i++) {
                MotorAttrV2 groupVO2 = group.get(i);
                RealDataSet<DataSet.Data> items = Pandora.real();
                boolean existsStandard = hasStandardOrOptionItem(configs, i);
                sameFlags.put(groupVO2.getName(), existsStandard);
                ResultGroupVOImpl title = new ResultGroupVOImpl(groupVO2.getName());
                title.setContainsStandardFlag(existsStandard);
                items.add(title);

                for (MotorAttrV2.AttrItem item : groupVO2.getList()) {
                    ResultItemVOImpl itemVO = new ResultItemVOImpl(item);
                    itemVO.setGroupIndex(0);
                    ResultLabelVOImpl labelVO = new ResultLabelVOImpl(item.getValue(), item.getType());
                    labelVO.setGroupIndex(0);
                    labelVO.setItemTitle(item.getName());
                    labelVO.setCarStyleId(String.valueOf(configs.get(0).carId));
                    itemVO.addLabel(labelVO);
                    // The empty placeholder closes every row; the comparison loops stop before
                    // this last label.
                    itemVO.addLabel(new ResultLabelVOImpl("", ""));
                    itemVO.setEssayId(item.getEssayId());

                    items.add(itemVO);
                    labelVO.setTip(item.getTip());
                    labelVO.setTipTitle(item.getTipTitle());
                }
                groups.add(items);
                addSub(items);
            }
        }
        // Later configs become columns 1 to n-1, in list order.
        if (configs.size() > 1) {
            for (int j = 1; j < configs.size(); j++) {
                appendCarLabels(configs.get(j), j);
            }
        }

        // Marks differing rows once all columns are present. In hidden mode it also drops the
        // all-same rows.
        addSameTagToDataList(true);
        // Added after the group sets, so the end tip stays last in the flat list.
        RealDataSet<DataSet.Data> dataSet = Pandora.real();
        dataSet.add(new ResultEndTipVOImpl());
        addSub(dataSet);
        if (disposeCallBack != null) {
            disposeCallBack.onDisposeGroupStandardCallBack(sameFlags);
        }
    }

    /**
     * Compares each row's real labels with its first label and stores the result on the row, its
     * labels and the group title. Any exception is logged and swallowed, leaving whatever was
     * already changed.
     */
    public void addSameTagToDataList(boolean toastIfEmpty) {
        try {
            Iterator<RealDataSet<DataSet.Data>> groupIterator = groups.iterator();
            RealDataSet<DataSet.Data> group;

            while (groupIterator.hasNext()) {
                group = groupIterator.next();
                ResultGroupVOImpl title = null;
                boolean allSame = true;

                for (int i = 0; i < group.getDataCount(); i++) {
                    DataSet.Data data = group.getDataByIndex(i);
                    if (data instanceof ResultGroupVOImpl) {
                        title = (ResultGroupVOImpl) data;
                    } else if (data instanceof ResultItemVOImpl) {
                        ((ResultItemVOImpl) data).setGroupIndex(i);
                        List<ResultLabelVO2> labels = ((ResultItemVOImpl) data).getLabelList();
                        // An empty label list stops the scan of this group only; the title still
                        // gets its flag.
                        if (Check.isListNullOrEmpty(labels)) break;

                        String standard = labels.get(0).getName();
                        boolean isDiff = false;
                        // Skips the placeholder: for [2, 2, ""] only index 1 is compared, so the
                        // row counts as same.
                        for (int j = 1; j < labels.size() - 1; j++) {
                            if (!labels.get(j).getName().equals(standard)) {
                                isDiff = true;
                                break;
                            }
                        }
                        // A row with one real label, such as [2, ""], is always marked different,
                        // so single-config rows are never hidden here.
                        if (labels.size() == 2) {
                            isDiff = true;
                        }

                        ((ResultItemVOImpl) data).setColumnNotSame(isDiff);
                        if (isDiff) allSame = false;
                        for (int j = 0; j < labels.size() - 1; j++) {
                            labels.get(j).setItemNotSame(isDiff);
                        }

                        if (!isDiff && hideSame) {
                            labels.clear();
                            group.remove(data);
                            // The removal shifts later rows down by one, so index i is checked
                            // again.
                            i--;
                        }
                    }
                }
                if (title != null) {
                    title.setChildLabelsAllSame(allSame);
                }
                // Only the title left: the whole group is dropped.
                if (hideSame && group.getDataCount() == 1) {
                    group.clearAllData();
                    groupIterator.remove();
                }
            }

            if (hideSame && groups.isEmpty() && toastIfEmpty) {
                CenterToast.showToast(ApplicationContext.getApplicationContext().getString(R.string.toast_empty_compare));
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }


    /**
     * Inserts config at column index. index should not exceed the number of real labels, so that
     * [A, B, ""] with index 1 becomes [A, C, B, ""]. Hidden rows are not re-checked here;
     * dingConfig and releaseDingConfig call refreshSameConfigs afterwards.
     */
    public void addConfig(int index, MotorConfigEntity config) {
        originConfigs.add(index, config);

        startTransaction();
        for (int i = 0; i < groups.size(); i++) {
            RealDataSet<DataSet.Data> temp = groups.get(i);
            for (int j = 0; j < temp.getDataCount(); j++) {
                DataSet.Data vo = temp.getDataByIndex(j);
                if (vo instanceof ResultItemVOImpl) {
                    // Rows may have been removed in hidden mode, so positions no longer match the
                    // config. The item is found by the row's title name instead.
                    if (hideSame) {

                        ResultItemVOImpl itemVO = (ResultItemVOImpl) vo;
                        ResultLabelVO2 label = itemVO.getLabelList().get(0);

                        // Only rows marked different get the new label. A name missing from the
                        // config also adds no label, which leaves that row one column short.
                        if (((ResultItemVOImpl) vo).isColumnNotSame()) {
                            MotorAttrV2.AttrItem attrItem = findAttrItem(label.getItemTitle(), config);
                            if (attrItem != null) {
                                ResultLabelVOImpl labelVO = new ResultLabelVOImpl(attrItem.getValue(), attrItem.getType());
                                labelVO.setGroupIndex(index);
                                labelVO.setItemNotSame(((ResultItemVOImpl) vo).isColumnNotSame());
                                labelVO.setCarStyleId(String.valueOf(config.carId));
                                labelVO.setMaxString(((ResultItemVOImpl) vo).getMaxString());
                                labelVO.setGroupName(((ResultItemVOImpl) vo).getItemName());
                                labelVO.setTip(attrItem.getTip());
                                labelVO.setTipTitle(attrItem.getTipTitle());
                                itemVO.getLabelList().add(index, labelVO);
                            }
                        }


                    } else {
                        // Positional lookup; this relies on groups and rows still matching the
                        // config's attribute layout one to one.
                        // Row j is attribute item j - 1 because of the group title at 0.
                        MotorAttrV2.AttrItem attrItem = config.getAttr().get(i).getList().get(j - 1);
                        ResultLabelVOImpl labelVO = new ResultLabelVOImpl(attrItem.getValue(), attrItem.getType());
                        labelVO.setGroupIndex(index);
                        labelVO.setItemNotSame(((ResultItemVOImpl) vo).isColumnNotSame());
                        labelVO.setCarStyleId(String.valueOf(config.carId));
                        labelVO.setMaxString(((ResultItemVOImpl) vo).getMaxString());
                        labelVO.setGroupName(((ResultItemVOImpl) vo).getItemName());
                        labelVO.setTip(attrItem.getTip());
                        labelVO.setTipTitle(attrItem.getTipTitle());
                        ((ResultItemVOImpl) vo).getLabelList().add(index, labelVO);
                    }
                }
            }
        }
        endTransaction();
        notifyChanged();
    }

    /**
     * Group title rows are skipped. Removing a column
     * can make rows identical, so hidden mode re-filters afterwards.
     */
    public void deleteConfig(int index) {
        // Nothing to do before initData has built any groups.
        if (Check.isListNullOrEmpty(groups)) {
            return;
        }
        // Removes the config from the caller's list, so displaySameConfigs no longer shows it.
        originConfigs.remove(index);
        for (RealDataSet<DataSet.Data> temp : groups) {
            for (int j = 0; j < temp.getDataCount(); j++) {
                DataSet.Data row = temp.getDataByIndex(j);
                if (row instanceof ResultItemVOImpl) {
                    ((ResultItemVOImpl) row).removeLabel(index, true);
                }
            }
        }
        // Re-applies hiding only in hidden mode.
        refreshSameConfigs();
        notifyChanged();
    }

    /**
     * Moves the config at index to column 0 by removing its column and then reinserting it through
     * addConfig(0, config).
     */
    public void dingConfig(int index, MotorConfigEntity config) {
        if (Check.isListNullOrEmpty(groups)) {
            return;
        }
        originConfigs.remove(index);
        for (RealDataSet<DataSet.Data> temp : groups) {
            for (int j = 0; j < temp.getDataCount(); j++) {
                DataSet.Data row = temp.getDataByIndex(j);
                if (row instanceof ResultItemVOImpl) {
                    ((ResultItemVOImpl) row).removeLabel(index, false);
                }
            }
        }

        // addConfig already notifies; the hidden-mode filter then runs and notifies again.
        addConfig(0, config);
        refreshSameConfigs();
        notifyChanged();
    }

    /**
     * Hiding only removes rows. Showing them again needs the full rebuild in displaySameConfigs.
     */
    private void refreshSameConfigs() {
        if (hideSame) {
            hideSameConfigs();
        }
    }

    public void displaySameConfigs() {
        hideSame = false;
        if (Check.isListNullOrEmpty(originConfigs)) {
            return;
        }
        // Rebuilds everything from originConfigs, because rows removed by hiding cannot be
        // restored in place.
        resetData(originConfigs);
    }

    /**
     * The group (or end-tip) set holding the item at a flat position, or null when out of range.
     * The set's first item is then its ResultGroupVOImpl title.
     */
    @Nullable
    public PandoraBoxAdapter<DataSet.Data> retrieveAdapterByDataIndex(int index) {
        // Out-of-range positions return null instead of reaching the wrapped set.
        if (index < 0 || index >= getCount()) {
            return null;
        }
        return getDataSet().retrieveAdapterByDataIndex(index);
    }

    /**
     * The live list; changes made through it affect later filtering and position lookups.
     */
    public List<RealDataSet<DataSet.Data>> getGroupList() {
        return groups;
    }

    public int getGroupSize() {
        return groups.size();
    }

    public boolean isHideSameConfigs() {
        return hideSame;
    }

    /**
     * Removes rows whose real labels all share the first label's name. No two-label rule applies
     * here, so with one config every row is removed. Emptied groups are removed from `groups`, and
     * the toast shows when none remain.
     */
    public void hideSameConfigs() {
        // Unlike addSameTagToDataList, this does not update the row's column flag or the group
        // title's flag.
        try {
            hideSame = true;
            for (int i = 0; i < groups.size(); i++) {
                RealDataSet<DataSet.Data> temp = groups.get(i);
                for (int j = 0; j < temp.getDataCount(); j++) {
                    DataSet.Data vo = temp.getDataByIndex(j);
                    if (vo instanceof ResultItemVOImpl) {
                        ((ResultItemVOImpl) vo).setGroupIndex(j);
                        List<ResultLabelVO2> labels = ((ResultItemVOImpl) vo).getLabelList();

                        if (Check.isListNullOrEmpty(labels)) {
                            // Unlike addSameTagToDataList, an empty label list ends the whole
                            // pass, so later groups and the empty-list toast are skipped.
                            return;
                        }
                        String standard = labels.get(0).getName();
                        boolean isDiff = false;
                        for (int f = 1; f < labels.size() - 1; f++) {
                            if (!labels.get(f).getName().equals(standard)) {
                                isDiff = true;
                                break;
                            }
                        }

                        if (!isDiff) {
                            labels.clear();
                            temp.remove(vo);
                            j--;
                        }
                    }
                }
                // Only the title left: the whole group is dropped.
                if (temp.getDataCount() == 1) {
                    temp.clearAllData();
                    // The post-decrement keeps i on the group that slid into this slot.
                    groups.remove(i--);
                }
            }

            if (groups.isEmpty()) {
                CenterToast.showToast(ApplicationContext.getApplicationContext().getString(R.string.toast_empty_compare));
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Moves the column-0 config back to column index. hideSame is off during deleteConfig so
     * nothing is filtered between the two steps; it is restored before addConfig, which then
     * matches rows by name, and one refresh follows.
     */
    public void releaseDingConfig(int index, MotorConfigEntity config) {
        startTransaction();
        boolean hide = hideSame;
        hideSame = false;
        deleteConfig(0);
        hideSame = hide;
        addConfig(index, config);
        refreshSameConfigs();
        endTransaction();
    }

    /**
     * Clears every child set, the end tip included, and groups, so initData starts from empty.
     */
    public void resetData(List<MotorConfigEntity> configs) {
        clearAllChildren();
        groups.clear();
        initData(configs);
    }

    public void setOnDisposeGroupStandardCallBack(OnDisposeGroupStandardCallBack disposeCallBack1) {
        disposeCallBack = disposeCallBack1;
    }

    public List<MotorConfigEntity> getOriginList() {
        return originConfigs;
    }

    /**
     * Matches by String.valueOf(carId) and returns null when no config matches. initData must have
     * set originConfigs first.
     */
    @Nullable
    public MotorConfigEntity getCurrentMotor(String motorId1) {
        List<MotorConfigEntity> configs = originConfigs;
        for (MotorConfigEntity config : configs) {
            if (String.valueOf(config.carId).equals(motorId1)) {
                return config;
            }
        }
        return null;
    }

    /**
     * Flat position of a group's title: the sum of the item counts of the groups before it. With
     * groups of 4 and 6 items, index 2 gives 10. index may be at most groups.size().
     */
    public int getGroupReallyIndex(int index) {
        if (index == 0) {
            return 0;
        }
        int wordIndex = 0;

        for (int i = 0; i < index; i++) {
            wordIndex = wordIndex + groups.get(i).getDataCount();
        }
        return wordIndex;
    }

    /**
     * Returns the flat position of the first row whose first label's type equals key, or -1 for an
     * empty key or no match. Titles and the end tip are passed over.
     */
    public int getExtraDirectKeyPosition(String key) {
        if (TextUtils.isEmpty(key)) {
            return -1;
        }

        for (int i = 0; i < getCount(); i++) {
            DataSet.Data data = getDataByIndex(i);
            if (data instanceof ResultItemVOImpl) {
                List<ResultLabelVO2> labels = ((ResultItemVOImpl) data).getLabelList();
                if (!Check.isListNullOrEmpty(labels) && Objects.equals(labels.get(0).getType(), key)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
