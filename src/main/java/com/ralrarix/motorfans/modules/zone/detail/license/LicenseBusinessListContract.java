package com.ralrarix.motorfans.modules.zone.detail.license;

import com.zenderen.android.mvp.ICommonView;

/**
 * 牌照交易列表（一页）：the presenter loads and shows the page itself.
 */
public interface LicenseBusinessListContract {

    interface View extends ICommonView {
    }
}
