/*
 * Presenter contract for the mall item detail page, bound to ISelfView. It loads the banner,
 * details, recommendations, user info and equipment, writes the cart count into a TextView that
 * may be null, toggles favourite status by SKU id, and scrolls the page back to the top.
 */
package com.ralrarix.motorfans.modules.mall.self.detail;

import android.widget.TextView;

import com.zenderen.android.mvp.IBasePresenter;

import org.jetbrains.annotations.Nullable;

public interface IMallSelfPresenter extends IBasePresenter<ISelfView> {
    void getBanner();

    void getShoppingCartCount(@Nullable TextView viewById);

    void actionFav(int skuId);

    void requestDetail();

    void requestRecommend();

    void requestRecommendList();

    void queryUserInfo();

    void requestEquipment();

    void toTop();
}
