/*
 * Contract for the shopping cart page's presenter: five calls with no arguments, on top of the
 * base presenter bound to IShoppingCartView.
 */
package com.ralrarix.motorfans.modules.mall.shopping;

import com.zenderen.android.mvp.IBasePresenter;

/**
 * Presenter of the shopping cart page.
 */
public interface IShoppingCartPresenter extends IBasePresenter<IShoppingCartView> {
    void discountClick();

    void initRecycler();

    void initDetail();

    void notifyBottomData();

    void onClickListener();
}
