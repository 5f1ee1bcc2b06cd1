/*
 * Holds the currently selected filter conditions as a recycler data set and keeps a request
 * parameter map in step with them. Every add or remove also passes the affected condition through
 * BaseConditionApiHelper, which returns the map that replaces params, so the list and params
 * should only be changed through these methods. removeCondition(BaseCondition), both
 * removeCondition2 overloads and removeIdConditions also check whether any new-energy condition is
 * left and, if none is, drop groups 14 to 18 as well. addConditions, removeConditionsOfGroup and
 * removeIdConditions send no notification, so callers must call notifyChangedWithListener
 * afterwards.
 */
package com.ralrarix.motorfans.modules.carbarn.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenderen.android.http.ApiParam;
import com.ralrarix.motorfans.common.base.BooleanProvider;
import com.ralrarix.motorfans.modules.carbarn.pick.BaseConditionApiHelper;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

//选中条件
public class ConditionDataSet extends PandoraRealRvDataSet<BaseCondition> {

    public ConditionDataSet() {
        super(Pandora.real());
    }

    /**
     * Request parameters built from the held conditions. Each helper call returns the map to use
     * next, so the field is reassigned rather than edited in place.
     */
    public Map<String, ApiParam.MultiValue> params = new HashMap<>();
    /**
     * Only one listener is held; while it is null, changes only call notifyChanged.
     */
    public OnConditionChangedListener onConditionChangedListener;

    /**
     * Returns true at the first entry in conditions with the same key (compared with
     * TextUtils.equals, so two null keys match) and the same group index. An empty list gives
     * false. Only key and group are compared, not object identity.
     */
    public final boolean hasCondition(String key, @BaseCondition.GroupIndex int groupIndex, List<IdCondition> conditions) {
        boolean has = false;
        for (BaseCondition condition : conditions) {
            if (TextUtils.equals(key, condition.getKey())
                    && groupIndex == condition.getGroupIndex()) {
                has = true;
                break;
            }
        }
        return has;
    }

    public void addCondition(BaseCondition condition) {
        add(condition);
        // params is updated before the notify, so list and map agree by the time the listener
        // runs.
        params = BaseConditionApiHelper.helpCreateParams(params, condition);
        notifyChangedWithListener();
    }

    /**
     * Adds in bulk and updates params but sends no notification; resetGroupSubConditions relies on
     * this to notify only once, after both its remove and its add.
     */
    public void addConditions(@NonNull Collection<BaseCondition> conditions) {
        this.addAll(conditions);
        params = BaseConditionApiHelper.helpCreateParams(params, conditions);
    }

    /**
     * 删除某Group的Conditions
     */
    public final void removeConditionsOfGroup(@BaseCondition.GroupIndex int groupIndex) {
        // Removal goes through the iterator so the loop can keep walking the list it is editing.
        // No notification is sent here; callers notify once after all groups are gone.
        Iterator<BaseCondition> iterator = getRealDataSet().iterator();
        while (iterator.hasNext()) {
            BaseCondition condition = iterator.next();
            if (condition.getGroupIndex() == groupIndex) {
                iterator.remove();
                params = BaseConditionApiHelper.helpRemoveParams(params, condition);
            }
        }
    }

    /**
     * 清空所有数据
     */
    public void clearData() {
        // params is stripped per condition before clearAllData, because once the data is cleared
        // there is nothing left to iterate.
        for (BaseCondition condition : getRealDataSet()) {
            params = BaseConditionApiHelper.helpRemoveParams(params, condition);
        }
        clearAllData();
        notifyChangedWithListener();
    }

    /**
     * Returns a new list, so changing it does not change the data set; the list is empty when the
     * group has no entries.
     */
    public List<BaseCondition> findConditionByGroup(@BaseCondition.GroupIndex int groupIndex) {
        List<BaseCondition> conditions = new ArrayList<>();
        for (BaseCondition condition : getRealDataSet()) {
            if (condition.getGroupIndex() == groupIndex) {
                conditions.add(condition);
            }
        }
        return conditions;
    }

