/*
 * Shows the cars cached for one goods id as tabbed pages: an "all styles" page first, then one
 * page per style group, with the pager's height sized to the total number of cars. initData reads
 * the cache, sizes the pager and builds the group list, then setupViewPager hands that list to the
 * adapter and links the tab strip to the pager. A style picked in a child page, or a tap on the
 * shadow view, dismisses this fragment through the host activity if it is a
 * MotorPhotosPagerActivity. A picked style is also forwarded to the registered callback.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.style

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.MotorSlidingTabLayout
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.cars.price.GoodInfoCache
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.global.binding.toPx

/**
 * 车型功能使用ViewPager
 */
class MStyleSelectFragment : CommonFragment(), MPhotoStyleSelectFragment.OnStyleSelectParent {

    companion object {

        const val EXTRA_GOODS_ID: String = "e_g_i"

        const val EXTRA_CAR_ID: String = "e_c_i"

        /**
         * Both values go into the fragment arguments, and the lazy properties below read them back
         * on first use; the default style id 0 is what the fragment also gets when none was
         * stored.
         */
        fun newInstance(goodsId: String, extraStyleId: Int = 0): MStyleSelectFragment {
            val args = Bundle()
            args.putString(EXTRA_GOODS_ID, goodsId)
            args.putInt(EXTRA_CAR_ID, extraStyleId)
            val fragment = MStyleSelectFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /*UI*/
    private var tabLayout: MotorSlidingTabLayout? = null
    private var viewPager: ViewPager? = null
    private var shadowView: View? = null

    /*Data*/
    private val extraGoodsId: String by lazy { arguments?.getString(EXTRA_GOODS_ID) ?: "" }
    /**
     * Missing arguments and a missing key both give 0.
     */
    private val extraStyleId: Int by lazy { arguments?.getInt(EXTRA_CAR_ID) ?: 0 }

    /**
     * Each pair holds a tab title and that tab's cars; after initData the combined group sits at
     * index 0.
     */
    private val styleGroups = ArrayList<Pair<String, List<MotorStyleModelEntity>>>()

    /*Others*/
    var mOnStyleItemSelectCallBack: OnStyleItemSelectCallBack? = null

    override fun setContentViewId(): Int {
        return R.layout.popup_style_select
    }

    override fun initPresenter() {
        //do none
    }

    /**
     * Both the height sizing and setupViewPager go through viewPager?.let, so if initView has not
     * found the pager they are skipped without any error.
     */
    override fun initData() {

        val styleGroupEntity = GoodInfoCache.getCache(extraGoodsId)
        viewPager?.let {
            val params = it.layoutParams
            var cnt = 0
            for (styleGroup in styleGroupEntity) {
                cnt += styleGroup.carListSize
            }
            var height: Int
            // Below 8 cars the height grows with the count; for example, 3 cars give
            // (4·40)+(3·10)+20 = 210 dp. 7 cars give 320+70+20 = 410 dp, which meets the fixed cap
            // used from 8 cars on. Each part is converted to pixels separately.
            if (cnt < 8) {
                height = ((cnt + 1) * 40).toPx(it)
                height += (cnt * 10).toPx(it)
                height += 20.toPx(it)
            } else {
                height = 410.toPx(it)
            }

            params.height = height
            it.layoutParams = params
        }


        val totalCars: MutableList<MotorStyleModelEntity> = mutableListOf()
        for (entity: SimpleMotorStyleModelListEntity in styleGroupEntity) {
            styleGroups.add(Pair(entity.name, entity.carInfoList))
            totalCars.addAll(entity.carInfoList)
        }
        // The combined group is inserted only after the loop, so it holds the cars of every group
        // in cache order.
        styleGroups.add(0, Pair("全部款型", totalCars))

        setupViewPager()

    }

    private fun setupViewPager() {

        val adapter = MPhotoStyleSelectAdapter(childFragmentManager, styleGroups, extraStyleId)

        viewPager?.let {
            it.adapter = adapter
            // Setting the limit to the page count keeps every group's page alive, so switching
            // tabs never rebuilds a page.
            it.offscreenPageLimit = adapter.count

            tabLayout?.let { tab ->
                tab.setViewPager(it)
                tab.currentTab = 0
                // The first page is selected explicitly so the tab strip shows tab 0 as selected
                // from the start.
                tab.onPageSelected(0)
            }
        }
    }


    override fun initView() {
        tabLayout = rootView?.findViewById(R.id.ftablayout)
        viewPager = rootView?.findViewById(R.id.view_pager)
        shadowView = rootView?.findViewById(R.id.vShadowView)
        shadowView?.run {
            minimumHeight
        }
    }

    override fun initListener() {
        shadowView?.setOnClickListener(::onShadowClick)
    }

    /**
     * The fragment is dismissed before the callback runs; the callback receives the entity
     * unchanged, even when it is null.
     */
    override fun onStyleItemSelectCallBack(entity: MotorStyleModelEntity?) {
        (activity as? MotorPhotosPagerActivity)?.dismissSelectStyleFragment()
        mOnStyleItemSelectCallBack?.onStyleItemSelect(entity)
    }

    /**
     * A shadow tap only dismisses the fragment and does not notify the callback.
     */
    private fun onShadowClick(view: View) {
        (activity as? MotorPhotosPagerActivity)?.dismissSelectStyleFragment()
    }

    fun setOnStyleItemSelectCallBack(callBack: OnStyleItemSelectCallBack) {
        this.mOnStyleItemSelectCallBack = callBack
    }


    interface OnStyleItemSelectCallBack {
        fun onStyleItemSelect(entity: MotorStyleModelEntity?)
    }
}
