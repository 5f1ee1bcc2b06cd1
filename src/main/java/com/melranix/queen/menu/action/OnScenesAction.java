/*
 * Handles the scene tab, where each item id names a preset QueenParam from QueenParamFactory. A
 * click replaces the global parameters held by QueenParamHolder with that preset. The focused item
 * is found by comparing preset hash codes with the current parameters, and scene resources come
 * from three remote material types.
 */
package com.melranix.queen.menu.action;

import com.aliyun.android.libqueen.QueenMaterial;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.param.QueenParam;
import com.melranix.queen.param.QueenParamFactory;
import com.melranix.queen.param.QueenParamHolder;

import java.util.List;

public class OnScenesAction extends IItemAction {
    @Override
    public int getFocusIndex(TabInfo tab) {
        List<TabItemInfo> list = getItemList(tab);
        QueenParam queenParam = QueenParamHolder.getQueenParam();
        // Falls back to index 0 when no preset matches the current parameters.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            QueenParam info = QueenParamFactory.Scenes.getScenes(list.get(i).itemId);
            // Matches by hashCode only and stops at the first equal preset, so it depends on
            // QueenParam's hash reflecting its settings.
            if (info != null && info.hashCode() == queenParam.hashCode()) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public List<TabItemInfo> getItemList(TabInfo tab) {
        List<TabItemInfo> list = super.getItemList(tab);
        list = wrapperItemList(list);
        return list;
    }

    @Override
    public void onAcitonClick(TabItemInfo item) {
        QueenParam scenesParam = QueenParamFactory.Scenes.getScenes(item.itemId);
        // Swaps the whole parameter object, so settings made in other tabs are replaced by the
        // preset.
        QueenParamHolder.setQueenParam(scenesParam);
    }

    @Override
    public QueenMaterial.MaterialType[] getRemoteMaterialType() {
        return new QueenMaterial.MaterialType[]{
                QueenMaterial.MaterialType.STICKER,
                QueenMaterial.MaterialType.MAKEUP,
                QueenMaterial.MaterialType.LUT
        };
    }

    @Override
    public boolean needCheckResource(TabItemInfo item) {
        // Only the item with id -1 skips the resource check; a null item still returns true.
        if (item != null && item.itemId == -1) {
            return false;
        }
        return true;
    }
}
