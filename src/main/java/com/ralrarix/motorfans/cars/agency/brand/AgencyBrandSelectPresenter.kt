/*
 * Drives the brand selection screen. bindRvDataSet maps each row class in mDataSet to a view
 * holder creator, then attaches the adapter and the sticky header decoration, so it must run
 * before rows can be shown. fetchHotBrand loads hot brands merged with ad entries into mDataSet,
 * while queryBrandsList fetches the full list and hands it to the view, which owns the empty,
 * error and content states. Clicks from grouped rows and brand cards are logged through
 * MotorLogManager and then reported via view.onBrandSelectCallBack.
 */
package com.ralrarix.motorfans.cars.agency.brand

import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdOuterTransform
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.BrandEntityDataUtils
import com.ralrarix.motorfans.modules.carbarn.brand.BrandListener
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandCardVH
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVH
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVO
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVH
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.carbarn.source.CarportHomeApiManager
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2
import com.ralrarix.motorfans.util.IntentUtil

class AgencyBrandSelectPresenter(view: AgencyBrandSelectContract.View) : BasePresenter<AgencyBrandSelectContract.View>(view),
    AgencyBrandSelectContract.Presenter {

    /**
     * Backs the outer list: bindRvDataSet registers its row types, and fetchHotBrand adds the hot
     * brands to it.
     */
    val mDataSet = AgencyBrandSelectDataSet()
    /**
     * Created once per presenter with the view's lifecycleOwner; fetchHotBrand runs its load
     * through it.
     */
    var brandAdListPresenter = AdListPresenter("45",view.lifecycleOwner)

    override fun bindRvDataSet(recyclerView: RecyclerView, vFakeStickyHeaderContainer: FakeStickyHeaderContainer) {
        mDataSet.registerDVRelation(
            GroupBrandWithTitleVO2.Impl::class.java,
            GroupBrandWithTitleVHCreator(object : GroupBrandWithTitleItemInteract{
                override fun onBrandSelectClick(entity: BrandEntity?, vo: GroupBrandWithTitleVO2) {


                    // A null entity is ignored here without being logged.
                    if (null !=entity){

                        // History group clicks and clicks in other groups are logged under
                        // different events, and both carry the brand id.
                        if (vo.groupType ==GroupBrandWithTitleVO2.TYPE_GROUP_HISTORY ){
                            MotorLogManager.track("A_40546004763",
                                Pair.create("source_type","经销商列表"),Pair.create("brand_id",entity.brandId.toString()))
                        }else{
                            MotorLogManager.track("A_40546002882",
                                Pair.create("source_type","经销商列表"),Pair.create("brand_id",entity.brandId.toString()))
                        }
                        view.onBrandSelectCallBack(entity)
                    }

                }
            }))
        mDataSet.registerDVRelation(BrandEntity::class.java,
            BrandCardVH.Creator(object : BrandCardVH.ItemInteract {
                override fun onItemSaleClick(jsonString: String?, s: String?) {

                }

                override fun onItemClick(entity: BrandEntity?) {
                    // A card whose brandId is -1 is logged with its own event and no id; every
                    // other click, including a null entity, logs the card's id, or an empty string
                    // when the entity is null.
                    if (entity != null && entity.brandId==-1){
                        MotorLogManager.track("A_40546002883",
                            Pair.create("source_type","经销商列表"))
                    }else{
                        MotorLogManager.track("A_ERSC0330001824",
                            Pair.create("source_type","经销商列表"),Pair.create("id",if (entity ==null)"" else entity.brandId.toString()))
                    }
                    // Only a non-null entity is passed on, so a null click is logged but selects
                    // nothing.
                    if (entity!=null){

                        view.onBrandSelectCallBack(entity)
                    }
                }

                override fun onTAGClick(entity: BrandEntity?) {
                    // Only cards that carry an ad react. The transform in fetchHotBrand sets
                    // adInfoBean, so the click is tracked and then the ad's target is opened.
                    if (entity != null && entity.adInfoBean != null) {
                        AdTrack.trackAdInfoClick(entity.adInfoBean)
                        IntentUtil.toIntent(view.attachedContext, entity.adInfoBean)
                    }
                }
            }))
        mDataSet.registerDVRelation(SubSectionVO::class.java, SubSectionVH.Creator(
            { z -> handleSubSectionClick(z) }, false))
        mDataSet.registerDVRelation(FooterVO::class.java, FooterVH.Creator(null))

        // Rows whose data is a SubSectionVO are pinned as headers and drawn into the fake
        // container passed in.
        val decoration = object : StickyDecorationV2(vFakeStickyHeaderContainer) {
            override fun needStickyForPosition(adapterPosition: Int): Boolean {
                val dataItem = mDataSet.getDataByIndex(adapterPosition)
                return dataItem is SubSectionVO
            }
        }

        val adapter = RvAdapter2(mDataSet)
        recyclerView.layoutManager = LinearLayoutManager(view.attachedContext)
        recyclerView.adapter = adapter

        recyclerView.addItemDecoration(decoration)
    }

    private fun handleSubSectionClick(z: Boolean) {

    }

    override fun fetchHotBrand() {
        val businessLocation =
            BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()
        val provinceName = businessLocation.provinceName
        val cityName = businessLocation.cityName
        val query =
            LinkedHashMap<String, String>()
        query["brandEnergyType"] = "1"
        query["source"] = "shop_brand_list_page"
        // The province and city from the carport business location are passed with the request.
        // The transform turns each ad into its brandVO with adInfoBean set, which is what lets
        // onTAGClick find the ad later.
        brandAdListPresenter.loadSameDataV2(
            CarportHomeApiManager.getApi().queryHotBrand(query)
            , 1,10,
            provinceName,cityName,null,false,AdOuterTransform<BrandEntity> { adInfo->
                val brandVO = adInfo.brandVO
                brandVO.adInfoBean = adInfo
                brandVO
            },
            object : CommonRetrofitSubscriber<List<BrandEntity>>() {
                override fun onSuccess(bean: List<BrandEntity>?) {
                    super.onSuccess(bean)
                    if (null != bean) {
                        // distinctBy keeps the first entry for each brandId. For example, 14
                        // entries with 2 repeated ids give 12 unique brands, which are then cut to
                        // the first 10 below.
                        val uniqueBrands = bean.distinctBy { it.brandId }
    
                        // 如果列表不足10个，就显示所有的
                        val finalBrands = if (uniqueBrands.size < 10) {
                            uniqueBrands
                        } else {
                            // 列表达到10个时，取前10个
                            uniqueBrands.subList(0, 10)
                        }
    
                        L.d("AgencyBrandSelectPresenter", "Original brands: ${bean.size}, Unique brands: ${uniqueBrands.size}, Final brands: ${finalBrands.size}")
    
                        // A null result adds nothing to the list.
                        mDataSet.addHotBrandInfo(finalBrands)
                    }
                }
    
                override fun onComplete() {
                    super.onComplete()
                }
    
                // Failures get only the base subscriber's handling, and the list is left
                // unchanged.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
    }

    override fun queryBrandsList() {
        BrandEntityDataUtils.getInstance().requestData(object : BrandListener {
            override fun brandDataSuccess(brandList: List<BrandEntity>) {
                // An empty list shows the empty view. A non-empty list is pushed to the view
                // before the state view is dismissed.
                if (brandList.isEmpty()) {
                    view.showEmptyView()
                } else {
                    view.notifyBrandList(brandList)
                    view.dismissStateView()
                }
            }

            override fun brandDataError() {
                // The retry action runs the whole query again with a new listener.
                view.showErrorView { queryBrandsList() }
            }

        }, view.lifecycleOwner)
    }
}
