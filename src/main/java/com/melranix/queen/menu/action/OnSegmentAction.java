/*
 * Handles the segmentation tab. Item ids 1 to 5 select green or blue screen with a manual or
 * automatic threshold, or green screen with a background image, and negative ids turn segmentation
 * off. A click first clears all segmentation state, then enables one mode, then makes sure the
 * background path is a full path. Only the manual green and blue items have slider values,
 * converted through the SegmentRecord format helpers.
 */
package com.melranix.queen.menu.action;

import com.aliyun.android.libqueen.QueenMaterial;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.menu.utils.ResoureUtils;
import com.melranix.queen.param.QueenParam;
import com.melranix.queen.param.QueenParamHolder;

import java.io.File;
import java.util.List;

public class OnSegmentAction extends IItemAction {
    /**
     * These ids must match the item ids that come from the tab data.
     */
    public final int greenSegmentId = 1;
    public final int greenAutoSegmentId = 2;
    public final int blueSegmentId = 3;
    public final int blueAutoSegmentId = 4;
    public final int greenBgSegmentId = 5;

    @Override
    public List<TabItemInfo> getItemList(TabInfo tab) {
        List<TabItemInfo> list = super.getItemList(tab);
        // Prepends a "none" item when the first item is not already one; reading element 0
        // requires a non-empty list.
        if (list.get(0).itemId != -1) {
            list.add(0, createNoneItemInfo(tab.tabType));
        }
        return list;
    }

    @Override
    public void onValueChanged(final TabItemInfo item, final int value) {
        // Only the manual green and blue items carry a threshold, and other ids leave the record
        // unchanged.
        if (greenSegmentId == item.itemId) {
            getSegmentRecord().greenSegmentThreshold = QueenParam.SegmentRecord.formatThresholdParam(value);
        } else if (blueSegmentId == item.itemId) {
            getSegmentRecord().blueSegmentThreshold = QueenParam.SegmentRecord.formatThresholdParam(value);
        }
    }

    @Override
    public int getValueByItem(final TabItemInfo item) {
        // Stays 0 for items without a threshold, such as the auto-threshold ones.
        int value = 0;
        // 1: green, 3: blue
        if (greenSegmentId == item.itemId) {
            value = QueenParam.SegmentRecord.deFormatThresholdParam(getSegmentRecord().greenSegmentThreshold);
        } else if (blueSegmentId == item.itemId) {
            value = QueenParam.SegmentRecord.deFormatThresholdParam(getSegmentRecord().blueSegmentThreshold);
        }
        return value;
    }

    @Override
    public void onAcitonClick(final TabItemInfo item) {
        // Negative ids, such as the prepended -1 item, only disable green and blue, leaving AI
        // segmentation and the background path untouched.
        if (item.itemId < 0) {
            disableSegments();
            return;
        }

        // reset to off, and then enable current
        resetAiSegment();
        // A positive id outside 1 to 5 leaves every mode off after the reset but still resolves
        // the path below.
        if (greenSegmentId == item.itemId) {
            // greenScreen segmentation
            getSegmentRecord().enableGreenSegment = true;
            getSegmentRecord().enableGreenSegmentAutoThreshold = false;
        } else if (greenAutoSegmentId == item.itemId) {
            // auto threshold green segmentation
            getSegmentRecord().enableGreenSegment = true;
            getSegmentRecord().enableGreenSegmentAutoThreshold = true;
        } else if (blueSegmentId == item.itemId) {
            // blueScreen segmentation
            getSegmentRecord().enableBlueSegment = true;
            getSegmentRecord().enableBlueSegmentAutoThreshold = false;
        } else if (blueAutoSegmentId == item.itemId) {
            // auto threshold blue segmentation
            getSegmentRecord().enableBlueSegment = true;
            getSegmentRecord().enableBlueSegmentAutoThreshold = true;
        } else if (greenBgSegmentId == item.itemId) {
            // green screen with background image
            getSegmentRecord().greenSegmentBgProcessType = 1;
            getSegmentRecord().enableGreenSegment = true;
            getSegmentRecord().enableGreenSegmentAutoThreshold = false;
        }

        // a bare background file name is resolved to its full path
        String path = getSegmentRecord().greenSegmentBackgroundPath;
        // Runs for every positive id, including the blue modes, and a stored full path contains a
        // separator, so later clicks skip the lookup.
        if (!path.contains(File.separator)) {
            path = ResoureUtils.fulfillAiSegmentPath(path);
            getSegmentRecord().greenSegmentBackgroundPath = path;
        }
    }


    public final QueenParam.SegmentRecord getSegmentRecord() {
        return QueenParamHolder.getQueenParam().segmentRecord;
    }

    @Override
    public QueenMaterial.MaterialType[] getRemoteMaterialType() {
        return new QueenMaterial.MaterialType[]{
                QueenMaterial.MaterialType.BACKGROUND
        };
    }

    /**
     * Keeps thresholds and auto-threshold flags, so re-enabling a mode restores its previous
     * slider value.
     */
    public final void disableSegments() {
        getSegmentRecord().enableGreenSegment = false;
        getSegmentRecord().enableBlueSegment = false;
        getSegmentRecord().greenSegmentBgProcessType = 2;
    }

    /**
     * Also turns off AI segmentation and clears its background material and image path before a
     * green or blue mode is enabled.
     */
    public final void resetAiSegment() {
        disableSegments();
        getSegmentRecord().enableAiSegment = false;
        getSegmentRecord().aiSegmentBackgroundMaterial = null;
        getSegmentRecord().aiSegmentBackgroundImagePath = null;
    }
}
