/*
 * Keeps the motor filter's selected conditions and, next to them, the request parameter map that
 * BaseConditionApiHelper derives from them. Each add or remove changes both the list and the map,
 * then calls touch to stamp lastChangeTime, and getConditionsIfNeedSave compares that stamp with
 * lastSaveTime. The limit, page and orderBy entries are fixed MultiValue objects put into the same
 * map, so clearing and refilling one changes what the map holds. The static helpers rewrite a
 * parameter map before it is sent: they add zero minimums, rename the brand key and drop forced
 * keys.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.ApiParam;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.pick.BaseConditionApiHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.rv.DataSet;

public class MotorFilterDto {

    /**
     * Stamped with the current wall-clock time by touch on each list change.
     */
    public long lastChangeTime;

    /**
     * Starts at -1 so the first check after any change counts as unsaved.
     */
    public long lastSaveTime = -1L;


    @IntRange(from = 1)
    public int                 page  =1 ;
    @NonNull
    public final ArrayList<BaseCondition> conditions =new ArrayList<>();


    /**
     * Not final: the helper methods return a map that replaces it.
     */
    public Map<String, ApiParam.MultiValue> params = new HashMap<>();
    /**
     * These three objects are reused for their lifetime; the map holds references to them, so
     * clearing one empties its map entry too.
     */
    public final ApiParam.MultiValue        limitParam =new ApiParam.MultiValue(",");
    public final ApiParam.MultiValue        pageParam =new ApiParam.MultiValue(",");
    public final ApiParam.MultiValue        orderByParam =new ApiParam.MultiValue(",");

    public final static String KEY_ORDER_BY = "orderBy";

    public void removeCondition(@NonNull BaseCondition condition) {
        // First tries equals-based removal; touch runs only if something was removed.
        boolean remove = conditions.remove(condition);
        if (remove) touch();
        if (!remove) {
            // 如果有多个，循环删除
            int groupIndex = condition.getGroupIndex();
            String key = condition.getKey();
            // The i -= 1 below undoes the shift after a removal, so back-to-back matches are not
            // skipped; with A, B, C where A and B match, removing A moves B to index 0 and the
            // loop checks it next.
            for (int i = 0; i < conditions.size(); i++) {
                BaseCondition data = conditions.get(i);
                if (null == data) continue;
                if (groupIndex != data.getGroupIndex()) continue;
                if (TextUtils.equals(key, data.getKey())) {
                    conditions.remove(i);
                    touch();
                    i -= 1;
                }
            }
        }

        // Parameters for the given condition are removed whether or not any list entry matched.
        params = BaseConditionApiHelper.helpRemoveParams(params, condition);
    }

    /**
     * @param key 启用key 删除
     */
    public void removeCondition(int groupIndex, String key) {
        for (int i = 0; i < conditions.size(); i++) {
            BaseCondition data = conditions.get(i);
            if (null == data) continue;
            if (groupIndex != data.getGroupIndex()) continue;
            if (TextUtils.equals(key, data.getKey())) {
                // Parameters are removed per matched entry, before that entry leaves the list.
                params = BaseConditionApiHelper.helpRemoveParams(params, data);
                conditions.remove(i);
                touch();
                i -= 1;
            }
        }

    }

    public MotorFilterDto() {
        // Field initializers have run before this body, so reset can clear and fill the map and
        // MultiValue fields.
        reset();
    }

    /**
     * True only when the map is non-null, holds the key, and its value is non-null with at least
     * one item; an empty MultiValue counts as absent.
     */
    public static boolean hasValue(Map<String, ApiParam.MultiValue> params, String key) {
        if (null == params) {
            return false;
        }
        if (params.containsKey(key)) {
            ApiParam.MultiValue value = params.get(key);
            if (null != value && (value.size() > 0)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasMaxPrice(Map<String, ApiParam.MultiValue> params) {
        if (null == params) {
            return false;
        }
        if (params.containsKey("goodMaxPrice")) {
            ApiParam.MultiValue value = params.get("goodMaxPrice");
            if (null != value && (value.size() > 0)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasMaxHigh(Map<String, ApiParam.MultiValue> params) {
        if (null == params) {
            return false;
        }
        if (params.containsKey("goodMaxHigh")) {
            ApiParam.MultiValue value = params.get("goodMaxHigh");
            if (null != value && (value.size() > 0)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasMinPrice(Map<String, ApiParam.MultiValue> params) {
        if (null == params) {
            return false;
        }
        if (params.containsKey("goodMinPrice")) {
            ApiParam.MultiValue value = params.get("goodMinPrice");
            if (null != value && (value.size() > 0)) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasMinHigh(Map<String, ApiParam.MultiValue> params) {
        if (null == params) {
            return false;
        }
        if (params.containsKey("goodMinHigh")) {
            ApiParam.MultiValue value = params.get("goodMinHigh");
            if (null != value && (value.size() > 0)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 最大值有，最小值无 ，加上默认值
     */
    public static void handleAPP_8317(Map<String, ApiParam.MultiValue> params) {
        if (null == params) {
            return;
        }
        if (hasMaxPrice(params) && !hasMinPrice(params)) {
            ApiParam.MultiValue value = new ApiParam.MultiValue(",");
            value.addValue(0);
            params.put("goodMinPrice", value);
        }
        if (hasMaxHigh(params) && !hasMinHigh(params)) {
            ApiParam.MultiValue value = new ApiParam.MultiValue(",");
            value.addValue(0);
            params.put("goodMinHigh", value);
        }

        if (hasValue(params, "goodMaxVolume") && !hasValue(params, "goodMinVolume")) {
            ApiParam.MultiValue value = new ApiParam.MultiValue(",");
            value.addValue(0);
            params.put("goodMinVolume", value);
        }
    }


    /**
     * 品牌多选
     */
    public static void handleBrand_Multiple(Map<String, ApiParam.MultiValue> params) {
        if (null == params) {
            return;
        }
        // Moves the same MultiValue object from brandId to brandIds; an empty or missing brandId
        // is left alone.
        if (hasValue(params, "brandId")) {
            ApiParam.MultiValue defaultValues = params.get("brandId");
            params.put("brandIds", defaultValues);
            params.remove("brandId");
        }
    }

    public static void handleForceRemoveKey(Map<String, ApiParam.MultiValue> params, String forceRemoveKey) {
        try{
            // A null map throws NullPointerException, which is rethrown wrapped in a
            // RuntimeException.
            params.remove(forceRemoveKey);
        }catch (Exception e){
            throw  new RuntimeException(e);
        }

    }


    // > 以下接口：只要对外暴露，都应检查‘动’（指add remove 操作 conditions ）
    public final void addConditions(@NonNull Collection<BaseCondition> conditions) {
        this.conditions.addAll(conditions);
        // The list gets the whole collection before the helper merges its parameters into the map.
        this.params = BaseConditionApiHelper.helpCreateParams(this.params, conditions);
        touch();
    }

    public void addCondition(@NonNull BaseCondition condition) {
        conditions.add(condition);
        this.params = BaseConditionApiHelper.helpCreateParams(this.params, condition);
        touch();
    }

    public final void touch() {
        lastChangeTime = System.currentTimeMillis();
    }


    public Collection<DataSet.Data> getConditions() {
        // Returns a new list, so changes to it do not reach the stored conditions.
        List<DataSet.Data> data = new ArrayList<>();
        data.addAll(conditions);
        return data;
    }
    public ArrayList<BaseCondition> getConditions2() {
        // Returns the live list; editing it directly skips touch and leaves params unchanged.
        return conditions;
    }
    @Nullable
    public  ArrayList<BaseCondition> getConditionsIfNeedSave(){
        // The comparison only decides whether lastSaveTime moves forward; both branches return the
        // live list.
        if(lastChangeTime>lastSaveTime ){
            lastSaveTime=System.currentTimeMillis();
            return getConditions2();
        }

        return getConditions2();
    }


    public String getOrderBy() {
        return orderByParam.toString();
    }

    public int getPage() {
        return page;
    }

    public Map<String, ApiParam.MultiValue> getParams() {
        // The page entry is rebuilt on every call, so setPage takes effect in the map only once
        // this method runs.
        pageParam.clear();
        pageParam.addValue(String.valueOf(page));
        params.put("page", pageParam);
        return params;
    }

    public void removeConditionByGroupIndex(@BaseCondition.GroupIndex int groupIndex) {
        Iterator<BaseCondition> it = conditions.iterator();
        // Uses the iterator's remove so deleting during the loop does not break iteration; unlike
        // the other removal methods this loop has no null check.
        while (it.hasNext()) {
            BaseCondition condition = it.next();
            if (groupIndex == condition.groupIndex) {
                params = BaseConditionApiHelper.helpRemoveParams(params, condition);
                touch();
                it.remove();
            }
        }
    }


    public void reset() {
        // Ends with limit 20, orderBy "1", page 1 and no conditions; touch is not called, so
        // lastChangeTime keeps its value.
        params.clear();
        conditions.clear();
        setPage(1);
        limitParam.clear();
        limitParam.addValue(String.valueOf(20));
        params.put("limit", limitParam);
        orderByParam.clear();
        orderByParam.addValue("1");
        params.put(KEY_ORDER_BY, orderByParam);
    }

    /**
     * 重置筛选条件
     */
    public void resetConditions(@NonNull Collection<BaseCondition> conditionCollection) {
        params.clear();
        conditions.clear();
        setPage(1);

        // Conditions are added after the clear, and then limit and orderBy are put back with the
        // values they already held, not the defaults that reset sets.
        addConditions(conditionCollection);

        params.put("limit", limitParam);
        params.put(KEY_ORDER_BY, orderByParam);
        touch();
    }

    public void resetLimit(int limit) {
        limitParam.clear();
        limitParam.addValue(String.valueOf(limit));
        // Page is left unchanged and touch is not called.
        params.put("limit", limitParam);
    }

    public void setOrderBy(@MotorsQueryDTO.OrderRule String order) {
        orderByParam.clear();
        orderByParam.addValue(order);
        params.put(KEY_ORDER_BY, orderByParam);
        // A new sort order restarts at page 1.
        setPage(1);
    }


    public void setPage(int page) {
        this.page = page;
    }
}
