/*
 * MVP contract for editing sign tasks: the presenter adds a task entity to a group given by id,
 * and the view can open an input dialog and is told when adding has finished.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.template.edit;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity;

import org.jetbrains.annotations.NotNull;

public interface TaskEditContract {
    interface View extends ICommonView{
        void showInputDialog();
        void addTaskFinish();
    }
    interface Presenter extends IBasePresenter<View>{
        void addTask(@NotNull String groupId, @NotNull SignTaskEntity signTaskEntity);
    }
}
