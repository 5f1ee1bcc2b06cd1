/*
 * Coordinates the search result screen: a brand banner and a pager of result fragments.
 * initTabLayout must run first. It builds the fragments, stores them in subFragments with a
 * matching entry in showTopList, and keeps the ViewPager. refreshPriceSearch and toMoveToTop later
 * use that pager to find the current tab. Brand lookups by keyword or by id use the same
 * subscriber behaviour, which shows the brand or clears it on failure. Page changes are tracked
 * and update the back-to-top icon from showTopList.
 */
package com.ralrarix.motorfans.modules.mall.search

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import android.util.Pair

class SearchResultPresenter(view: SearchResultContract.View)
    : BasePresenter<SearchResultContract.View>(view), SearchResultContract.Presenter {

    /**
     * Null until initTabLayout runs. Before that, refreshPriceSearch and toMoveToTop do nothing.
     */
    private var viewPager: ViewPager? = null

    /**
     * Entry i is the fragment on pager page i. showTopList[i] holds that page's top-icon flag, so
     * the two lists must be appended together.
     */
    private val subFragments = mutableListOf<SearchResultContract.Child>()
    var showTopList = mutableListOf<Boolean>()

    /**
     * Each brand lookup gets a new subscriber from here. Any failure clears the brand display, the same as
     * a blank keyword does.
     */
    private val brandDetailSubscriber get() = object : CommonRetrofitSubscriber<MallBrandEntity>() {
        override fun onSuccess(t: MallBrandEntity?) {
            view.displayBrand(t)
        }

        override fun needInterceptFailureMsg(excptionCode: Int): Boolean {
            return true
        }

        override fun onFailure(ex: RetrofitException?) {
            view.displayBrand(null)
        }
    }

    fun getBrandDetail(inputKeyword:String?){
        // A null or blank keyword clears the banner without making a request.
        if (inputKeyword==null|| inputKeyword.isBlank()){
            view.displayBrand(null)
        }else{
            // Each lookup subscribes a new subscriber object. An earlier lookup is not cancelled
            // here, so when two are in flight, whichever response arrives last decides the banner.
            val disposable =  MallApi.Factory.getApi()
                    .queryBrandDetailWithKeyword(inputKeyword)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(brandDetailSubscriber)
            if (disposable != null) addDisposable(disposable)

        }

    }
    /**
     * Unlike getBrandDetail, the id is not checked and is sent as given.
     */
    fun getBrandDetailFromId(brandId:String){
        val disposable = MallApi.Factory.getApi()
            .queryBrandDetailWithBrandId(brandId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(brandDetailSubscriber)
        if (disposable != null) addDisposable(disposable)
    }

    fun initTabLayout(fragment: MallSearchResultFragment,
                      tabLayout: MotorSlidingTabLayout,
                      viewPager: ViewPager,
                      jumpType: String,categoryName:String){
        val titles = mutableListOf<String>()
        // Only one tab is built, so subFragments, showTopList, titles and list each get exactly
        // one entry here.
        titles.add("全部")
        val list = mutableListOf<Fragment>()
        val searchResultSubFragment = MallSearchResultSubFragment.newInstance("0", jumpType,categoryName)
        searchResultSubFragment.setHost(fragment)
        subFragments.add(searchResultSubFragment)
        showTopList.add(false)
        list.add(searchResultSubFragment)
        viewPager.adapter = MallSearchResultSubAdapter(fragment,titles,list)
        // The limit is set to the number of tabs, so every tab's fragment stays created while the
        // user swipes.
        viewPager.offscreenPageLimit = titles.size
        //联动tablayout和viewpager
        tabLayout.setViewPager(viewPager)
        // The first tab is selected before the page listener is added, so no tracking event or
        // icon update fires for it.
        tabLayout.onPageSelected(0)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                MotorLogManager.track("A_SC0431003237", Pair.create("tag", titles[position]))
                // The flag is looked up by position, so showTopList needs an entry for every page
                // the adapter has.
                view.changeShowTopIcon(showTopList[position])
            }
        })
        this.viewPager = viewPager
    }

    fun refreshPriceSearch(brandIdsStr: String?, minPreferentialPrice: String?, maxPreferentialPrice: String?){
        val currentItem = viewPager?.currentItem
        // Any index outside subFragments is ignored.
        currentItem?.let{ index ->
           if (subFragments.indices.contains(index)) {
               subFragments[index].updateSearchPrice(brandIdsStr, minPreferentialPrice, maxPreferentialPrice)
               // After the new filters are applied, the current tab is also scrolled back to the
               // top.
               subFragments[index].moveToTop()
           }
        }
    }
    fun toMoveToTop(){
        val currentItem = viewPager?.currentItem
        currentItem?.let{ index ->
            if (subFragments.indices.contains(index)) {
                subFragments[index].moveToTop()
            }
        }
    }

    /**
     * Returns the given fragment instances as they are. getCount uses the fragment list while
     * getPageTitle indexes titles, so both lists must have the same length. Item ids come from
     * each fragment's hashCode.
     */
    class MallSearchResultSubAdapter(fatherFragment: Fragment,var titles: List<String>,var mallSubFragments: List<out Fragment>)
        :BaseFragmentPagerAdapter(fatherFragment.childFragmentManager){
        override fun getCount(): Int {
            return mallSubFragments.size
        }
        
        override fun getItem(position: Int): Fragment {
            return mallSubFragments[position]
        }
        
        override fun getItemId(position: Int): Long {
            return mallSubFragments[position].hashCode().toLong()
        }
        
    	override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
