/*
 * Turns ranking categories into tabs. initTab requests the categories on the IO scheduler, puts a
 * fixed head tab first and passes the list to initTabData. initTabData builds one
 * MallRankingSubFragment per tab, installs the pager adapter and binds the tab strip to the pager.
 * A failed request shows the view's error state, and its retry runs initTab again. The
 * subscription is registered with the presenter's disposables, and each page selection is logged
 * with the page title.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.util.Pair
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.dto.SelfMallTabEntity
import com.ralrarix.motorfans.common.ui.adapter.GeneralFragmentPagerAdapter
import com.ralrarix.motorfans.databinding.ActivityMallRankingBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import java.util.ArrayList

class MallRankingPresenter(
    val binding: ActivityMallRankingBinding?,
    val view: MallRankingContract.View
) : BasePresenter<MallRankingContract.View>(view), MallRankingContract.Presenter {


    fun initTab() {
        MallApi.Factory.getApi().rankCategories()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<SelfMallTabEntity>>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)

                    view.showErrorView {
                        // The retry issues a fresh request with a new subscription.
                        initTab()
                    }
                }

                override fun onSuccess(response: List<SelfMallTabEntity>?) {
                    super.onSuccess(response)
                    val tabs = mutableListOf<SelfMallTabEntity>()
                    // A null response still produces a list containing only the head tab.
                    if (response != null) {
                        tabs.addAll(response)
                    }
                    val head = SelfMallTabEntity()
                    head.categoryName = "必买好物"
                    // The head tab goes to newInstance like the others, but with an empty
                    // categoryId.
                    head.categoryId = ""
                    tabs.add(0, head)

                    initTabData(tabs)
                }

            })?.let { addDisposable(it) }

    }

    fun initTabData(mallMallChosenTabEntity: List<SelfMallTabEntity>) {
        // If the binding or the pager is missing, nothing is built.
        val vb = binding ?: return
        val viewPage = vb.vMallMainVP ?: return

        val fragmentList = ArrayList<MallRankingSubFragment>()
        mallMallChosenTabEntity.forEach { tab ->
            fragmentList.add(MallRankingSubFragment.newInstance(tab.categoryId, tab.categoryName))
        }

        // Titles are mapped from the same list in the same order, so fragment i always pairs with
        // title i.
        viewPage.adapter = GeneralFragmentPagerAdapter(view.supportFragmentManager(),
            fragmentList,
            mallMallChosenTabEntity.map { it.categoryName })

        // Keeps every page alive; for example, 5 tabs give a limit of 5, so switching tabs never
        // rebuilds a fragment.
        viewPage.offscreenPageLimit = mallMallChosenTabEntity.size
        val tabLayout = vb.tabLayout
        tabLayout.setTabViewAdapter(DefaultTabAdapter())
        // Runs after the adapter is set, because the tab strip reads its titles from the pager's
        // adapter.
        tabLayout.setViewPager(viewPage)
        tabLayout.updateTabStyles()
        tabLayout.scrollTo(0, 0)

        viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The selected page's title is logged as the "tag" value.
                viewPage.adapter?.getPageTitle(position)?.let {
                    MotorLogManager.track("A_SC0664003793", Pair.create("tag", it.toString()))
                }
            }

        })
    }

}
