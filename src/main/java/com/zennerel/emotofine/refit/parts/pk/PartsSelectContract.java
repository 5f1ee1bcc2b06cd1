/*
 * View contract for part selection; the view must supply a non-null part id whenever it is asked.
 */
package com.zennerel.emotofine.refit.parts.pk;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface PartsSelectContract {

    interface View extends ICommonView {

        @NotNull
        String viewPartId();
    }

}
