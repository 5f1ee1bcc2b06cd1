/*
 * Drives an end-side drawer where the user filters mall products by price range and brand.
 * bindView must be called first: it stores the views and wires the brand grid, the reset and close
 * buttons, and a drawer-close listener. openDrawer copies the search conditions into its own
 * entity. It then fills the grid from brand cells passed in or, when there are none and hot brands
 * are enabled, from a hot-brand request, and finally opens the drawer. On close, the entered
 * prices (swapped if min exceeds max) and every brand cell with its selection flag go to
 * mCallBack. onDestroy disposes pending requests.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.DecimalEditTextUnClearable
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.entity.mall.MallSearchEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.mall.vh.MallBrandSelectItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallBrandSelectItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallBrandSelectItemVO2
import com.ralrarix.motorfans.util.SoftInputUtil
import java.util.ArrayList
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallBrandSelectPresenter {

    /**
     * Set by bindView; drawer calls are null-safe, so opening and closing do nothing before
     * binding.
     */
    private var drawerLayout: DrawerLayout? = null
    /**
     * When null, setupRecyclerView skips all grid setup.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * 最小预售价格
     */
    private var minPriceEdit:DecimalEditTextUnClearable? = null
    /**
     * 最大预售价格
     */
    private var maxPriceEdit:DecimalEditTextUnClearable? = null
    /**
     * 热门品牌 标题
     */
    private var hotBrandTitle: TextView? = null
    /**
     * 用于查询的条件
     */
    private var searchEntity: MallSearchEntity? = null
    /**
     * 请求来源
     */
    private var from: Int = 0
    /**
     * 是否加载热门品牌
     */
    private var hotBrandEnabled: Boolean = true
    /**
     * 回调
     */
    var mCallBack: ((minPreferentialPrice:String?,
                        maxPreferentialPrice:String?,
                        brandVOS:ArrayList<MallBrandSelectItemVO2.Impl>,
    ) ->Unit)? = null

    /**
     * True when the given entity differs from the stored copy by MallSearchEntity's equality. A
     * null argument differs from any stored entity and matches only while none is stored.
     */
    fun isSearchEntityChanged(entity:MallSearchEntity?):Boolean{
        return entity != searchEntity
    }

    /**
     * Collects hot-brand request subscriptions so onDestroy can dispose them together.
     */
    private val disposableHelper = RxDisposableHelper()
    /**
     * One data set for the presenter's whole life; setupRecyclerView attaches it to the grid
     * adapter.
     */
    private val brandDataSet = MallBrandDataSet()

    fun onDestroy(){
        disposableHelper.dispose()
    }

    /**
     * @param hotBrandEnabled
     *  1）开关为开时：品牌列表为空则查询热门品牌列表
     *  2）开关为关时：不显示品牌标题
     */
    fun bindView(rootView: View,
                 drawerLayout: DrawerLayout,
                 recyclerView: RecyclerView?,
                 btClear: TextView?,
                 btClose: TextView?,
                 minPriceEdit:DecimalEditTextUnClearable?,
                 maxPriceEdit:DecimalEditTextUnClearable?,
                 hotBrandTitle: TextView?,
                 from:Int,
                 hotBrandEnabled:Boolean = true){
        this.drawerLayout = drawerLayout
        this.recyclerView = recyclerView
        this.maxPriceEdit = maxPriceEdit
        this.minPriceEdit = minPriceEdit
        this.hotBrandTitle = hotBrandTitle

        this.from = from
        this.hotBrandEnabled = hotBrandEnabled
        // Must come after the field assignments, because these setup methods read the stored
        // views.
        setupRecyclerView()
        setupClearButton(btClear)
        setupCloseButton(btClose)
        setupDrawerListener()
    }

    private fun setupRecyclerView(){
        // With no grid, no view types, adapter, or layout are set up.
        if (recyclerView == null){
            return
        }

        val interact = object : MallBrandSelectItemItemInteract {
            override fun onMallBrandSelectClick(vo: MallBrandSelectItemVO2?) {
                // Ignores null and non-clickable cells; otherwise toggles that brand's selection
                // in the data set.
                vo?:return
                if (vo.canClick){
                    brandDataSet.updateSelect(vo.item)
                }
            }
        }
        val buryPointContextWrapper = BuryPointContextWrapper.createDefault()
        // Maps each cell type to its view-holder creator: brand cells here, the state cell below.
        brandDataSet.registerDVRelation(MallBrandSelectItemVO2.Impl::class.java,
            MallBrandSelectItemVHCreator(interact, buryPointContextWrapper)
        )

        brandDataSet.registerDVRelation(StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(
                toPx(280,recyclerView!!),
                Utility.dip2px(300f)
            )
        )

        val adapter = RvAdapter2(brandDataSet)
        Pandora.bind2RecyclerViewAdapter(brandDataSet.dataSet, adapter)

        // Three columns; the spacing decoration below also uses 3, so both counts must change
        // together.
        recyclerView!!.layoutManager = GridLayoutManager(recyclerView!!.context,3)
        recyclerView!!.animation = null
        recyclerView!!.addItemDecoration(
            Divider.generalGridSpace(3,
                size = toPx(6,recyclerView!!),
                margin = toPx(7,recyclerView!!),
                horizontal = false
            )
        )
        recyclerView!!.adapter = adapter
    }

    private fun loadHotBrands(searchEntity: MallSearchEntity){
        // Shows the state cell while the request runs. Failure removes it, and so does success
        // with a non-null list, through setBrandInfo.
        brandDataSet.addStateInfo()
        val params = searchEntity.convert2HotBrandParams()

        val disposable = MallApi.Factory.getApi()
            .queryHotBrandList(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MallBrandEntity>?>(){
                override fun onSuccess(t: List<MallBrandEntity>?) {
                    super.onSuccess(t)
                    t?.let {
                        // The title shows only when brands came back. An empty list hides it and
                        // still clears the grid.
                        hotBrandTitle?.isVisible = it.isNotEmpty()
                        // Preselects brands using brandIdsStr from the stored copy, which
                        // openDrawer filled from this same entity before starting the request.
                        brandDataSet.setBrandInfo(this@MallBrandSelectPresenter.searchEntity?.brandIdsStr,it)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    brandDataSet.clearStateInfo()
                    hotBrandTitle?.isVisible = false
                }

                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return true
                }
            })
        disposable?.let {
            disposableHelper.addDisposable(it)
        }
    }

    fun updateSearchEntity(searchEntity: MallSearchEntity){
        // Creates the stored copy once, so later calls overwrite its fields instead of keeping the
        // caller's object. Only the fields listed below are copied; the price fields are not.
        if (this.searchEntity == null){
            this.searchEntity = MallSearchEntity()
        }
        this.searchEntity?.let {
            it.keyword = searchEntity.keyword
            it.firstCategory = searchEntity.firstCategory
            it.secondCategory = searchEntity.secondCategory
            it.choopseProductDepotId = searchEntity.choopseProductDepotId
            it.navigationId = searchEntity.navigationId
            it.choopseProductDepotIds = searchEntity.choopseProductDepotIds
            it.channel = searchEntity.channel
            it.brandIdsStr = searchEntity.brandIdsStr
        }
    }

    fun openDrawer(mallSearchEntity:MallSearchEntity,brandVOS: List<MallBrandSelectItemVO2.Impl>?){
        // Hidden until the branch below decides whether brands will be shown.
        hotBrandTitle?.isVisible = false

        updateSearchEntity(mallSearchEntity)

        // 防止重复加载
        if (brandVOS.isNullOrEmpty()){
            // With hot brands disabled and no cells passed in, the title is hidden and the grid
            // keeps whatever it last held.
            if (hotBrandEnabled){
                loadHotBrands(mallSearchEntity)
            }else{
                hotBrandTitle?.gone()
            }
        }else{
            // Always true here, because this branch needs a non-empty list.
            hotBrandTitle?.isVisible = brandVOS.isNotEmpty()
            // Reuses cells from an earlier close with their selection flags, so no request is
            // made.
            brandDataSet.setBrandInfo2(brandVOS)
        }


        // 最小预售价格
        minPriceEdit?.setText(mallSearchEntity.minPreferentialPrice?:"")
        // 最大预售价格
        maxPriceEdit?.setText(mallSearchEntity.maxPreferentialPrice?:"")
        // Opens only after the grid and price fields are filled, so the drawer shows current
        // values.
        drawerLayout?.openDrawer(Gravity.END)
    }

    private fun onCloseDrawerClick(v:View){
        // Closing triggers onDrawerClosed, which reports the filter through mCallBack.
        drawerLayout?.closeDrawer(Gravity.END)
    }

    private fun onResetClick(v:View){
        // Reset clears the prices and the clickable brands' selections but leaves the drawer open;
        // the callback fires only on close.
        minPriceEdit?.setText("")
        maxPriceEdit?.setText("")

        brandDataSet.resetBrandSelectStatus()
    }

    private fun setupDrawerListener(){
        drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener{
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                SoftInputUtil.hideSoftInput(maxPriceEdit)
                // Collects every brand cell, selected or not, so the receiver must check
                // isSelected itself.
                val arr = arrayListOf<MallBrandSelectItemVO2.Impl>()
                brandDataSet.brandDataSet.forEach(){
                    if (it is MallBrandSelectItemVO2.Impl){
                        arr.add(it)
                    }
                }
                // 最大预售价格不能小于最小价格
                var minPreferentialPrice = minPriceEdit?.text?.toString()
                var maxPreferentialPrice = maxPriceEdit?.text?.toString()
                // For example, min "500" and max "200" become min "200" and max "500", and both
                // fields are rewritten. If either field is empty, the check is skipped.
                if (!minPreferentialPrice.isNullOrEmpty() && !maxPreferentialPrice.isNullOrEmpty() && minPreferentialPrice.toDouble() > maxPreferentialPrice.toDouble()){
                    val val1 = minPreferentialPrice
                    minPreferentialPrice = maxPreferentialPrice
                    maxPreferentialPrice = val1
                    minPriceEdit?.setText(minPreferentialPrice)
                    maxPriceEdit?.setText(maxPreferentialPrice)
                }
                // Fires on every close, even when nothing was changed.
                mCallBack?.invoke(minPreferentialPrice,maxPreferentialPrice,arr)
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    private fun setupClearButton(btClear:TextView?){
        btClear ?: return
        btClear.setOnClickListener {
            onResetClick(it)
        }
    }

    private fun setupCloseButton(btClose:TextView?){
        btClose ?: return
        btClose.setOnClickListener {
            onCloseDrawerClick(it)
        }
    }

    companion object{
        /**
         * Values for the from argument of bindView.
         */
        const val FROM_MALL_HOME = 0
        const val FROM_MALL_SEARCH = 1
    }
}
