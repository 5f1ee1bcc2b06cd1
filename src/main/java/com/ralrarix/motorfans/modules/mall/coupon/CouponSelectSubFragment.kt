/*
 * A page of a coupon-selection pager that reads a platform code, a coupon list and a preselected
 * id from its argument bundle and hands them to a CouponSelectPresenter. initView builds the
 * presenter first, shows or hides the confirm button, then gives the presenter the recycler and
 * the data. When the button is tapped, the presenter's current selection goes to the parent
 * CouponSelectDialog. Create it through newInstance so that the lazy argument reads find their
 * keys.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.entity.coupon.CouponState
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.mall.self.order.CouponSelectDialog
import com.ralrarix.motorfans.modules.mall.self.order.CouponSelectPresenter
import com.ralrarix.motorfans.modules.mall.self.order.ICouponSelectView

class CouponSelectSubFragment : AbsViewPagerFragment() ,ICouponSelectView{

    /**
     * Read once, on first access, after arguments are set; a missing value becomes "" for platform
     * and selectId and null for couponList.
     */
    private val platform:String by lazy {
        arguments?.getString(ARG_PLATFORM)?:""
    }
    private val couponList:ArrayList<CouponListEntity>? by lazy {
        // The safe cast gives null instead of throwing if the stored value is not an ArrayList,
        // and that null goes straight to the presenter.
        arguments?.getSerializable(ARG_DATA) as? ArrayList<CouponListEntity>
    }
    private val selectId:String by lazy {
        arguments?.getString(ARG_SELECT_ID)?:""
    }

    override fun initData() {
    }

    /**
     * Sets the empty-state text and icon after the superclass has decorated the root, then returns
     * that root unchanged.
     */
    override fun decorRootView(origin: View?): View {
        val decorRootView = super.decorRootView(origin)
        stateView.setEmptyViewStyle("暂无优惠券",com.zennerel.emotofine.R.drawable.app_coupon_empty_view)
        return decorRootView
    }

    override fun initView() {
        // Must run before the presenter calls at the end of this method, because those calls use
        // ?. and would silently do nothing on a null presenter.
        initPresenter()
        // Only the "1" platform shows the confirm button above the list
        if (platform == "1"){
            rootView.findViewById<View>(R.id.confirm_btn).visible()
            val marginLayoutParams =
                rootView.findViewById<View>(R.id.recycler_coupon).layoutParams as ViewGroup.MarginLayoutParams
            // Keeps 65dp below the list while the confirm button is shown; the else branch sets it
            // back to 0 so the margin follows the button's visibility.
            marginLayoutParams.bottomMargin = 65.dp
            // Assigning layoutParams again makes the view apply the changed margin.
            rootView.findViewById<View>(R.id.recycler_coupon).layoutParams =
                marginLayoutParams
        }else{
            val marginLayoutParams =
                rootView.findViewById<View>(R.id.recycler_coupon).layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = 0.dp
            rootView.findViewById<View>(R.id.recycler_coupon).layoutParams =
                marginLayoutParams

            rootView.findViewById<View>(R.id.confirm_btn).gone()
        }
        presenter?.initRecycler(rootView.findViewById(R.id.recycler_coupon))
        presenter?.initData(couponList,selectId)
    }

    override fun getIntentInfo() {
    }

    override fun initListener() {
        rootView.findViewById<View>(R.id.confirm_btn).setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onConfirmClick(view: View){
        // Sends null to the dialog when there is no presenter or no selection.
        val couponListEntity = presenter?.getSelectData()?.couponListEntity
        couponStr(couponListEntity)
    }
    override fun couponStr(couponListEntity: CouponListEntity?) {
        (parentFragment as? CouponSelectDialog)?.couponStr(couponListEntity)
    }

    var presenter :CouponSelectPresenter? = null
    override fun initPresenter() {
        presenter = CouponSelectPresenter(platform,this)
    }

    override fun setContentViewId(): Int {
        return R.layout.hm_mall_fragment_coupon_select_sub
    }

    companion object {
        const val ARG_PLATFORM = "plat"
        const val ARG_DATA = "data"
        const val ARG_SELECT_ID = "selectId"


        /**
         * list may be left out, which stores null; selectId is stored as given and can later be
         * compared as "".
         */
        fun newInstance(@CouponState platform: String,list: ArrayList<CouponListEntity>? =  null,selectId:String): CouponSelectSubFragment {
            val args = Bundle()
            args.putString(ARG_PLATFORM,platform)
            args.putString(ARG_SELECT_ID,selectId)
            args.putSerializable(ARG_DATA,list)
            val fragment = CouponSelectSubFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
