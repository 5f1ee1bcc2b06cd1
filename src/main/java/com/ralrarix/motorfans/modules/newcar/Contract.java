/*
 * Declares the MVP contract for the new-car page. The presenter supplies a wrapped RecyclerView
 * data set, fetches notify counts and recomposes the page. The view also implements HostFragment,
 * so it exposes host-level hooks for location, keyword changes, refresh and the filter drawer.
 */
package com.ralrarix.motorfans.modules.newcar;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.newcar.sub.NcConditionsDataSet;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public final class Contract {

    /**
     * Because View extends HostFragment, a presenter holding its view can also register location
     * and keyword listeners on it.
     */
    public interface View extends ICommonView, HostFragment {
        void onOrderClicked();
        void onChangeLocationClicked();
        void notifyMsgCount(int msgCount);
    }

    public interface Presenter extends IBasePresenter<View> {
        @NotNull
        PandoraWrapperRvDataSet<DataSet.Data> getDataSet();

        void fetchNotifyCount();

        void composeFresh();
    }

    /**
     * The subscription methods return a nullable Disposable; keep it to end the subscription, and
     * handle a null return.
     */
    public interface HostFragment {

        @NotNull String getCurrentPageName();

        /**
         * 注册位置改变监听
         */
        @Nullable
        Disposable registerLocationChangedListener(@NotNull Function2<? super ChooseAddressVO2Impl,
                ? super ChooseAddressVO2Impl, Unit> onLocationChanged);

        /**
         * 使用位置
         */
        @Nullable
        Disposable useLocation(@NotNull Function2<? super ChooseAddressVO2Impl,
                ? super ChooseAddressVO2Impl, Unit> onLocation);

        /**
         * Stores a handler that takes no arguments and returns Unit, so a Kotlin lambda fits
         * directly.
         */
        void setRefreshHandler(@NotNull Function0<Unit> handler);

        /**
         * The callback receives the new keyword as a String and returns Unit.
         */
        @Nullable
        Disposable registerKeywordChangedListener(@NotNull Function1<? super String, Unit> onKeyWordChanged);

        void openDrawerLayout(@NotNull NcConditionsDataSet dataSet);
    }
}
