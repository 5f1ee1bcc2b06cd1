package com.ralrarix.motorfans.modules.carbarn.compare.pool;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.CompareCandidateVo;

import java.util.ArrayList;

/**
 * The compare pool's pages.
 */
public interface Contact {

    /**
     * A page of the compare pool; it hears each change of the selected models.
     */
    interface Child {
        void dataChanged(@Nullable ArrayList<CompareCandidateVo> selectedMotors);
    }
}
