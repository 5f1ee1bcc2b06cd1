/*
 * Callback for a click on a single DialogMultiItem, which it receives.
 */
package com.ralrarix.motorfans.common.utils;

import org.jetbrains.annotations.NotNull;

public interface MultiSingleItemClickListener {

    void onClick(@NotNull DialogMultiItem item);
}
