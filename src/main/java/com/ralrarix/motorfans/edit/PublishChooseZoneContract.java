/*
 * Declares a nested view interface, extending ICommonView, whose one method takes a non-null
 * UgcActRelationsBean to display.
 */
package com.ralrarix.motorfans.edit;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean;

import org.jetbrains.annotations.NotNull;

public interface PublishChooseZoneContract {
    interface View extends ICommonView{
        void displayUgc(@NotNull UgcActRelationsBean entity);
    }
}