    public ArrayList<BaseCondition> getConditions() {
        ArrayList<BaseCondition> conditions = new ArrayList<>();
        // Copies entries by index into a snapshot the caller can change without touching this set.
        for (int i = 0; i < getCount(); i++) {
            conditions.add(getDataByIndex(i));
        }
        return conditions;
    }

    public final void notifyChangedWithListener() {
        // notifyChanged runs first, then exactly one callback, chosen by the count after the
        // change: 0 entries gives onConditionClear, and 1 or more gives onConditionChanged.
        notifyChanged();
        if (null != onConditionChangedListener) {
            if (getCount() == 0) {
                onConditionChangedListener.onConditionClear();
            } else {
                onConditionChangedListener.onConditionChanged();
            }
        }
    }

    public void removeCondition(BaseCondition condition) {
        Iterator<BaseCondition> iterator = getRealDataSet().iterator();
        // A holder object carries the flag because the anonymous visitor can only capture
        // effectively final locals.
        final BooleanProvider hasNewEnergy = new BooleanProvider(false);
        PopupFilterRbItemVO.Visitor visitor = new PopupFilterRbItemVO.Visitor() {

            @Override
            public void visit(@NonNull IdCondition realValue) {
                if (MoreFilterDataSet2.inNewEnergyConditions(realValue)) {
                    hasNewEnergy.setValue(true);
                }
            }
        };
        while (iterator.hasNext()) {
            BaseCondition condition1 = iterator.next();
            // Every entry with the same key and group as the argument is removed, not only the
            // first, and the argument need not be the same instance.
            if (TextUtils.equals(condition1.getKey(), condition.getKey())
                    && condition1.getGroupIndex() == condition.getGroupIndex()) {
                iterator.remove();
                params = BaseConditionApiHelper.helpRemoveParams(params, condition1);
            } else {
                // Only entries that stay are visited, so the flag reflects what is left after this
                // removal; it is set only when visit receives an IdCondition that
                // MoreFilterDataSet2.inNewEnergyConditions accepts.
                condition1.accept(visitor);
            }
        }
        // Example: removing one of two new-energy IdConditions leaves the flag true, so groups 14
        // to 18 stay. Removing the last one leaves it false, so all five groups are cleared. This
        // runs after the loop, so the iterator is finished before removeConditionsOfGroup walks
        // the list again.
        if (!hasNewEnergy.getValue()) {
            // 已无新能源条件时，移除新能源相关分组
            removeConditionsOfGroup(15);
            removeConditionsOfGroup(14);
            removeConditionsOfGroup(16);
            removeConditionsOfGroup(17);
            removeConditionsOfGroup(18);

        }
        notifyChangedWithListener();
    }

    /**
     * Same removal and group cleanup as removeCondition(BaseCondition), but it also returns
     * whether a new-energy condition is still present, so the caller needs no second scan through
     * stillHaveNewEnergy.
     */
    public boolean removeCondition2(BaseCondition condition) {
        Iterator<BaseCondition> iterator = getRealDataSet().iterator();
        final BooleanProvider hasNewEnergy = new BooleanProvider(false);
        PopupFilterRbItemVO.Visitor visitor = new PopupFilterRbItemVO.Visitor() {

            @Override
            public void visit(@NonNull IdCondition realValue) {
                if (MoreFilterDataSet2.inNewEnergyConditions(realValue)) {
                    hasNewEnergy.setValue(true);
                }
            }
        };
        while (iterator.hasNext()) {
            BaseCondition condition1 = iterator.next();
            if (TextUtils.equals(condition1.getKey(), condition.getKey())
                    && condition1.getGroupIndex() == condition.getGroupIndex()) {
                iterator.remove();
                params = BaseConditionApiHelper.helpRemoveParams(params, condition1);
            } else {
                condition1.accept(visitor);
            }
        }
        if (!hasNewEnergy.getValue()) {
            // 已无新能源条件时，移除新能源相关分组
            removeConditionsOfGroup(15);
            removeConditionsOfGroup(14);
            removeConditionsOfGroup(16);
            removeConditionsOfGroup(17);
            removeConditionsOfGroup(18);

        }
        notifyChangedWithListener();
        // true means groups 14 to 18 were kept; false means they have just been cleared.
        return hasNewEnergy.getValue();
    }

