/*
 * Runs a brand mall screen. It loads one brand's detail into the header and banner, and loads a
 * paged horizontal list of that brand's chosen goods into a Pandora data set bound to a
 * RecyclerView, reporting item clicks and exposure. The brand returned by fetchBrandCategoryList
 * is held in a field, which the banner click, item tracking, the more-brands click and sharing all
 * read later. Their brand values stay null until that request succeeds. initBrand must run before
 * initBrandData delivers rows, so the view-holder relation and adapter are in place. tabList maps
 * pager positions to category ids.
 */
package com.ralrarix.motorfans.modules.mall.brand

import android.util.ArrayMap
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.bean.FirstCategoryBean
import com.ralrarix.motorfans.api.mall.dto.ChosenBrandEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityMallBrandBinding
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity
import com.ralrarix.motorfans.modules.mall.vh.ChosenBrandNewItemInteract
import com.ralrarix.motorfans.modules.mall.vh.ChosenBrandNewVHCreator
import com.ralrarix.motorfans.modules.mall.vh.ChosenBrandNewVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBrandSelectItemVO2
import com.ralrarix.motorfans.util.IntentUtil
import com.sankuai.waimai.router.common.DefaultUriRequest

import java.util.ArrayList
import java.util.LinkedHashMap

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * binding is nullable and every view access goes through safe calls, so with a null binding the
 * banner and list visibility steps silently do nothing.
 */
