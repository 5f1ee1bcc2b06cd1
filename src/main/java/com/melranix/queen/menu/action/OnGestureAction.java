/*
 * Maps gesture-tab selections onto the gesture and AR-writing records of the shared QueenParam.
 * getItemList turns plain icon names into asset paths under the hand icon folder. onAcitonClick
 * switches between the modes, and clicking the same writing item twice in a row requests one
 * screen clear. The slider methods do nothing.
 */
package com.melranix.queen.menu.action;

import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.param.QueenParam;
import com.melranix.queen.param.QueenParamHolder;
import com.melranix.queen.param.QueenRuntime;

import java.io.File;
import java.util.List;

public class OnGestureAction extends IItemAction {

    /**
     * Produces paths such as "icon/hand/" + name + ".png" on a '/' separator platform.
     */
    public final String iconDirPath = "icon" + File.separator + "hand" + File.separator;
    public final String iconExtension = ".png";

    @Override
    public List<TabItemInfo> getItemList(final TabInfo tab) {
        final List<TabItemInfo> list = super.getItemList(tab);
        for (final TabItemInfo item : list) {
            // Names that start with "@" or already end in ".png" are skipped, so an item that was
            // already converted is not prefixed again; only converted items get double-click
            // enabled.
            if (item.itemIconNormal.startsWith("@") || item.itemIconNormal.endsWith(iconExtension)) {
                continue;
            }
            item.itemIconNormal = iconDirPath + item.itemIconNormal + iconExtension;
            item.itemIconSelected = iconDirPath + item.itemIconSelected + iconExtension;
            item.enableDoubleClick = true;
        }

        return list;
    }

    /**
     * Starts at 0 and holds the id of the previous click, so requestCleanScreen can detect a
     * repeat.
     */
    public int lastItemId = 0;
    @Override
    public void onAcitonClick(final TabItemInfo item) {
        // Ids 3 and 2 turn gesture detection off and AR writing on, differing only in the writing
        // mode value.
        if (item.itemId == 3) {
            getGestureRecord().enable = false;
            QueenParamHolder.getQueenParam().sArWritingRecord.enable = true;
            QueenParamHolder.getQueenParam().sArWritingRecord.mode = 32;

            // double click to clear screen
            requestCleanScreen(item.itemId);
        } else if (item.itemId == 2) {
            getGestureRecord().enable = false;
            QueenParamHolder.getQueenParam().sArWritingRecord.enable = true;
            QueenParamHolder.getQueenParam().sArWritingRecord.mode = 31;

            // double click to clear screen
            requestCleanScreen(item.itemId);
        } else if (item.itemId == 1) {
            // handpose detect only enabled
            getGestureRecord().enable = true;
            QueenParamHolder.getQueenParam().sArWritingRecord.enable = false;
        } else {
            // No gesture mode
            getGestureRecord().enable = false;
            QueenParamHolder.getQueenParam().sArWritingRecord.enable = false;
        }

        // Stored after requestCleanScreen ran, so that check compares against the previous click.
        lastItemId = item.itemId;
    }

    /**
     * double click to clean writing content.
     */
    public final void requestCleanScreen(final int itemId) {
        // Clicking item 2 twice sets the one-shot clear flag on the second click, while clicking 2
        // and then 3 does not.
        if (lastItemId == itemId) {
            QueenRuntime.sArWritingCleanScreenOnce = true;
        }
    }

    @Override
    public void onValueChanged(final TabItemInfo item, final int value) {
        // NOOP
    }

    @Override
    public int getValueByItem(final TabItemInfo item) {
        // Always 0, because gesture items have no adjustable value.
        return 0;
    }

    public final QueenParam.AlgorithmRecord getGestureRecord() {
        return QueenParamHolder.getQueenParam().gestureRecord;
    }

}
