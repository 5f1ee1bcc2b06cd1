/*
 * Pairs a view and presenter for a detail screen: requestAdList is the presenter's single request,
 * and the view receives results keyed by strings.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface HomeTopKingDetailContract {
    interface IView extends ICommonView {
        /**
         * The wildcards accept a map of any List subtype holding any AdInfoBean subtype.
         */
        void displayKingInfo(@NotNull Map<String, ? extends List<? extends AdInfoBean>> result);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void requestAdList();
    }

}