class MallBrandPresenter(
        val binding: ActivityMallBrandBinding?,
        val brandId:String, view: Contract.View):BasePresenter<Contract.View>(view), Contract.Presenter {
    /**
     * Stays null until the detail request succeeds, and becomes null again if a success carries no
     * data.
     */
    private var brand: MallBrandEntity? = null

    /**
     * A getter, so the URL is rebuilt on each read from whatever brand is loaded at that moment.
     */
    private val buildShareUrl: String
        get() = "https://wap.shop.example" + "/mall/shop-brand" + "?brandId=" + brand?.id

    /**
     * Brand name, icon and URL are read at call time, so sharing before the detail loads passes
     * null name and icon.
     */
    private fun createShareConfig(): More.ShareConfig {
        val url = buildShareUrl
        return More.ShareConfig(brand?.brandName, "很喜欢这个品牌的商品，你也来看看吧！",
                brand?.icon, url, null, 0)
    }

    /*** 子分类数据相关**/
    /***
     * 品牌分类列表
     */
    var cacheBrandList: ArrayList<MallBrandSelectItemVO2.Impl>? = null

    /**
     * Positions in the pager are translated into entries of this list by getCurrentCategoryId.
     */
    var tabList: List<FirstCategoryBean>? = null
    private var viewPager: ViewPager? = null

    /**
     * The loading view is dismissed and the tab category is displayed on both success and failure,
     * so the tabs appear even when the brand detail cannot be fetched.
     */
    override fun fetchBrandCategoryList() {

        view.showLoadingView()
        val d = MallApi.Factory.getApi()
                .queryBrandDetailWithBrandId(brandId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MallBrandEntity>() {
                    override fun onSuccess(data: MallBrandEntity?) {
                        brand = data
                        view.dismissStateView()
                        // Only non-null data fills the header and banner; a null body just clears
                        // the loading state.
                        data?.let {
                            view.displayBrandDetail(it)
                            view.displayTabCategory()
                            // The banner container and the banner view are both toggled by the
                            // same blank-picture test.
                            if(brand?.recommendPicture.isNullOrBlank()){
                                binding?.bannerLayout?.gone()
                            }else{
                                binding?.bannerLayout?.visible()
                            }
                            setVisible(binding?.banner, !brand?.recommendPicture.isNullOrBlank())
                            ImageLoader.adapterLoadImg(binding?.banner, brand?.recommendPicture)
                            // The link is read when the banner is clicked, not when it is bound; a
                            // null or blank link makes the click do nothing and send no tracking.
                            binding?.banner?.setOnClickListener{
                                val recommendLink=brand?.recommendLink?.takeIf { it.isNotBlank() }
                                recommendLink?.let { link->
                                    IntentUtil.urlJump(view.attachedContext,link)
                                    MotorLogManager.track("A_SC0615003763",
                                        Pair.create("brand_id",brand?.id))
                                }
                            }
                        }

                    }
                    override fun onFailure(e: RetrofitException?) {
                        view.dismissStateView()
                        view.displayTabCategory()
                    }
                })

        addDisposable(d)
    }

    /***
     * @sub:品牌大图中子分类id
     */
    fun getCurrentCategoryId(position: Int):String? {
        // Any exception, such as an index past the end of tabList, is logged and turns into a null
        // result.
        try {
            if (tabList.isNullOrEmpty()) return null
            // With a single tab every position maps to that tab, so the banner page and the tab
            // page share one id.
            if (tabList?.size?:0==1) return tabList?.get(0)?.id?.toString()
            // Example with three tabs: positions 0 and 1 both give index 0, and position 3 gives
            // index 2.
            var index=position
            if (position>0) index-- //兼容一下品牌商城第一个是品牌大图
            return tabList?.get(index)?.id?.toString()
        }catch (e:Exception){
            L.e(e)
            return null
        }
    }

    /*** @Extra:品牌小页面取外部传参**/
    fun getExtraPosition(categoryId: String): Int? {
        // Returns the index of the first tab whose categoryName equals the argument, or null when
        // nothing matches or tabList is null.
        tabList?.forEachIndexed { index, t ->
            if (categoryId == t.categoryName)
                return index
        }
        return null
    }

    /*** 品牌列表**/
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Null until initBrand runs, so item clicks before that skip the click report.
     */
    private var ctrPresenter:CtrRecyclerPresenter?=null
    /**
     * Registers the item type with its view holder, binds the data set to a horizontal adapter,
     * and attaches exposure tracking tied to the view's lifecycle.
     */
    fun initBrand(recyclerView: RecyclerView){
        //register
        dataSet.registerDVRelation(ChosenBrandNewVO2.Impl::class.java, ChosenBrandNewVHCreator(object :
            ChosenBrandNewItemInteract {
            override fun onItemClick(vo: ChosenBrandNewVO2) {
                view.attachedContext?.let {
                    // Only goods of type "3" open the detail page; other types show a toast, but
                    // tracking and the click report still run.
                    if (vo.chosenBrandEntity.goodsType == "3") {
                        SelfGoodDetailActivity.newInstance(view.attachedContext, vo.chosenBrandEntity.goodsId)
                    } else {
                        CenterToast.showToast("尚未支持的跳转类型!")
                    }
                    view.attachedContext?.let {
                        MotorLogManager.track("A_SC0615003761",
                            Pair.create("id", vo.chosenBrandEntity.goodsId),
                            Pair.create("type", vo.chosenBrandEntity.typeStr),
                            Pair.create("id", vo.chosenBrandEntity.goodsId),
                            Pair.create("brand_id", brand?.id))
                    }
                    ctrPresenter?.onCtrConvertClick(vo)
                }
            }
        }))

        val adapter = RvAdapter2(dataSet)

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet,adapter)
        recyclerView.layoutManager=LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL,false)
        recyclerView.adapter=adapter
        // The collect listener reads dataSet through a lambda, so exposure always sees the current
        // rows, including appended pages.
        ctrPresenter=CtrRecyclerPresenter(
            recyclerView,
            NormalCtrCollectListener { dataSet.dataSet },
            "P_SC0615",
            "A_SC0615003762",
            view.lifecycleCtr()
        )
        // The handler is keyed by item class; each exposed item reports its goods id, name and its
        // index in dataSet as location.
        ctrPresenter?.appendCtrDataHandler(ArrayMap<Class<*>,CtrDataHandler<ChosenBrandNewVO2.Impl>>().apply {
            put(ChosenBrandNewVO2.Impl::class.java, object : CtrDataHandler<ChosenBrandNewVO2.Impl>(){
                override fun handle(ctrBuilder: CtrBuilder, impl: ChosenBrandNewVO2.Impl) {
                    ctrBuilder.setRealityType("recommend_goods")
                        .setRealityId(impl?.chosenBrandEntity?.goodsId)
                        .setContext("")
                        .setRealityName(impl?.chosenBrandEntity?.goodsName)
                        .setLocation(getItemPosition(impl))
                }
            })
        })


    }

    /**
     * A null item reports location -1.
     */
    private fun getItemPosition(impl: ChosenBrandNewVO2.Impl?):Int{
        return if (impl==null) -1 else dataSet.indexOf(impl)
    }


    /**
     * One-based page counter, shared by all calls to initBrandData.
     */
    private var page = 1

    /**
     * Sends the brand id argument, not the field, together with the current page. Page 1 replaces
     * the list and later pages append to it.
     */
    fun initBrandData(brandId: String) {
        val params = LinkedHashMap<String, String>()
        params["brandId"] = brandId
        params["page"] = page.toString()
        val d = MallApi.Factory.getApi()
                .chosenBrandList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<kotlin.collections.List<ChosenBrandEntity>>() {
                    override fun onSuccess(data: List<ChosenBrandEntity>?) {
                        // Clearing only on page 1 is what makes later pages append rather than
                        // replace.
                        if (page == 1)
                            dataSet.clearAllData()
                        // Adds are batched in a transaction and then one change notification
                        // refreshes the adapter.
                        dataSet.startTransaction()
                        data?.forEach {
                            dataSet.add(ChosenBrandNewVO2.Impl(it))
                        }
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                        // The whole section is shown only when at least one row exists after the
                        // merge.
                        if (dataSet.count != 0)
                            binding?.parent?.visible()
                        else
                            binding?.parent?.gone()
                    }

                    // Example: page 1 reports a next page, so page becomes 2 and the following
                    // call asks for page 2; without a next page the counter stays put.
                    override fun haveNextPage(hasNextPage: Boolean) {
                        if (hasNextPage)
                            page++
                    }
                    // Any failure hides the whole section, even when earlier pages are already
                    // shown.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        binding?.parent?.gone()
                    }
                })

        disposableHelper.addDisposable(d)
    }
    /*** 点击更多品牌，跳到分类页**/
    fun onMoreBrandClick() {
        // Tracking is sent only when the brand detail has loaded; navigation to the category page
        // happens either way.
        brand?.let {
            MotorLogManager.track("A_SC0204003086", Pair.create("name", it.brandName))
        }
        DefaultUriRequest(view.attachedContext, "/mall/category")
                .putExtra("index", 0)
                .start()
    }


    fun share(buryPointContext: BuryPointContextWrapper) {

        // The share config is built at call time, so it reflects the brand loaded at that moment.
        More.of(createShareConfig(), buryPointContext).show(ApplicationContext.getActivityContext(view.attachedContext))
    }
}
