package com.ralrarix.motorfans.modules.zone.detail.license;

import com.zenderen.android.mvp.ICommonView;

/**
 * 牌照交易：the page with the filter tabs above the lists.
 */
public interface LicenseBusinessContract {

    interface View extends ICommonView {
    }
}