    /**
     * 删除某Group的Conditions，并通知Listener
     */
    public void removeConditionByGroupIndex(@BaseCondition.GroupIndex int groupIndex) {
        // Delegates to the two-argument form with notification turned on.
        removeConditionByGroupIndex(groupIndex, true);
    }

    /**
     * Bulk form of removeCondition: a held entry is removed when any entry in conditions matches
     * its key and group. Each held entry scans the whole argument list, so the cost grows with
     * both sizes. It does the same new-energy cleanup but sends no notification.
     */
    public void removeIdConditions(List<IdCondition> conditions) {
        Iterator<BaseCondition> iterator = getRealDataSet().iterator();
        final BooleanProvider hasNewEnergy = new BooleanProvider(false);
        PopupFilterRbItemVO.Visitor visitor = new PopupFilterRbItemVO.Visitor() {

            @Override
            public void visit(@NonNull IdCondition realValue) {
                if (MoreFilterDataSet2.inNewEnergyConditions(realValue)) {
                    hasNewEnergy.setValue(true);
                }
            }
        };
        while (iterator.hasNext()) {
            BaseCondition condition = iterator.next();
            if (hasCondition(condition.getKey(), condition.getGroupIndex(), conditions)) {
                iterator.remove();
                params = BaseConditionApiHelper.helpRemoveParams(params, condition);
            } else {
                condition.accept(visitor);
            }
        }
        if (!hasNewEnergy.getValue()) {
            // 已无新能源条件时，移除新能源相关分组
            removeConditionsOfGroup(15);
            removeConditionsOfGroup(14);
            removeConditionsOfGroup(16);
            removeConditionsOfGroup(17);
            removeConditionsOfGroup(18);

        }
    }

    public void resetGroupSubConditions(List<IdCondition> targetRemovedGroupSub, List<BaseCondition> destAddedConditions) {
        // Removal runs before the add, so a sub-condition that is both removed and re-added ends
        // up present. The single notify at the end covers both steps.
        removeIdConditions(targetRemovedGroupSub);
        addConditions(destAddedConditions);
        notifyChangedWithListener();
    }

    public void removeCondition(int position) {
        // params is stripped before removeAtPos, because afterwards position would point at the
        // next entry or past the end. Unlike removeCondition2(int), this runs no new-energy
        // cleanup.
        params = BaseConditionApiHelper.helpRemoveParams(params, getDataByIndex(position));
        removeAtPos(position);
        notifyChangedWithListener();
    }

    /**
     * Removes by position, then scans everything left for a new-energy condition, skipping null
     * entries. When none is found it clears groups 14 to 18. It returns the same flag as
     * removeCondition2(BaseCondition).
     */
    public boolean removeCondition2(int position) {
        params = BaseConditionApiHelper.helpRemoveParams(params, getDataByIndex(position));
        removeAtPos(position);

        final BooleanProvider hasNewEnergy = new BooleanProvider(false);
        PopupFilterRbItemVO.Visitor visitor = new PopupFilterRbItemVO.Visitor() {
            @Override
            public void visit(@NonNull IdCondition realValue) {
                if (MoreFilterDataSet2.inNewEnergyConditions(realValue)) {
                    hasNewEnergy.setValue(true);
                }
            }
        };

        // The scan runs after removeAtPos, so the removed entry never counts toward the flag.
        for (BaseCondition vo : getRealDataSet()) {
            if (vo == null) {
                continue;
            }
            vo.accept(visitor);
        }
        if (!hasNewEnergy.getValue()) {
            // 已无新能源条件时，移除新能源相关分组
            removeConditionsOfGroup(15);
            removeConditionsOfGroup(14);
            removeConditionsOfGroup(16);
            removeConditionsOfGroup(17);
            removeConditionsOfGroup(18);

        }
        notifyChangedWithListener();
        return hasNewEnergy.getValue();
    }


