/*
 * Holds the list of body colour entries and keeps it sorted by ascending colour id. create
 * restores the JSON stored in shared preferences under a fixed key, or returns an instance whose
 * list is null when nothing is stored. copy and setCarColors replace the list and sort it again.
 */
package com.ralrarix.motorfans.modules.global.api;

import android.text.TextUtils;

import com.zenderen.android.util.GsonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Description :车身配色对象
 *
 */
public class CarColorConfigs {

    // stored JSON uses the key "a"
    @SerializedName("a")
    public List<CarColor> carColors;

    public static CarColorConfigs create() {
        CarColorConfigs configs = null;
        // The empty-string default makes a missing key take the empty-instance branch.
        String jsonStr = (String) SharePrefrenceUtil.getInstance().read("k_g_c_c_c", "");
        if (TextUtils.isEmpty(jsonStr)) {
            configs = new CarColorConfigs();
        } else {
            configs = GsonUtil.fromJson(jsonStr, CarColorConfigs.class);
            configs.sortColors();
        }
        return configs;
    }

    public final void sortColors(){
        if(carColors!=null) Collections.sort(carColors, new Comparator<CarColor>() {
            @Override
            public int compare(CarColor o1, CarColor o2) {
                // Ascending by id. For ids 7 and 3 this returns 4, so 3 sorts first.
                return o1.getColorId()-o2.getColorId();
            }
        });
    }

    public void copy(CarColorConfigs configs) {
        // A source with a null list leaves this list untouched. Otherwise this list points at the
        // source's list object and sorts it in place.
        if (configs.carColors != null) {
            carColors = configs.carColors;
            sortColors();
        }
    }

    public void setCarColors(List<CarColor> carColors) {
        this.carColors = carColors;
        sortColors();
    }

    public List<CarColor> getCarColors() {
        return carColors;
    }
}
