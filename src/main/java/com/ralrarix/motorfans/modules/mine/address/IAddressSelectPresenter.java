package com.ralrarix.motorfans.modules.mine.address;

import com.zenderen.android.mvp.IBasePresenter;

/**
 * Presenter of the three-level address picker shown by {@link AddressSelectFragment}.
 */
public interface IAddressSelectPresenter extends IBasePresenter<IAddressSelectView> {
}
