/*
 * Loads the brand list for a brand picker and pushes it to the view, managing the view's loading
 * dialog along the way. fetchAllBrandsInfo chooses one of three sources: shop brands already
 * carried in the choose config, a network request by shop id, or the shared brand data loader.
 * Each path cancels the dialog that fetchAllBrandsInfo shows. The constructor calls start, which
 * installs a listener so other code can also hand in brands through dispatchAllBrandsLoaded.
 * destroy drops that listener and disposes any pending shop request, and generateAlphaBets derives
 * the index letters from a brand list.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import android.text.TextUtils;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.api.carport.brand.BrandApi;
import com.ralrarix.motorfans.common.domain.executor.Executor;
import com.ralrarix.motorfans.common.domain.executor.MainThread;
import com.ralrarix.motorfans.common.presentation.AbstractPresenter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDataUtils;
import com.ralrarix.motorfans.modules.carbarn.brand.CarBrandListener;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BrandChoosePresenter extends AbstractPresenter<Contact.View> implements Contact.Presenter {

    /**
     * Set in start and cleared in destroy, so a dispatch after destroy reaches no listener.
     */
    public OnAllBrandsLoadedListener allBrandsListener;

    /**
     * Holds the subscription from loadBrandsByShop so destroy can dispose it.
     */
    private Disposable shopBrandsDisposable;

    public interface OnAllBrandsLoadedListener {
        void onAllBrandsLoaded(List<CarBrand> brands);
    }

    public BrandChoosePresenter(Executor executor, MainThread mainThread) {
        super(executor, mainThread);
        start();
    }

    /**
     * Callable from any thread, because the listener call is handed to
     * RxSchedulers.scheduleMainThread rather than made directly.
     */
    public final void dispatchAllBrandsLoaded(List<CarBrand> brands) {
        RxSchedulers.scheduleMainThread(() -> notifyAllBrandsLoaded(brands));
    }

    private void notifyAllBrandsLoaded(List<CarBrand> brands) throws Exception {
        // Copies the field to a local so that a null written by destroy between the check and the
        // call cannot cause a NullPointerException.
        OnAllBrandsLoadedListener listener = allBrandsListener;
        if (listener != null) {
            listener.onAllBrandsLoaded(brands);
        }
    }

    @Override
    public void destroy() {
        // Clearing the listener first makes a dispatch that is already queued do nothing once the
        // presenter is destroyed.
        allBrandsListener = null;
        if (shopBrandsDisposable != null) {
            shopBrandsDisposable.dispose();
        }
        super.destroy();
    }

    @Override
    public void fetchAllBrandsInfo(MotorChooseConfig chooseConfig, String shopId) {
        getViewInterface().showLoadingDialog(false);
        // Ask-price takes precedence over test-drive, and both need a non-empty shopId. A null
        // config, or for example isAskPrice with an empty shopId, falls through to loadAllBrands.
        if (chooseConfig != null && chooseConfig.brandChooseConfig.isAskPrice && !TextUtils.isEmpty(shopId)) {//询底价：使用配置中的门店品牌
            loadShopBrands(chooseConfig.brandChooseConfig);
        } else if (chooseConfig != null && chooseConfig.modelChooseConfig.isTestDriver && !TextUtils.isEmpty(shopId)) {//试驾：根据门店获取品牌
            loadBrandsByShop(shopId);
        } else {
            loadAllBrands();
        }
    }

    public final void loadAllBrands() {
        // On success the list is shown and the dialog cancelled. On error only the dialog is
        // cancelled, so the view keeps whatever it showed.
        BrandDataUtils.Companion.getInstance().carBrandData(new CarBrandListener() {
            @Override
            public void carBrandDataSuccess(@NotNull List<CarBrand> info) {
                getViewInterface().displayAllBrandsInfo(info);
                getViewInterface().cancelLoadingDialog();
            }

            @Override
            public void carBrandDataError() {
                getViewInterface().cancelLoadingDialog();
            }
        }, getViewInterface().getViewLifecycleOwner());
    }

    public final void loadShopBrands(MotorChooseConfig.BrandChooseConfig config) {
        // No request is made, so the dialog is cancelled at once. A null config or an empty shop
        // list displays an empty list.
        getViewInterface().cancelLoadingDialog();
        List<CarBrand> targets = new ArrayList<>();
        if (config != null && !config.shopBrandsList.isEmpty()) {
            for (BrandInfo info : config.shopBrandsList) {
                targets.add(info.paras2CarBrand());
            }
        }
        getViewInterface().displayAllBrandsInfo(targets);
        L.d("brandChoose", "displayAllBrandsInfo2:targets.size:" + targets.size());
    }

    /**
     * 通过门店获取品牌车型
     */
    public final void loadBrandsByShop(String shopId) {
        // A shopId that does not parse, such as "abc", is logged and the request goes out for shop
        // 0.
        int shopID = 0;
        try {
            shopID = Integer.parseInt(shopId);
        } catch (Exception e) {
            L.e(e);
        }
        shopBrandsDisposable = BrandApi.Factory.getApi()
                .getBrandListByShop(shopID)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<ArrayList<CarBrand>>() {
                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        getViewInterface().cancelLoadingDialog();
                    }

                    @Override
                    public void onFailureCode(int code, Result<ArrayList<CarBrand>> result) {
                        super.onFailureCode(code, result);
                        getViewInterface().cancelLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<CarBrand> entity) {
                        super.onSuccess(entity);
                        getViewInterface().cancelLoadingDialog();
                        // A null or empty response leaves the list unchanged, though the dialog is
                        // still cancelled.
                        if (entity != null && !entity.isEmpty()) {
                            getViewInterface().displayAllBrandsInfo(entity);
                            L.d("brandChoose", "displayAllBrandsInfo1:targets.size:" + entity.size());
                        }
                    }
                });
    }

    @Override
    public void start() {
        super.start();
        allBrandsListener = new AllBrandsListenerImpl();
    }

    public final class AllBrandsListenerImpl implements OnAllBrandsLoadedListener {
        @Override
        public void onAllBrandsLoaded(List<CarBrand> brands) {
            // Unlike the other paths, an empty or null list here leaves the loading dialog
            // showing.
            if (brands != null && !brands.isEmpty()) {
                getViewInterface().displayAllBrandsInfo(brands);
                L.d("brandChoose", "displayAllBrandsInfo5:targets.size:" + brands.size());
                getViewInterface().cancelLoadingDialog();
            }
        }
    }

    @Override
    public String[] generateAlphaBets(List<CarBrand> brands) {
        // A null list gives an empty array. A non-null empty list gives "".split(","), which is
        // one empty string.
        if (brands == null) return new String[0];
        String result = "";
        for (CarBrand brand : brands) {
            // Letters are kept in first-seen order and added only when not already present. For
            // example, aleph values a, B, a build "A,B,", which splits to ["A","B"].
            String letter = brand.getAleph().toUpperCase();
            if (!result.contains(letter)) {
                result += letter + ",";
            }
        }
        return result.split(",");
    }
}
