/*
 * MVP contract for the zone arrangement editor. The view receives a map from string keys to lists
 * of AdInfoBean, and the presenter adds nothing beyond the base presenter bound to this view.
 */
package com.ralrarix.motorfans.modules.zone.main.presenter;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface EditZoneArrangementContract {
    interface IView extends ICommonView{
        void displayKingInfo(@NotNull Map<String, ? extends List<? extends AdInfoBean>> listMap);
    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
