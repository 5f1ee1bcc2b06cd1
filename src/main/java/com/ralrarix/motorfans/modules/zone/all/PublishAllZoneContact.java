/*
 * Links a parent screen to a child list while zones are picked for publishing. The parent holds
 * the selected RelationZoneBean list and the title, and the child registers itself so the parent
 * can have it refresh.
 */
package com.ralrarix.motorfans.modules.zone.all;

import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PublishAllZoneContact {

    interface ParentInteract {
        void setChildInteract(@NotNull ChildInteract interact);

        void setSelectList(@NotNull ArrayList<RelationZoneBean> selectList);

        /**
         * May return null, so callers check it before reading the selection.
         */
        @Nullable
        ArrayList<RelationZoneBean> getSelectList();

        void refreshTitle();
    }

    interface ChildInteract {
        void refreshList();
    }
}
