package com.ralrarix.motorfans.business.ad.vh;

import com.ralrarix.motorfans.business.ad.IAdItem;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.vo.Agency;

/**
 * An agency shown as an ad: the agency parsed from the ad's shop data, with the ad that carries
 * it (the ad's province and city go into Agency's adProvinceAddress and adCityAddress).
 */
public class AdAgencyVO extends Agency implements IAdItem {
    private transient AdInfoBean adInfoBean;

    public AdInfoBean getAdInfoBean() {
        return adInfoBean;
    }

    public void setAdInfoBean(AdInfoBean adInfoBean) {
        this.adInfoBean = adInfoBean;
    }

    @Override
    public AdInfoBean withAdInfoBean() {
        return adInfoBean;
    }
}
