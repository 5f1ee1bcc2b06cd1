/*
 * Holds two fixed lookup tables from car type ids to drawable resource ids, one for the normal
 * state of a filter icon and one for the selected state. Both maps are static and filled once in
 * the static block with the same keys in the same order. They are reached directly or through the
 * INSTANCE singleton's getters.
 */
package com.ralrarix.motorfans.modules.carbarn.helper;

import com.zennerel.emotofine.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CarFilterTypeHelper {

    /**
     * Singleton handle; its getters return the static maps, so INSTANCE.getNormalMap() and
     * normalMap are the same object.
     */
    @NotNull
    public static final CarFilterTypeHelper INSTANCE = new CarFilterTypeHelper();


    /**
     * LinkedHashMap keeps insertion order, so iteration yields keys 1, 3, 2, 15 and so on through
     * -1 rather than numeric order; the reference is final but the entries stay mutable.
     */
    @NotNull
    public final static Map<Integer, Integer> normalMap = new LinkedHashMap<>();
    /**
     * Holds the same key set as normalMap, so a type id found in one also resolves in the other.
     */
    @NotNull
    public final static Map<Integer, Integer> selectMap = new LinkedHashMap<>();

    static {
        // The order of these puts fixes the iteration order; Map.get returns null for any id not
        // listed here.
        normalMap.put(1, R.drawable.icon_car_type1_kuaqi);
        normalMap.put(3, R.drawable.icon_car_type2_taban);
        normalMap.put(2, R.drawable.icon_car_type3_wanliang);
        normalMap.put(15, R.drawable.icon_car_type4_mini);
        normalMap.put(8, R.drawable.icon_car_type5_jieche);
        normalMap.put(9, R.drawable.icon_car_type6_paoche);
        normalMap.put(11, R.drawable.icon_car_type7_lali);
        normalMap.put(5, R.drawable.icon_car_type8_yueye);
        normalMap.put(4, R.drawable.icon_car_type9_xunhang);
        normalMap.put(13, R.drawable.icon_car_type10_fugu);
        normalMap.put(12, R.drawable.icon_car_type11_sanlun);
        normalMap.put(10, R.drawable.icon_car_type12_lvxing);
        normalMap.put(14, R.drawable.icon_type_other_normal);
        normalMap.put(-1, R.drawable.icon_type_more);

        // A new type id has to go into both maps, at the matching position if the two iteration
        // orders must agree.
        selectMap.put(1, R.drawable.icon_car_type1_kuaqi);
        selectMap.put(3, R.drawable.icon_car_type2_taban_select);
        selectMap.put(2, R.drawable.icon_car_type3_wanliang_select);
        selectMap.put(15, R.drawable.icon_car_type4_mini_select);
        selectMap.put(8, R.drawable.icon_car_type5_jieche_select);
        selectMap.put(9, R.drawable.icon_car_type6_paoche_select);
        selectMap.put(11, R.drawable.icon_car_type7_lali_select);
        selectMap.put(5, R.drawable.icon_car_type8_yueye_select);
        selectMap.put(4, R.drawable.icon_car_type9_xunhang_select);
        selectMap.put(13, R.drawable.icon_car_type10_fugu_select);
        selectMap.put(12, R.drawable.icon_car_type11_sanlun_select);
        selectMap.put(10, R.drawable.icon_car_type12_lvxing_select);
        selectMap.put(14, R.drawable.icon_type_other_select);
        selectMap.put(-1, R.drawable.icon_type_more_select);
    }

    /**
     * Returns the shared static map itself, not a copy, so a caller's changes reach every other
     * user.
     */
    @NotNull
    public final Map<Integer, Integer> getNormalMap() {
        return normalMap;
    }

    /**
     * Returns the shared static map, so the same sharing as getNormalMap applies.
     */
    @NotNull
    public final Map<Integer, Integer> getSelectMap() {
        return selectMap;
    }
}
