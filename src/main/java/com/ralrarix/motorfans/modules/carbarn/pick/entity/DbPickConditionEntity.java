/*
 * Stores lists of car-picking filter conditions as batches of LitePal rows and turns rows back
 * into condition objects. saveAll converts each BaseCondition through create and stamps every row
 * of the batch with one createTime, with its list index as fRank, and with a groupHash folded from
 * the rows' hash codes. It can delete earlier rows with the same hash, then saves the batch in one
 * call. readAll returns rows newest batch first, map rebuilds a condition chosen by groupIndex,
 * and delete drops a batch by createTime.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.entity;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 选车条件的数据库实体，同一批保存的条件共享 createTime 与 groupHash。
 */
@Keep
public class DbPickConditionEntity extends LitePalSupport {

    /**
     * Sentinel written into fMin or fMax in place of a null bound; because mayNull maps it back to
     * null, a real bound equal to Integer.MIN_VALUE cannot survive a round trip.
     */
    public static int INT_NULL = Integer.MIN_VALUE;
    /**
     * When true, saveAll first deletes all rows whose groupHash equals the new batch's, so saving
     * an identical list again replaces the older copy, and any other batch with a matching hash
     * goes too.
     */
    public static boolean unique = true;// 批量置入时，是否删除已存在项

    public @Column(nullable = false) @BaseCondition.GroupIndex int groupIndex;// 类型: 映射自groupIndex
    public @Column(nullable = false) String fKey;// 字段名
    /**
     * Set only on the IdCondition path; range rows keep null here, which makes map's default
     * branch return null for them.
     */
    public @Column @Nullable Integer fId;// 选择-参数id
    public @Column @NonNull Integer fMax;// 区间-最大值
    public @Column @NonNull Integer fMin;// 区间-最小值
    public @Column(nullable = false) @NonNull String fName;// 显示文本
    /**
     * Index of the condition in the list given to saveAll; it takes part in equals and hashCode,
     * so the same conditions in another order give another groupHash.
     */
    public @Column(nullable = false) int fRank;//排序信息

    public @Column int groupHash;//一组关键字的hash值
    /**
     * Milliseconds at the time saveAll ran, shared by the whole batch; delete uses it as the batch
     * key and readAll sorts by it.
     */
    public @Column long createTime;//创建时间

    /***
     * 创建于指定的DbModel类型，此DbModel类型用于写入数据库
     * @param source 用于创建数据的源 类型{@link BaseCondition}
     * @return 返回可用的{@link DbPickConditionEntity}实例，若 source类型不合法，则返回null
     */
    @CheckResult
    public static @Nullable DbPickConditionEntity create(BaseCondition source) {
        // instanceof is false for null and for other BaseCondition subtypes, so those return null
        // and saveAll skips them.
        if (source instanceof IdCondition) {
            return create((IdCondition) source);
        } else if (source instanceof RangeCondition) {
            return create((RangeCondition) source);
        } else {
            return null;
        }
    }

    @CheckResult
    public static DbPickConditionEntity create(IdCondition idCondition) {
        DbPickConditionEntity pickModel = new DbPickConditionEntity();
        pickModel.groupIndex = idCondition.getGroupIndex();
        pickModel.fKey = idCondition.getKey();
        pickModel.fId = idCondition.getId();
        pickModel.fName = idCondition.getDisplayText();
        return pickModel;
    }

    @CheckResult
    public static DbPickConditionEntity create(RangeCondition rangeCondition) {
        DbPickConditionEntity pickModel = new DbPickConditionEntity();
        pickModel.groupIndex = rangeCondition.getGroupIndex();
        pickModel.fKey = rangeCondition.getKey();
        // A missing bound is stored as INT_NULL; for example min null and max 5000 are saved as
        // Integer.MIN_VALUE and 5000, and map later yields null and 5000.
        pickModel.fMin = rangeCondition.getMin() == null ? INT_NULL : rangeCondition.getMin().intValue();
        pickModel.fMax = rangeCondition.getMax() == null ? INT_NULL : rangeCondition.getMax().intValue();
        pickModel.fName = rangeCondition.getDisplayText();
        return pickModel;
    }

    public static void delete(long createTime) {
        LitePal.deleteAll(DbPickConditionEntity.class,
                "createTime = ?", String.valueOf(createTime));
    }

