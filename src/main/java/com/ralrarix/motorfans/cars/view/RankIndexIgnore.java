/*
 * Callback that skips items by adapter position and maps the remaining ones to rank indices;
 * DefaultImpls.rankIndex returns 1 for every input.
 */
package com.ralrarix.motorfans.cars.view;

import androidx.annotation.IntRange;

import org.jetbrains.annotations.NotNull;

public interface RankIndexIgnore {

    boolean ignore(int adapterPosition);

    /**
     * @param adapterPosition 注意 是在排除广告item后的位置
     */
    int rankIndex(@IntRange(from = 1) int adapterPosition);

    final class DefaultImpls {
        public static int rankIndex(@NotNull RankIndexIgnore ignore, @IntRange(from = 1) int adapterPosition) {
            return 1;
        }
    }
}