    /**
     * 删除某Group的Conditions，并决定是否需要通知Listener
     */
    public void removeConditionByGroupIndex(@BaseCondition.GroupIndex int groupIndex, boolean notifyListender) {
        // When notifyListender is false, neither notifyChanged nor the listener runs, so the
        // caller must call notifyChangedWithListener itself. No new-energy cleanup happens either
        // way.
        Iterator<BaseCondition> iterator = getRealDataSet().iterator();
        while (iterator.hasNext()) {
            BaseCondition condition = iterator.next();
            if (condition.getGroupIndex() == groupIndex) {
                iterator.remove();
                params = BaseConditionApiHelper.helpRemoveParams(params, condition);
            }
        }
        if (notifyListender) {
            notifyChangedWithListener();
        }
    }

    /**
     * 替换目标条件所属Group的条件：先移除该Group下已有的条件，再添加目标条件
     *
     * @param condition 包含唯一标识 && 属组信息且该Group唯一 的Condition
     */
    public void updateCondition(BaseCondition condition) {
        // Every entry in the target group is dropped, whatever its key, and then the argument is
        // added. Example: a group holding A and B, updated with C, ends holding only C, with the
        // params for A and B removed before the params for C are created.
        Iterator<BaseCondition> iterator = getRealDataSet().iterator();
        while (iterator.hasNext()) {
            BaseCondition condition1 = iterator.next();
            if (condition1.getGroupIndex() == condition.getGroupIndex()) {
                iterator.remove();
                params = BaseConditionApiHelper.helpRemoveParams(params, condition1);
            }
        }
        add(condition);
        params = BaseConditionApiHelper.helpCreateParams(params, condition);
        notifyChangedWithListener();
    }

    /**
     * Replaces any earlier listener rather than adding a second one.
     */
    public void addOnConditionChangedListener(OnConditionChangedListener onConditionChangedListener) {
        this.onConditionChangedListener = onConditionChangedListener;
    }

    /**
     * Returns the field itself, not a copy. Every change reassigns params, so read it again after
     * a change instead of keeping the returned reference.
     */
    public Map<String, ApiParam.MultiValue> getParams() {
        return params;
    }

    /**
     * 还有 新能源？
     */
    public boolean stillHaveNewEnergy() {
        // Read-only check: reports whether any held IdCondition passes
        // MoreFilterDataSet2.inNewEnergyConditions, without removing anything.
        final BooleanProvider hasNewEnergy = new BooleanProvider(false);
        PopupFilterRbItemVO.Visitor visitor = new PopupFilterRbItemVO.Visitor() {

            @Override
            public void visit(@NonNull IdCondition realValue) {
                if (MoreFilterDataSet2.inNewEnergyConditions(realValue)) {
                    hasNewEnergy.setValue(true);
                }
            }
        };

        for (BaseCondition condition : getRealDataSet()) {
            condition.accept(visitor);
        }

        return hasNewEnergy.getValue();
    }

    /**
     * Callbacks sent from notifyChangedWithListener; exactly one of them fires per notification.
     */
    public interface OnConditionChangedListener {
        /**
         * 条件改变时触发，此时条件数量大于0
         *
         */
        void onConditionChanged();

        /**
         * 条件被清空时触发，此时条件数量等于0
         *
         */
        void onConditionClear();
    }

}
