/*
 * Declares the view side of a nearby moto friend child page, which must report its type as a
 * non-null string.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface NearbyMotoFriendChildContract {

    interface View extends ICommonView{
        @NotNull
        String getType();
    }

}
