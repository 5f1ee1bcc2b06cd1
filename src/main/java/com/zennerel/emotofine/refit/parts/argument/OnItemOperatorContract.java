/*
 * Callbacks for a PartsResultHeaderVO2 item that has changed or has been removed from the given
 * position.
 */
package com.zennerel.emotofine.refit.parts.argument;

import org.jetbrains.annotations.NotNull;

public interface OnItemOperatorContract {

    void onItemChange(@NotNull PartsResultHeaderVO2 data);

    void onItemRemoved(@NotNull PartsResultHeaderVO2 data, int position);
}
