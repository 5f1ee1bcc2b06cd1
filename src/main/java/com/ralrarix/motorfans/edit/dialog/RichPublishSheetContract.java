/*
 * The view receives related-zone data, possibly null, and whether an activity can be chosen; the
 * presenter loads zones and checks a board id.
 */
package com.ralrarix.motorfans.edit.dialog;

import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RichPublishSheetContract {

    interface IView {
        void setZoneData(@Nullable List<RelationZoneBean> data);

        void canChooseActivity(boolean isChose);
    }

    interface IPresenter {

        void getZoneData();

        void checkCanChoose(@NotNull String boardId);
    }
}
