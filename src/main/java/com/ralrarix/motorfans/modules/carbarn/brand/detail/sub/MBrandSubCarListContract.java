/*
 * Car-list view contract adding nothing to the base sub-page view.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.sub;

public interface MBrandSubCarListContract {

    interface View extends MBrandSubBaseContract.View {

    }
}
