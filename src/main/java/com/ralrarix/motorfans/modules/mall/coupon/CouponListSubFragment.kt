/*
 * A single coupon page, also hosted inside the mall coupon dialog. Its arguments carry the coupon
 * type, an optional preloaded list and a dialog flag, and all three are handed to the presenter.
 * initView creates the presenter and binds the recycler, and onResume starts the load, so the data
 * reloads on every resume. The view callbacks report the count to a hosting CouponListActivity tab
 * and close a parent MallCouponDialog.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.modules.global.binding.getDp

/**
 * One page of the coupon list, also used inside the mall coupon dialog.
 */
class CouponListSubFragment : AbsViewPagerFragment(), ICouponListView{
    companion object{
        const val PLAT_KEY = "plat"
        const val DATA_KEY = "data"
        const val IS_DIALOG_KEY = "isDialog"
        /**
         * An empty isDialog means page mode, and any non-blank value switches the presenter to
         * dialog mode. couponList is stored as a Serializable argument.
         */
        fun newInstance(
                platform: String,
                couponList: ArrayList<CouponListEntity>? = null,
                isDialog: String = ""
        ): CouponListSubFragment = CouponListSubFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(PLAT_KEY, platform)
                        putString(IS_DIALOG_KEY, isDialog)
                        putSerializable(DATA_KEY, couponList)
                    }
                }
    }

    /**
     * Becomes the presenter's couponState and also identifies the tab that couponCount renames.
     */
    private val platformType by lazy { arguments?.getString(PLAT_KEY) ?: "" }

    private val dialogFlag by lazy { arguments?.getString(IS_DIALOG_KEY) ?: "" }

    /**
     * A missing value, or one that is not an ArrayList, becomes null. In page mode, null makes the
     * presenter fetch the list from the API.
     */
    private val couponData by lazy { arguments?.getSerializable(DATA_KEY) as? ArrayList<CouponListEntity> }

    private var presenter: CouponListPresenter? = null

    override fun setContentViewId(): Int = R.layout.hm_mall_fragment_coupon_sub

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun decorRootView(v: View?): View {
        return super.decorRootView(v).also {
            stateView.apply {
                setTopMargin(150.getDp())
                setEmptyViewStyle("暂无优惠券", com.zennerel.emotofine.R.drawable.app_coupon_empty_view)
                setBackgroundRes(com.zennerel.emotofine.R.color.cf8f9fb)
            }
        }
    }

    override fun initPresenter() {
        presenter = CouponListPresenter(platformType, this, couponData, dialogFlag)
    }

    override fun getLifeOwner(): LifecycleOwner {
        return this
    }

    /**
     * The presenter is created and the recycler is bound here, before onResume calls initData.
     */
    override fun initView() {
        initPresenter()
        presenter?.initRecycler(rootView.findViewById(R.id.recycler_coupon))
    }

    override fun getIntentInfo() {
    }

    override fun onResume() {
        super.onResume()
        presenter?.initData()
    }

    /**
     * Has an effect only when hosted by CouponListActivity, where platformType selects the tab to
     * rename.
     */
    override fun couponCount(count: Int) {
        (activity as? CouponListActivity)?.setTabName(count.toString(), platformType)
    }

    /**
     * Has an effect only when this fragment sits inside a MallCouponDialog.
     */
    override fun dialogDismiss(){
        (parentFragment as? MallCouponDialog)?.dismiss()
    }
}
