/*
 * Shows the packages of one order as a list. newInstance starts the activity with the order id and
 * a serializable list of MallMyPackData in the intent extras. The framework's initData hook then
 * creates SelfMyPackPresenter, which registers the row type and fills the list from those extras.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivitySelfMyPackBinding
import com.ralrarix.motorfans.modules.mall.self.order.response.MallMyPackData
import osp.leobert.android.tracker.BuryPointContextWrapper

class SelfMyPackActivity: DataBindingActivity<ActivitySelfMyPackBinding>(), SelfMyPackContract.View {
    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
    var selfMyPackPresenter: SelfMyPackPresenter?=null

    /**
     * Read from the intent on first use in initData. If the extra is absent, the cast to a
     * non-null ArrayList throws.
     */
    private val mallMyPackDataList by lazy {
        intent.getSerializableExtra(KEY_ORDER_LIST) as ArrayList<MallMyPackData>
    }

    /**
     * The key must match the one written in newInstance. The value may be null; initPresenter
     * replaces null with an empty string.
     */
    private val orderNum by lazy { intent.getStringExtra("orderId")}
    override fun initView() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_self_my_pack
    }

    override fun initListener() {
        binding?.run {
            vBackIV.setOnClickListener { finish() }
        }
    }

    /**
     * Order matters: the presenter must exist first, and initRegisterRv must attach the row
     * creator and adapter before getMyPack adds rows.
     */
    override fun initData(bundle: Bundle?) {
        initPresenter()
        selfMyPackPresenter?.run {
            initRegisterRv()
            getMyPack(mallMyPackDataList)
        }
    }

    override fun initPresenter() {
        selfMyPackPresenter= SelfMyPackPresenter(binding, orderNum?:"",this)
    }

    companion object{
        const val KEY_ORDER_LIST = "pack_list"
        /**
         * Starts the activity and returns nothing. The list goes into the bundle through
         * putSerializable, so its elements must be serializable for the extras to be written.
         */
        fun newInstance(context: Context, orderNum: String, mallMyPackDataList: ArrayList<MallMyPackData>) {
            val i = Intent(context, SelfMyPackActivity::class.java)
            val bundle = Bundle()
            bundle.putString("orderId",orderNum)
            bundle.putSerializable(KEY_ORDER_LIST, mallMyPackDataList)
            context.startActivity(i.putExtras(bundle))
        }
    }
}
