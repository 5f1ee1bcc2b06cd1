/*
 * Callback a sign-template row uses to ask its host to create a new task.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget;

import org.jetbrains.annotations.NotNull;

public interface SignTemplateItemInteract {

    /**
     * 新建任务
     */
    void onAddTask(@NotNull SignTemplateVO2 vo2);
}
