/*
 * Groups the refit screen's view contract, which combines the empty Parent marker with ICommonView
 * and exposes an optional banner CardView.
 */
package com.ralrarix.motorfans.modules.index.feed.refit;

import androidx.cardview.widget.CardView;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.Nullable;

public final class RefitContract {

    public interface View extends Parent,ICommonView {
        @Nullable
        CardView bannerLayout();
    }

    public interface Parent {

    }

}
