/*
 * Fragment pager adapter for the parts configuration screen. titles and fragments are parallel
 * lists indexed by page position, and here they hold one page, a PartsConfigResultFragment for the
 * given car ids. shareTypeTitleMap maps share type keys to titles, and is used to choose the
 * default page and to look a share type up from a title.
 */
package com.zennerel.emotofine.refit.parts.argument;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartsConfigPagerAdapter extends BaseFragmentPagerAdapter {
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public final int sourceId;
    public final String sourceType;
    public final Integer categoryId;
    public boolean displayFlag;

    public Map<String, String> shareTypeTitleMap = new HashMap<>();
    public final ArrayList<Integer> carIds;
    public MotorHighlightsGoodsCarEntity highlightCar;

    public PartsConfigPagerAdapter(FragmentManager fm, int sourceId, String sourceType, Integer categoryId,
                                   ArrayList<Integer> carIds, MotorHighlightsGoodsCarEntity highlightCar,
                                   boolean displayFlag, @Nullable String leftCarId, @Nullable String rightCarId) {
        super(fm);

        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.categoryId = categoryId;
        this.carIds = new ArrayList<>();
        this.highlightCar = highlightCar;
        this.displayFlag = displayFlag;

        int leftCarIdInt = 0;

        // Copies the ids so the adapter does not share the caller's list.
        if (!Check.isListNullOrEmpty(carIds)) {
            this.carIds.addAll(carIds);
            leftCarIdInt = carIds.get(0);
        }

        if (leftCarIdInt > 0) leftCarId = leftCarIdInt + "";

        titles.add("参数配置");
        // Passes the constructor's argument list, which may be null, rather than the copy held in
        // carIds.
        fragments.add(PartsConfigResultFragment.newInstance(carIds, sourceType, sourceId + "", this.displayFlag));
        shareTypeTitleMap.put("all", "参数配置");
    }

    public int disposeDefaultIndex(String shareType) {
        int index = 0;
        // With no share type, a displayed highlight selects index 1. With only one title, the
        // check on the return line turns that 1 into 0.
        if (TextUtils.isEmpty(shareType)) {
            index = (null != highlightCar && highlightCar.isDisplayHighLight()) ? 1 : 0;
        } else {
            // Maps the share type to a title and takes the last position holding that title; "all"
            // gives index 0.
            String titleTag = shareTypeTitleMap.get(shareType);
            index = 0;
            for (int i = 0; i < titles.size(); i++) {
                if (titleTag.equals(titles.get(i))) {
                    index = i;
                }
            }
        }
        return (index < titles.size() ? index : 0);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Reverse lookup that returns the key of the first entry whose title matches, or null if none
     * does; "参数配置" gives "all".
     */
    public String getTitleShareType(String title) {
        for (Map.Entry<String, String> entry : shareTypeTitleMap.entrySet()) {
            if (title.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
