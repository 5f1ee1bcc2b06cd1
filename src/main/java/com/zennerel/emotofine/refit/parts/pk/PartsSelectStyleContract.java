/*
 * View contract for picking a part style; the view must supply non-null model and part ids
 * whenever it is asked.
 */
package com.zennerel.emotofine.refit.parts.pk;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface PartsSelectStyleContract {

    interface View extends ICommonView {

        @NotNull
        String viewModelId();

        @NotNull
        String viewPartId();
    }
}
