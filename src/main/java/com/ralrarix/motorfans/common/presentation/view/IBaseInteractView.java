package com.ralrarix.motorfans.common.presentation.view;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A screen a presenter can tell things to.
 */
public interface IBaseInteractView {

    /**
     * How a notice is shown: 0 the default toast, 1 the alternative notice (falls back to 0).
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({0, 1})
    @interface InteractType {
    }

    void showNoticeMsg(String msg, @InteractType int type);

    void showNoticeMsg(@StringRes int stringId, @InteractType int type);
}
