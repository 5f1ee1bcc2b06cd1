/*
 * Works as a popup that reads a goods id and a car style id from its arguments and looks up the
 * cached style list for that goods id. It sizes the pager's height from the number of styles. It
 * then fills the tab layout through PartsPhotoStyleSelectAdapter, whose page fragments report
 * picks back through onStyleItemSelectCallBack. initData depends on the views found in initView;
 * if they are null, the sizing and tab setup are skipped. A click on the shadow view, or any pick,
 * asks the hosting PartsPhotosPagerActivity to dismiss the popup.
 */
package com.zennerel.emotofine.refit.parts.style

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.MotorSlidingTabLayout
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.PartsInfoCache
import com.zennerel.emotofine.refit.parts.PartsPhotosPagerActivity
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean

class PartsStyleSelectFragment : CommonFragment() {

    private var tabLayout: MotorSlidingTabLayout? = null
    private var viewPager: ViewPager? = null
    private var shadowView: View? = null
    private val goodsIdLazy by lazy {
        arguments?.getString(EXTRA_GOODS_ID) ?: ""
    }

    private val carStyleIdLazy by lazy {
        arguments?.getInt(EXTRA_CAR_ID) ?: 0
    }

    private val getGoodsId: String
        get() {
            return goodsIdLazy
        }

    private val getCarStyleId: Int
        get() {
            return carStyleIdLazy
        }

    private var styleItemSelectCallBack: OnStyleItemSelectCallBack? = null

    override fun initData() {
        val cacheList = PartsInfoCache.getCache(getGoodsId)
        viewPager?.apply {
            layoutParams.let {
                // For 0 to 7 styles, the height is n*10 + (n+1)*40 + 20 before toPx conversion.
                // For example, 3 styles give 30 + 160 + 20 = 210. Seven styles give 410, which
                // equals the fixed height used for larger lists.
                it.height = when (cacheList.size) {
                    in 0..7 -> toPx(cacheList.size * 10, this) + toPx((cacheList.size + 1) * 40, this) + toPx(20, this)
                    else -> toPx(410, this)
                }
                // Assigning the params back makes the view request a new layout with the new
                // height.
                layoutParams = it
            }
        }
        initTab(cacheList)
    }

    override fun initListener() {
        shadowView?.setOnClickListener(onShadowClick())
    }

    override fun initPresenter() {

    }

    override fun initView() {
        tabLayout = rootView?.findViewById(R.id.ftablayout)
        viewPager = rootView?.findViewById(R.id.view_pager)
        shadowView = rootView?.findViewById(R.id.vShadowView)
        shadowView?.minimumHeight
    }

    private fun onShadowClick() = View.OnClickListener {
        (activity as? PartsPhotosPagerActivity)?.dismissSelectStyleFragment()
    }

    override fun setContentViewId(): Int {
        return R.layout.popup_parts_style_select
    }

    private fun initTab(data: List<PartsStyleDetailBean>) {
        // The adapter receives a fresh copy of the cached list along with the preselected car
        // style id.
        val adapter = PartsPhotoStyleSelectAdapter(childFragmentManager, ArrayList(data), getCarStyleId)
        viewPager?.apply pager@{
            this.adapter = adapter
            // Keeping every page offscreen stops the pager from destroying page views. Their
            // EventBus subscriptions therefore stay active while the user switches tabs.
            offscreenPageLimit = adapter.count
            tabLayout?.apply {
                setViewPager(this@pager)
                currentTab = 0
                onPageSelected(0)
            }
        }
    }

    fun onStyleItemSelectCallBack(itemInfo: PartsStyleDetailBean?) {
        (activity as? PartsPhotosPagerActivity)?.dismissSelectStyleFragment()
        // Dismissal happens first. A null callback means the pick is dropped after dismissal.
        styleItemSelectCallBack?.onStyleItemSelect(itemInfo)
    }

    fun setMOnStyleItemSelectCallBack(styleItemSelectCallBack: OnStyleItemSelectCallBack?) {
        // This and setOnStyleItemSelectCallBack write the same field, so the last call wins. Only
        // this one accepts null to clear it.
        this.styleItemSelectCallBack = styleItemSelectCallBack
    }

    fun getMOnStyleItemSelectCallBack(): OnStyleItemSelectCallBack? {
        return styleItemSelectCallBack
    }

    fun setOnStyleItemSelectCallBack(callBack: OnStyleItemSelectCallBack) {
        styleItemSelectCallBack = callBack
    }

    interface OnStyleItemSelectCallBack {
        fun onStyleItemSelect(itemInfo: PartsStyleDetailBean?)
    }

    companion object {

        const val EXTRA_GOODS_ID = "e_g_i"
        const val EXTRA_CAR_ID = "e_c_i"

        fun newInstance(goodsId: String, carStyleId: Int = 0) = PartsStyleSelectFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_GOODS_ID, goodsId)
                putInt(EXTRA_CAR_ID, carStyleId)
            }
        }
    }
}