    /**
     * Chooses the factory by groupIndex: most range cases pass the stored fKey with both bounds,
     * the price and carYear cases pass only bounds, and case 97 passes the fixed key
     * "good_battery" instead of fKey. Case 31 unboxes fId without a null check, so such rows need
     * an id; other groups become id conditions only when fId is set, else the result is null.
     */
    public static BaseCondition map(DbPickConditionEntity dbPickConditionEntity) {
        BaseCondition ret = null;
        @BaseCondition.GroupIndex int groupIndex = dbPickConditionEntity.groupIndex;
        switch (groupIndex) {
            case 2:
                ret = RangeCondition.price(mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 16:
                ret = RangeCondition.capacityFactor(dbPickConditionEntity.fKey, mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 3:
                ret = RangeCondition.volume(dbPickConditionEntity.fKey, mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 23:
                ret = RangeCondition.oilbox(dbPickConditionEntity.fKey, mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 36:
                ret = RangeCondition.horsePower(dbPickConditionEntity.fKey, mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 22:
                ret = RangeCondition.km(dbPickConditionEntity.fKey, mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 17:
                ret = RangeCondition.endurance(dbPickConditionEntity.fKey, mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 18:
                ret = RangeCondition.speed(dbPickConditionEntity.fKey, mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 14:
                ret = RangeCondition.voltage(dbPickConditionEntity.fKey, mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 97:
                ret = RangeCondition.batteryCapacity("good_battery",mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 21:
                ret = RangeCondition.weight(dbPickConditionEntity.fKey, mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 6:
                ret = RangeCondition.height(dbPickConditionEntity.fKey, mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            case 31:
                ret = new IdCondition(31, dbPickConditionEntity.fId.intValue(), dbPickConditionEntity.fName);
                break;
            case 95:
                ret = RangeCondition.carYear(mayNull(dbPickConditionEntity.fMin), mayNull(dbPickConditionEntity.fMax));
                break;
            default:
                if (dbPickConditionEntity.fId != null) {
                    ret = new IdCondition(dbPickConditionEntity.groupIndex,
                            dbPickConditionEntity.fId.intValue(), dbPickConditionEntity.fName);
                }
        }
        return ret;
    }

    private static @Nullable Integer mayNull(Integer intValue) {
        // The argument must be non-null, since it is unboxed before the comparison.
        return intValue.intValue() == INT_NULL ? null : intValue;
    }

    /***
     *
     * @return  返回数据库中的数据，按照 createTime desc 排列（既保证相同timestamp的items是一组，且每一组产生的记录靠前）
     */
    public static List<DbPickConditionEntity> readAll() {
        // Rows of one batch share createTime and so stay together, but their order inside a batch
        // is left to the database; fRank keeps the list position.
        List<DbPickConditionEntity> models = LitePal.order("createTime desc")
                .find(DbPickConditionEntity.class);

        return models;

    }

    public static void saveAll(ArrayList<BaseCondition> source) {
        if (source == null || source.isEmpty()) {
            return;
        }

        long createTime = System.currentTimeMillis();// 主标识
        List<DbPickConditionEntity> models = new ArrayList<>();
        BaseCondition condition;
        DbPickConditionEntity model;
        int groupHash = 0;
        int i, modelCount;
        for (i = 0, modelCount = source.size(); i < modelCount; i++) {
            condition = source.get(i);
            model = create(condition);
            if (model != null) {
                // The rank is the index in source, not among kept rows, so skipped conditions
                // leave gaps: for source a, x, b with x unconvertible, the ranks are 0 and 2.
                model.fRank = i;
                model.createTime = createTime;
                models.add(model);
                // Order-sensitive fold with wrapping int overflow: from 0, rows with hashes h0 and
                // h1 give h0 * 31 + h1. hashCode ignores createTime and groupHash, so the same
                // list yields the same value on every save.
                groupHash = groupHash * 31 + model.hashCode();
            }
        }

        for (DbPickConditionEntity chip_model : models) {
            chip_model.groupHash = groupHash;// 指定分组标识
        }

        // 策略：不同batch，不允许存在hash冲突
        if (unique) {
            // Runs before saving, so the rows about to be written are not removed by their own
            // hash.
            LitePal.deleteAll(DbPickConditionEntity.class, "groupHash = ?", String.valueOf(groupHash));
        }

        LitePal.saveAll(models);// map对象列表批量存储至Database
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DbPickConditionEntity that = (DbPickConditionEntity) o;

        // Compares content fields and rank but not createTime, groupHash or the database id, so
        // rows from different batches with the same content are equal.
        if (groupIndex != that.groupIndex) return false;
        if (fRank != that.fRank) return false;
        if (!Objects.equals(fKey, that.fKey)) return false;
        if (!Objects.equals(fMin, that.fMin)) return false;
        if (!Objects.equals(fMax, that.fMax)) return false;
        if (!Objects.equals(fId, that.fId)) return false;
        return fName.equals(that.fName);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; saveAll relies on createTime and groupHash being left
        // out, otherwise identical lists would hash differently on each save.
        int result = groupIndex;
        result = 31 * result + (fKey != null ? fKey.hashCode() : 0);
        result = 31 * result + (fMin != null ? fMin.hashCode() : 0);
        result = 31 * result + (fMax != null ? fMax.hashCode() : 0);
        result = 31 * result + (fId != null ? fId.hashCode() : 0);
        result = 31 * result + fName.hashCode();
        result = 31 * result + fRank;
        return result;
    }
}
