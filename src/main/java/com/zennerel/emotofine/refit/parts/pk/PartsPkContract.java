/*
 * View side of the comparison screen contract: each callback takes one boolean flag that switches
 * a single piece of UI state, such as edit mode, delete availability, selection or whether the
 * list is empty.
 */
package com.zennerel.emotofine.refit.parts.pk;

import com.zenderen.android.mvp.ICommonView;

public interface PartsPkContract {

    interface View extends ICommonView {

        // 是否重新选择
        void exitEdit();
        // 是否可以删除
        void upDataDelete(boolean isDelete);
        // 是否可以进行PK
        void selectUi(boolean isSelect);
        // 是否列表为空
        void starCompare(boolean isStar);
        // 更新编辑状态
        void updateEditState(boolean isOpenEdit);
    }

}
