package com.ralrarix.motorfans.modules.home;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerSubscriber extends DisposableSubscriber<List<AdInfoBean>>{
    final IndexNewMainPresenter presenter;

    public BannerSubscriber(IndexNewMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<AdInfoBean> adInfoBeans) {
        // Nothing is shown once the view is gone.
        if (presenter.getBannerView() == null) return;
        List<AdInfoBean> bannerList = new ArrayList<>();
        for (AdInfoBean adInfoBean : adInfoBeans) {
            if (adInfoBean.isUseful()) {
                bannerList.add(adInfoBean);
            }
        }
        // Only usable banners are kept, ordered by ascending position.
        if (bannerList.size() > 1) {
            Collections.sort(bannerList, (o1, o2) -> compareBannerPosition(o1, o2));
        }
        presenter.getBannerView().displayBannerInfo(bannerList);
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Every position must be non-null; unboxing a null here throws.
     */
    private static int compareBannerPosition(AdInfoBean adInfoBean1, AdInfoBean adInfoBean2) {
        Integer p1 = adInfoBean1.position, p2 = adInfoBean2.position;
        return p1.compareTo(p2);
    }
}
