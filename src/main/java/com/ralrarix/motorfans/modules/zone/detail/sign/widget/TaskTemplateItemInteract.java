/*
 * Callback a task-template row uses to report which template was picked.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget;

import org.jetbrains.annotations.NotNull;

public interface TaskTemplateItemInteract {

    /**
     * 选择模板
     */
    void onClickTemplate(@NotNull TaskTemplateVO2 vo2);
}
