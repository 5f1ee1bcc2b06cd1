/*
 * Shows the delivery address currently on an order and lets the user swap it for another of their
 * saved addresses. The order reaches this screen as a serializable extra passed through
 * newInstance, and selfMallOrderDetailsData reads it lazily. initView fills the header fields,
 * wires the three buttons and then creates the presenter, which builds the address list. Each
 * onResume asks the presenter to fetch the addresses again, so the list is rebuilt whenever the
 * screen returns to the front, including after the manage screen closes.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityAddressModifyBinding
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData

import osp.leobert.android.tracker.BuryPointContextWrapper

class AddressModifyActivity : DataBindingActivity<ActivityAddressModifyBinding>(), AddressModifyContract.View {


    /**
     * Created in initPresenter and null until then; every use goes through ?., so a call made
     * before creation is skipped without error.
     */
    var addressModifyPresenter: AddressModifyPresenter? = null

    override fun setContentViewId(): Int {
        return R.layout.activity_address_modify
    }

    override fun initPresenter() {
        // initRecycler runs at once so the list's row type, click handler and adapter exist before
        // getAddress can fill the list.
        addressModifyPresenter = AddressModifyPresenter(binding, this).apply { initRecycler() }
    }

    override fun bindBuryPointContext() {}

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        binding?.apply {
            // If the extra is missing or of another type, the header fields keep their layout
            // defaults, but the buttons are still wired below.
            selfMallOrderDetailsData?.also {
                // province + city + county, only when the province is known
                address.text = it.deliveryAddress?.run {
                    province?.run {
                        // Example: province "A", city null and county "C" give "AC"; a null
                        // province or a null deliveryAddress sets the text to null.
                        this + (city ?: "") + (county ?: "")
                    }
                }
                addressDetails.text = it.deliveryAddress?.address

                name.text = it.deliveryAddress?.name
                phone.text = it.deliveryAddress?.mobile
            }

            addBtn.setOnClickListener(this@AddressModifyActivity::openAddressManage)
            modifyBtn.setOnClickListener(this@AddressModifyActivity::submitModify)
            vBackIV.setOnClickListener(this@AddressModifyActivity::closePage)
        }
        initPresenter()
    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        // Passing the order lets the presenter leave out the address the order already uses.
        addressModifyPresenter?.getAddress(selfMallOrderDetailsData)
    }

    private fun openAddressManage(view: View) {
        // 跳转 地址管理, 不选择地址
        AddressManageActivity.newInstance(this)
    }

    private fun submitModify(view: View) {  // 修改地址
        // With no order data the click does nothing; the presenter itself handles the case where
        // no address has been chosen.
        selfMallOrderDetailsData?.run {
            addressModifyPresenter?.modifyAddress(this)
        }

    }

    private fun closePage(view: View) {
        finish()
    }

    companion object {
        const val ORDER_NUM = "orderNum"

        fun newInstance(context: Context, data: SelfMallOrderDetailsData?) {
            val intent = Intent(context, AddressModifyActivity::class.java)
            // The whole order object goes under this key, not just a number. It is read back with
            // getSerializableExtra, so it travels as Serializable.
            intent.putExtra(ORDER_NUM, data)
            context.startActivity(intent)
        }
    }

    /**
     * Read once on first access and then cached for the life of the activity.
     */
    val selfMallOrderDetailsData: SelfMallOrderDetailsData? by lazy {
        intent.getSerializableExtra(ORDER_NUM) as? SelfMallOrderDetailsData
    }




}
