/*
 * Callback contract that receives an ExamDbUpgradeDialog on update and has a separate destroy
 * hook.
 */
package com.ralrarix.motorfans.h5.ui;

import org.jetbrains.annotations.NotNull;

public interface ExamClickAction {

    void update(@NotNull ExamDbUpgradeDialog dialog);

    void destroy();
}
