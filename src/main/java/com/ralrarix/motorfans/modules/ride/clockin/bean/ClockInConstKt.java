/*
 * Holds a fixed list of attraction-point options as id and label pairs for clock-in entries. The
 * list is built once and exposed both as a static field and through a static getter that returns
 * the same instance.
 */
package com.ralrarix.motorfans.modules.ride.clockin.bean;

import android.util.Pair;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Function:打卡Konst类
 */
public final class ClockInConstKt {

    /**
     * Ids run from 1 to 31 in list order, so an entry sits at index id minus one; for example id 4
     * is at index 3. Inserting an entry out of order breaks that relation for any index-based
     * lookup.
     */
    @NotNull
    public static final List<Pair<Integer, String>> ATTRACTIVE_POINT = CollectionsKt.listOf(
            Pair.create(1, "压弯"),
            Pair.create(2, "跑山"),
            Pair.create(3, "追焦"),
            Pair.create(4, "看日出"),
            Pair.create(5, "看日落"),
            Pair.create(6, "看云海"),
            Pair.create(7, "烧烤"),
            Pair.create(8, "露营"),
            Pair.create(9, "徒步"),
            Pair.create(10, "越野"),
            Pair.create(11, "赛道"),
            Pair.create(12, "卡丁车"),
            Pair.create(13, "攀岩"),
            Pair.create(14, "垂钓"),
            Pair.create(15, "戏水"),
            Pair.create(16, "溯溪"),
            Pair.create(17, "沙滩"),
            Pair.create(18, "赶海"),
            Pair.create(19, "游泳"),
            Pair.create(20, "冲浪"),
            Pair.create(21, "漂流"),
            Pair.create(22, "游船"),
            Pair.create(23, "逛街"),
            Pair.create(24, "咖啡"),
            Pair.create(25, "聚餐"),
            Pair.create(26, "喝茶"),
            Pair.create(27, "住宿"),
            Pair.create(28, "景点"),
            Pair.create(29, "安驾练车"),
            Pair.create(30, "骑马"),
            Pair.create(31, "射箭")
    );

    /**
     * Hands back the field itself, not a copy, so every caller shares one list object.
     */
    @NotNull
    public static final List<Pair<Integer, String>> getATTRACTIVE_POINT() {
        return ATTRACTIVE_POINT;
    }
}
