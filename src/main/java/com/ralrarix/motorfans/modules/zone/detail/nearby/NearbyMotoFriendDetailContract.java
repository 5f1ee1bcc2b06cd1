/*
 * Declares the view side of the nearby moto friend detail screen, which receives the non-null list
 * of radar beans from a successful nearby scan.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.bean.NearbyRadarBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NearbyMotoFriendDetailContract {

    interface View extends ICommonView{

        void nearbyScanSuccess(@NotNull List<NearbyRadarBean> data);

    }

}
