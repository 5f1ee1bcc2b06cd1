/*
 * Receives a list of ad beans and shows the valid ones as the home banner. Beans are dropped
 * unless isUseful() is true, then sorted by position. The presenter is reached only through static
 * accessors on IndexMainPresenter.
 */
package com.ralrarix.motorfans.modules.home;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

public class BannerSubscriber extends DisposableSubscriber<List<AdInfoBean>> {
    private final IndexMainPresenter presenter;

    public BannerSubscriber(IndexMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<AdInfoBean> adInfoBeans) {
        // Nothing is built when no view is attached. Otherwise the kept beans are sorted ascending
        // by position, so positions 3, 1, 2 display as 1, 2, 3.
        if (IndexMainPresenter.getAttachedView(presenter) == null) {
            return;
        }
        List<AdInfoBean> beanList = new ArrayList<>();
        for (AdInfoBean bean : adInfoBeans) {
            if (bean.isUseful()) {
                beanList.add(bean);
            }
        }

        if (beanList.size() > 1) {
            beanList.sort((o1, o2) -> compareByPosition(o1, o2));
        }

        ((IndexContact.View) IndexMainPresenter.getBannerView(presenter)).displayBannerInfo(beanList);

    }

    private static int compareByPosition(AdInfoBean o1, AdInfoBean o2) {
        return Integer.compare(o1.position, o2.position);
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
