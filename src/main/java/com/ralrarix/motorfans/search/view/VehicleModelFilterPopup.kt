/*
 * Shows a popup with a five-column grid of brand items and passes a tapped brand to the caller.
 * initView builds the data set, links VehicleModelBrandItemVO2.Impl rows to their view-holder
 * creator and attaches an RvAdapter2 to the grid. The caller stores brands with setSrBrandDtoList
 * and then calls setData with the selected name, which rebuilds the grid through
 * VehicleModelPopDataSet.
 */
package com.ralrarix.motorfans.search.view

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.search.tab.all.widget.VehicleModelBrandItemItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.VehicleModelBrandItemVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.VehicleModelBrandItemVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.BuryPointContextWrapper

class VehicleModelFilterPopup(context: Context?,
                              view: View? = null,
                              intWidth: Int = -1,
                              intHeight: Int = -2):
        BasePopupWindow(context, view, intWidth, intHeight), LifecycleObserver {

    private var recyclerView: RecyclerView? = null
    private var shadowView: View? = null

    /**
     * Created in initView; until then setData does nothing, because every call on it goes through
     * a safe call.
     */
    private var dataSet: VehicleModelPopDataSet? =null

    /**
     * Read only by setData; null or empty leaves the grid with just the two fixed entries that
     * VehicleModelPopDataSet adds.
     */
    private var brandList:List<SrBrandDto>? = null

    /**
     * Receives the item passed to onSelectChanged; while it is null, taps are not reported.
     */
    var mBrandCallBack: ((item: VehicleModelBrandItemVO2)->Unit)?= null

    override fun initData() {

    }

    override fun initListener() {
        shadowView?.setOnClickListener(object :OnSingleClickListener(){
            // Hides the shadow before dismissing, so it is not left showing the next time the
            // popup appears.
            override fun onClicked(v: View) {
                shadowView?.visibility = View.GONE
                dismiss()
            }
        })
    }

    override fun initView() {
        recyclerView = contentView.findViewById(R.id.motor_filter_popup_rv)
        shadowView = contentView.findViewById(R.id.vShadowView)
        dataSet = VehicleModelPopDataSet()

        val interact = object : VehicleModelBrandItemItemInteract {
            // Only the item reaches mBrandCallBack; the aBoolean flag is not passed on.
            override fun onSelectChanged(aBoolean: Boolean, item: VehicleModelBrandItemVO2) {
                val brand = CarBrand()
                brand.aleph = item.brandEntity.aleph
                brand.brandId = item.brandEntity.brandId
                brand.brandName = item.brandEntity.brandName
                brand.brandLogo = item.brandEntity.brandLogo
                brand.brandEnergyType = item.brandEntity.brandEnergyType
                mBrandCallBack?.invoke(item)
            }
        }

        val trackerCtx = BuryPointContextWrapper.createDefault()

        val creator = VehicleModelBrandItemVHCreator(interact, trackerCtx)

        dataSet?.registerDVRelation(
                VehicleModelBrandItemVO2.Impl::class.java,
                creator
        )

        val adapter = RvAdapter2(dataSet)

        // Hands the backing data of dataSet and the adapter to Pandora.bind2RecyclerViewAdapter;
        // skipped if that data is null.
        dataSet?.dataSet?.let { Pandora.bind2RecyclerViewAdapter(it, adapter) }

        recyclerView?.layoutManager = GridLayoutManager(context, 5)
        recyclerView?.adapter = adapter

    }

    /**
     * Rebuilds the grid from brandList and marks the entry whose name equals selected, so
     * setSrBrandDtoList must run first.
     */
    fun setData(selected:String) {
        dataSet?.clearAllData()
        dataSet?.startTransaction()
        dataSet?.setBrandDates(selected,brandList)
        dataSet?.endTransaction()
        dataSet?.notifyChanged()
    }

    fun setSrBrandDtoList(list: List<SrBrandDto>?) {
        brandList = list
    }

    /**
     * Returns true for a null list and for an empty one alike.
     */
    fun isSrBrandDtoListNull():Boolean {
        if (brandList == null || brandList?.isEmpty() == true) {
            return true
        }
        return false
    }

    override fun setContentViewId(): Int = R.layout.app_view_vehicle_model_filter_popup


    fun setShadowViewVisible(visible: Boolean) {
        if (visible) shadowView?.visible() else shadowView?.gone()
    }
}
