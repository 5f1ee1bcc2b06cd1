/*
 * Lets the user create a shipping address or edit one passed in through the intent, which prefills
 * the form and shows the delete button. The activity hands its binding to AddressEditPresenter,
 * which holds addressConfig (id, region names and codes) and loads saved addresses. Those results
 * come back through orderAddressList, which feeds the same list to three AddressEditPopView
 * suggestion panels under the name, phone and address fields. Focus changes, clicks, typing,
 * keyboard hiding and outside taps each hide panels, so that usually only the panel for the active
 * field is visible. Saving validates the fields in a fixed order and builds an
 * AddressManageRequest from the text fields plus addressConfig.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.SettingJumpUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.bold
import com.ralrarix.motorfans.common.utils.cursorEnd
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityAddressEditBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.SoftInputUtil
import com.ralrarix.motorfans.util.SoftKeyboardManager

import osp.leobert.android.tracker.BuryPointContextWrapper

class AddressEditActivity : DataBindingActivity<ActivityAddressEditBinding>(),AddressEditContract.View {
    private val softKeyboardManager = SoftKeyboardManager()
    /**
     * Created in initData, so until then onLocationClicked does nothing because of the safe call.
     */
    var locationManager : LocationManager? = null
    /**
     * Every touch-down hides the soft keyboard of the focused view before normal dispatch, so
     * tapping anywhere closes it, and the keyboard's hide callback then also hides all three
     * panels.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(ev?.action == MotionEvent.ACTION_DOWN){
            SoftInputUtil.hideSoftInput(currentFocus)
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val ADDRESS_TYPE = "address_type"

        /**
         * Passing the default null opens the screen in new-address mode, and passing an entity
         * opens it in edit mode; the entity travels as a Serializable extra that
         * orderAddressEntity reads back.
         */
        fun newInstance(context: Context, orderAddressEntity: OrderAddressEntity? = null) {
            val intent = Intent(context, AddressEditActivity::class.java)
            intent.putExtra(ADDRESS_TYPE, orderAddressEntity)
            context.startActivity(intent)
        }
    }

    override fun bindBuryPointContext() {

    }

    /**
     * Stays null until initData calls initPresenter, so every use goes through a safe call and
     * does nothing before that.
     */
    var addressManagePresenter: AddressEditPresenter? = null

    override fun initPresenter() {
        addressManagePresenter = AddressEditPresenter(binding, this)
    }

    override fun initView() {
    }

    /**
     * Order matters here: the presenter must exist before addressConfig is filled from the entity,
     * and getAddress and getAddressCode run only after the region names are copied, so they see
     * the prefilled config.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
        orderAddressEntity?.let {
            binding?.deleteBtn?.visible()
            binding?.nameEt?.setText(it.shippingPerson ?: "")
            binding?.phoneEt?.setText(it.decryptMobile ?: "")
            binding?.addressEt?.setText(it.address)
            binding?.addressDetails?.setText(it.shippingAddress)
            binding?.vTitleTV?.text = "编辑收货地址"
            binding?.switchSource?.isChecked = it.isDefault
            addressManagePresenter?.addressConfig?.run {
                // The id is stored as text, and onAddClicked sends it back as addressId, which
                // ties the save to the entity being edited.
                id = "${it.shippingAddressId}"
                provinceName = "${it.shippingProvince}"
                cityName = "${it.shippingCity}"
                countyName = "${it.shippingCounty}"
            }
        } ?: let {
            binding?.vTitleTV?.text = "新建收货地址"
            binding?.deleteBtn?.gone()
        }
        locationManager = LocationManager()
        addressManagePresenter?.getAddress()
        addressManagePresenter?.getAddressCode()
        // The keyboard manager is attached to this activity; its show callback does nothing, while
        // hide closes every suggestion panel.
        softKeyboardManager.inject(activity)
        softKeyboardManager.setListener(object : SoftKeyboardManager.onKeyboardListener{
            override fun show() {

            }

            override fun hide() {
                binding?.nameEtView?.gone()
                binding?.phoneEtView?.gone()
                binding?.addressEtView?.gone()
            }

        })
    }

    override fun initListener() {

        binding?.run {
            vBackIV.setOnClickListener {
                onBackClicked()
            }
            addBtn2.setOnClickListener {
                onAddClicked()
            }
            nameEt.setOnClickListener {
               onNameEtClicked()
            }
            phoneEt.setOnClickListener {
                onPhoneEtClicked()
            }

            nameEt.setOnFocusChangeListener { view, b ->
                onNameFocusChanged(view,b)
            }
            phoneEt.setOnFocusChangeListener { view, b ->
                onPhoneFocusChanged(view,b)
            }
            // Opens the region picker with the current addressConfig and replaces the whole config
            // with the one the dialog returns; the field shows the three names joined, e.g. "A",
            // "B", "C" becomes "ABC", and a null province makes the chain null, which leaves the
            // field empty.
            addressEt.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    viewGone()
                    AddressSelectDialog.newInstance(addressManagePresenter?.addressConfig, {
                            addressManagePresenter?.addressConfig = it
                            binding?.addressEt?.setText(it.provinceName?.plus(it.cityName)?.plus(it.countyName))
                    }).show(this@AddressEditActivity.supportFragmentManager, "")
                }
            })
            locationBtn.setOnClickListener {
                onLocationClicked()
            }
            parent.setOnClickListener {
                onParentClicked()
            }
            deleteBtn.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    addressManagePresenter?.deleteDialog()
                }
            })

            // Also fires on setText calls such as those in bindEtView, so filling the name from a
            // suggestion hides the name panel as well.
            nameEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding?.nameEtView?.gone()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            phoneEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding?.phoneEtView?.gone()
                }
                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    /**
     * Only gaining focus is handled: the panel is switched to the name mode, the other two panels
     * are hidden, and this one is shown only if it has rows; losing focus changes nothing.
     */
    private fun onNameFocusChanged(view: View, b: Boolean) {
        if (b) {
            binding?.nameEtView?.setStateType("0")
            binding?.phoneEtView?.gone()
            binding?.addressEtView?.gone()
            // The elvis binds tighter than the comparison, so this reads (count ?: 0) > 0 and a
            // missing binding counts as zero rows, leaving the panel hidden.
            if (binding?.nameEtView?.getChildViewCount() ?: 0 > 0) {
                binding?.nameEtView?.visible()
            }
        }

    }

    private fun onPhoneFocusChanged(view: View, b: Boolean) {
        if (b) {
            binding?.phoneEtView?.setStateType("1")
            binding?.nameEtView?.gone()
            binding?.addressEtView?.gone()
            if (binding?.phoneEtView?.getChildViewCount() ?: 0 > 0) {
                binding?.phoneEtView?.visible()
            }
        }
    }

    /**
     * The loading dialog is dismissed in both callbacks. Success puts the nearby places into the
     * address panel and shows only that panel, while the error callback shows the location
     * permission dialog.
     */
    private fun onLocationClicked() {
        showLoadingDialog()
        locationManager?.getLocationNearbyList({
                    binding?.addressEtView?.addAddress(it)
                    binding?.nameEtView?.gone()
                    binding?.phoneEtView?.gone()
                    binding?.addressEtView?.visible()
                    dismissLoadingDialog()
                },{
                    showLocationPermissionDialog()
                    dismissLoadingDialog()
        })
    }

    /**
     * Checks run top to bottom and the first failure shows a toast and stops; the phone must be
     * exactly 11 characters long, so a 10-digit number is rejected, and the characters themselves
     * are not checked.
     */
    private fun onAddClicked() {
        binding?.run {
            if (nameEt.text.toString().isEmpty()) {
                CenterToast.showToast("收件人不能为空")
            } else if (phoneEt.text.toString().isEmpty()) {
                CenterToast.showToast("手机号不能为空")
            } else if (phoneEt.text.toString().isNotEmpty() && phoneEt.text.toString().length != 11) {
                CenterToast.showToast("手机号码不正确")
            } else if (addressEt.text.toString().isEmpty()) {
                CenterToast.showToast("送货地区不能为空")
            } else if (addressDetails.text.toString().isEmpty()) {
                CenterToast.showToast("详细地址不能为空")
            } else {
                // Province, city and county are taken from addressConfig, with "" when missing,
                // not from addressEt's text, so the config must match what the field shows; only
                // addressDetails supplies free text.
                val addressManageRequest = AddressManageRequest()
                addressManageRequest.person = nameEt.text.toString()
                addressManageRequest.mobile = phoneEt.text.toString()
                addressManageRequest.provinceCode = addressManagePresenter?.addressConfig?.provinceCode ?: ""
                addressManageRequest.cityCode = addressManagePresenter?.addressConfig?.cityCode ?: ""
                addressManageRequest.countyCode = addressManagePresenter?.addressConfig?.countyCode ?: ""
                addressManageRequest.province = addressManagePresenter?.addressConfig?.provinceName
                        ?: ""
                addressManageRequest.city = addressManagePresenter?.addressConfig?.cityName ?: ""
                addressManageRequest.country = addressManagePresenter?.addressConfig?.countyName ?: ""
                // The switch maps to "1" for default and "0" otherwise.
                addressManageRequest.defaultShipping = if (switchSource.isChecked) "1" else "0"
                addressManageRequest.addressId = addressManagePresenter?.addressConfig?.id ?: ""
                addressManageRequest.address = addressDetails.text.toString()
                addressManagePresenter?.saveAddress(addressManageRequest)
            }
        }
    }

    private fun onBackClicked(){
        finish()
    }

    private fun onNameEtClicked() {
        binding?.nameEtView?.setStateType("0")
        binding?.phoneEtView?.gone()
        binding?.addressEtView?.gone()
        if (binding?.nameEtView?.getChildViewCount() ?: 0 > 0) {
            binding?.nameEtView?.visible()
        }
    }
    private fun onPhoneEtClicked() {
        binding?.phoneEtView?.setStateType("1")
        binding?.nameEtView?.gone()
        binding?.addressEtView?.gone()
        if (binding?.phoneEtView?.getChildViewCount() ?: 0 > 0) {
            binding?.phoneEtView?.visible()
        }
    }

    private fun onParentClicked(){
        viewGone()
    }
    /**
     * Shared by the region click and the outside tap to close all suggestion panels at once.
     */
    fun viewGone(){
        binding?.nameEtView?.gone()
        binding?.phoneEtView?.gone()
        binding?.addressEtView?.gone()
    }

    /**
     * The same callback is installed on all three panels, and strType tells which kind of row was
     * picked. A name row fills both name and phone, a phone row fills only the phone, and each
     * filled field gets its cursor moved to the end.
     */
    fun bindEtView(et: AddressEditPopView, list: MutableList<OrderAddressEntity>?) {
        // "0": name picked, "1": phone picked, "2": nearby POI picked
        et.initData(list) { it, strType ->
            when (strType) {
                "0" -> {
                    binding?.nameEt?.setText(it.shippingPerson ?: "")
                    cursorEnd(binding?.nameEt)
                    binding?.phoneEt?.setText(it.decryptMobile ?: "")
                    cursorEnd(binding?.phoneEt)
                }
                "1" -> {
                    binding?.phoneEt?.setText(it.decryptMobile ?: "")
                    cursorEnd(binding?.phoneEt)
                }
                "2" -> {
                    // Updates the config's region names along with the visible text, and looks up
                    // their codes again, so the saved province, city and county match what the
                    // field shows.
                    it.poiItem?.let {
                        addressManagePresenter?.addressConfig?.provinceName = it.province
                        addressManagePresenter?.addressConfig?.cityName = it.city
                        addressManagePresenter?.addressConfig?.countyName = it.area
                        addressManagePresenter?.getAddressCode()
                        binding?.addressEt?.setText("${it.province}${it.city}${it.area}")
                        binding?.addressDetails?.setText(it.address)
                        cursorEnd(binding?.addressDetails)
                    }
                }
            }
        }
    }

    /**
     * A null or empty list means no saved addresses, so the phone is prefilled with the account's
     * mobile and the default switch is turned on. The list is then handed to each panel as it is,
     * even when null.
     */
    override fun orderAddressList(addressList: MutableList<OrderAddressEntity>?) {
        if (addressList == null || addressList.isEmpty()) {
            binding?.phoneEt?.setText(IUserInfoHolder.userInfo.mobile)
            binding?.switchSource?.setChecked(true)
        }
        binding?.nameEtView?.let {
            bindEtView(it, addressList)
        }
        binding?.phoneEtView?.let {
            bindEtView(it, addressList)
        }
        binding?.addressEtView?.let {
            bindEtView(it, addressList)
        }
    }

    /**
     * Uses the default tracking context, since bindBuryPointContext adds nothing.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_address_edit
    }

    /**
     * The message has a bold middle span naming the settings path. The positive button opens this
     * app's details screen in system settings, and the negative button only dismisses the dialog.
     */
    private fun showLocationPermissionDialog() {
        val content = SpannableStringBuilder()
        content.append("您尚未开启摩托范APP定位授权，不能使用该功能，请到")
        content.append("设置-摩托范-位置".bold())
        content.append("”中开启")
        CommonDialog.Builder(this)
                .content(content)
                .title("定位服务未开启")
                .contentGravity(Gravity.START)
                .positive("去设置", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                        SettingJumpUtil.startAppDetailSetting(context)
                    }
                })
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                        dialog?.dismiss()
                    }
                })
                .build()
                .showDialog()
    }

    /**
     * Read lazily on first use in initData; the as? cast turns a missing extra or a value of
     * another type into null, which selects new-address mode.
     */
    private val orderAddressEntity by lazy { intent.getSerializableExtra(ADDRESS_TYPE) as? OrderAddressEntity }
}
