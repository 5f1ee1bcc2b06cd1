/*
 * Builds the tabs of the motor configuration pager from the constructor arguments and maps
 * share-type codes to those tabs. titles and fragments are parallel lists filled once in the
 * constructor, so tab i shows fragments.get(i) under titles.get(i), and the page count comes from
 * titles. shareTypeTitleMap links a share type such as "maintain" to a tab title.
 * disposeDefaultIndex and getTitleShareType translate between share type and tab in opposite
 * directions.
 */
package com.ralrarix.motorfans.modules.carbarn.config.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.modules.carbarn.config.ConfigDetailFragment;
import com.ralrarix.motorfans.modules.carbarn.config.ConfigResultFragment;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.MotorConfigMaintainFragment;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MotorConfigPagerAdapter extends BaseFragmentPagerAdapter {

    public final int motorId;
    public final Integer defaultConfigId;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public Map<String, String> shareTypeTitleMap = new HashMap<>();
    public final ArrayList<Integer> selectedIds;
    public final boolean showMaintainOnly;

    public MotorConfigPagerAdapter(FragmentManager fm,
                                   int motorId,
                                   Integer configId,
                                   ArrayList<Integer> modelIds,
                                   boolean isCompareAndShowMaintainOnly,
                                   @Nullable String configId4Maintain) {
        super(fm);
        this.motorId = motorId;
        this.defaultConfigId = configId;
        // Gets its own list, filled with modelIds when any are given and empty otherwise.
        this.selectedIds = new ArrayList<>();

        this.showMaintainOnly = isCompareAndShowMaintainOnly;

        // In compare mode the maintenance tab uses the first model id, or null when there is no id
        // or it is not positive. For example, modelIds [12, 30] gives "12".
        int idForMaintain = 0;
        if (!Check.isListNullOrEmpty(modelIds)) {
            this.selectedIds.addAll(modelIds);
            idForMaintain = modelIds.get(0);
        }

        String configIdStr = idForMaintain > 0 ? String.valueOf(idForMaintain) : null;


        // Compare mode has two tabs, parameters and maintenance. The default mode adds an overview
        // tab in the middle, and its maintenance tab uses configId4Maintain instead.
        if (showMaintainOnly) {
            this.titles.add("参配");
            this.titles.add("保养");
            this.fragments.add(ConfigResultFragment.newInstance(modelIds));
            this.fragments.add(MotorConfigMaintainFragment.Companion.newInstance(String.valueOf(motorId), configIdStr));
        } else {
            this.titles.add("参配");
            this.titles.add("概述");
            this.titles.add("保养");
            this.fragments.add(ConfigResultFragment.newInstance(modelIds));
            this.fragments.add(ConfigDetailFragment.newInstance(String.valueOf(motorId), this.defaultConfigId));
            this.fragments.add(MotorConfigMaintainFragment.Companion.newInstance(String.valueOf(motorId), configId4Maintain));
        }


        // "design" maps to a title that no tab uses, so that share type falls back to index 0.
        shareTypeTitleMap.put("design", "亮点");
        shareTypeTitleMap.put("summary", "概述");
        shareTypeTitleMap.put("all", "参配");
        shareTypeTitleMap.put("maintain", "保养");
    }

    /**
     * 矫正defaultIndex，defaultIndex默认值0
     */
    public int disposeDefaultIndex(String shareType) {
        // Looks up the title for shareType and takes the index of the tab with that title. For
        // "maintain" this gives 1 in compare mode and 2 otherwise. An unknown, empty or null share
        // type keeps index 0.
        int defaultIndex = 0;
        if (!TextUtils.isEmpty(shareType)) {
            String title = this.shareTypeTitleMap.get(shareType);
            for (int i = 0; i < this.titles.size(); i++) {
                String itemShareType = this.titles.get(i);
                if (null != title && title.equals(itemShareType)) {
                    defaultIndex = i;
                }
            }
        }


        if (defaultIndex >= this.titles.size()) {
            defaultIndex = 0;
        }

        return defaultIndex;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    /**
     * 根据显示的titlre反拿shareType字段
     */
    public String getTitleShareType(String title) {
        // Reverse lookup in shareTypeTitleMap. Its titles are distinct, so the map's iteration
        // order does not change the result. It returns null when no value matches.
        for (Map.Entry<String, String> entry : shareTypeTitleMap.entrySet()) {
            if (title.equals(entry.getValue())) {
                return entry.getKey();
            }
        }

        return null;
    }
}
