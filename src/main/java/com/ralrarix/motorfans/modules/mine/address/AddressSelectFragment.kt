/*
 * Hosts a province, city and county picker inside a parent AddressSelectDialog, and hands list
 * loading and level switching to an AddressSelectPresenter. initView binds the layout, then builds
 * the presenter from that binding and the AddressConfig passed in the arguments, then starts a
 * LocationManager lookup. The side letter bar and the recycler's scroll position are kept in step
 * through the presenter. When a choice is made or the local address is used, the shared
 * AddressConfig is filled in and passed to the dialog's dismissFun.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentAddressSelectBinding

class AddressSelectFragment : AbsViewPagerFragment(), IAddressSelectView {

    companion object {
        /**
         * newInstance stores the config under this key, and addressConfigLazy reads it back.
         */
        const val PLAT_ARG_KEY = "plat"

        /**
         * A null config is allowed, but then both the local-address shortcut and dismissDialog
         * skip calling dismissFun, because each checks for a non-null config first.
         */
        fun newInstance(data: AddressConfig?): AddressSelectFragment {
            val bundle = Bundle()
            bundle.putSerializable(PLAT_ARG_KEY, data)
            val fragment = AddressSelectFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var presenter: AddressSelectPresenter? = null
    private var binding: FragmentAddressSelectBinding? = null
    private var locationManager: LocationManager? = null

    /**
     * The arguments are read once, so every getAddressConfig call returns the same object, and the
     * fields set on it are what dismissFun receives.
     */
    private val addressConfigLazy = lazy {
        arguments?.getSerializable(PLAT_ARG_KEY) as? AddressConfig
    }

    override fun initListener() {

        binding?.apply {

            provinceName.setOnClickListener(::onProvinceClick)

            cityName.setOnClickListener(::onCityClick)

            countyName.setOnClickListener(::onCountyClick)

            sidebar.setOnTouchingLetterChangedListener { s: String? -> onLetterTouching(s) }

            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // If the layout manager is not a LinearLayoutManager, the position falls back
                    // to 0, which selects the first side bar entry.
                    val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                    // Position 0 (top item) or -1 (empty list) selects side bar entry 0; any later
                    // position is mapped to a letter by the presenter.
                    if (first < 1) {
                        binding?.sidebar?.setChoosed(0)
                    } else {
                        presenter?.seekBarChange(first)
                    }
                }

            })

            sidebar.setItemLookup(object : SideBar.ItemLookup {

                // The colours are resolved once, when the lookup object is created, and reused on
                // every decor call.
                val pressTextColor = resources.getColor(com.zennerel.emotofine.R.color.cffffff)
                val normalTextColor = resources.getColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                val normalPressBg = resources.getColor(com.zennerel.emotofine.R.color.c333333_C7C9D0)
                val leadingBg = resources.getColor(com.ralrarix.mtvideo.R.color.transparent)

                // The selected letter gets the pressed text and background colours; the other
                // letters get the normal text colour on a transparent background.
                override fun decor(position: Int, letter: CharSequence, isSelected: Boolean, delegate: SideBar.LookupDecorDelegate) {
                    delegate.setShowFirstRedBg(true)
                    if (isSelected) {
                        delegate.setTextColor(pressTextColor)
                        delegate.setBackgroundColor(normalPressBg)
                    } else {
                        delegate.setTextColor(normalTextColor)
                        delegate.setBackgroundColor(leadingBg)
                    }
                    delegate.setBgAntiAlias(true)
                }

            })

            sidebar.setOnTouchingLetterChangedListener { s -> onLetterChanged(s) }

            sidebar.enableSelected(true)

            useLocalAddress.setOnClickListener(::onUseLocalAddressClick)

        }

    }

    /**
     * The level codes "1", "2" and "3" tell the presenter which list to show; the province level
     * clears both parent codes.
     */
    private fun onProvinceClick(view: View) {
        presenter?.selectTitleColor("1")
        presenter?.notifyAddress("", "", "1")
    }

    private fun onCityClick(view: View) {
        presenter?.selectTitleColor("2")
        // The city list needs the chosen province code, or an empty string if none has been picked
        // yet.
        presenter?.notifyAddress(presenter?.selectShippingProvince ?: "", "", "2")
    }

    private fun onCountyClick(view: View) {
        presenter?.selectTitleColor("3")
        // The county list needs both the chosen province code and the chosen city code.
        presenter?.notifyAddress(presenter?.selectShippingProvince ?: "",
                presenter?.selectShippingCity ?: "", "3")
    }

    /**
     * This runs only when the parent fragment is an AddressSelectDialog; the names come from the
     * LocationManager fields filled in by the lookup started in initView.
     */
    private fun onUseLocalAddressClick(view: View) {
        (parentFragment as? AddressSelectDialog)?.let { dialog: AddressSelectDialog ->
            if (null != getAddressConfig()) {
                getAddressConfig()!!.countyName = locationManager?.adCode
                getAddressConfig()!!.cityName = locationManager?.city
                getAddressConfig()!!.provinceName = locationManager?.province
                dialog.dismissFun(getAddressConfig()!!)
            }
        }
    }

    private fun onLetterTouching(s: String?) {
        presenter?.seekBarChanged(s!!)
    }

    private fun onLetterChanged(s: String?) {
        presenter?.seekBarChanged(s ?: "")
    }

    override fun initData() {
    }

    override fun initPresenter() {
        // The presenter needs the binding, so if binding failed every presenter?. call in this
        // class does nothing.
        presenter = binding?.let { AddressSelectPresenter(this, it, getAddressConfig()) }
        presenter?.initData()
    }

    override fun setContentViewId(): Int = R.layout.fragment_address_select

    override fun initView() {
        // The binding must exist before initPresenter runs, since the presenter is built from it.
        binding = DataBindingUtil.bind(rootView)
        initPresenter()
        locationManager = LocationManager()

        context?.let {
            // The first callback hides the location row; the second shows it with province, city
            // and area code joined by spaces, with each missing part left empty.
            locationManager?.getLocationNearbyAddress({
                binding?.locationLayout?.gone()
            }, {
                binding?.locationLayout?.visible()
                binding?.localAddress?.text = "${locationManager?.province
                        ?: ""} ${locationManager?.city ?: ""} ${locationManager?.adCode
                        ?: ""}"
            })
        }
    }

    /*獲取地址選擇信息*/
    private fun getAddressConfig(): AddressConfig? = addressConfigLazy.value

    override fun getIntentInfo() {
    }

    override fun dismissDialog(address: AddressContentVO2) {
        (parentFragment as? AddressSelectDialog)?.let { dialog: AddressSelectDialog ->
            if (null != getAddressConfig()) {
                // Codes come from the presenter's current selection, and names come from the title
                // text views shown on screen.
                getAddressConfig()!!.countyCode = presenter?.selectShippingCounty
                getAddressConfig()!!.countyName = binding?.countyName?.text.toString()
                getAddressConfig()!!.cityCode = presenter?.selectShippingCity
                getAddressConfig()!!.cityName = binding?.cityName?.text.toString()
                getAddressConfig()!!.provinceCode = presenter?.selectShippingProvince
                getAddressConfig()!!.provinceName = binding?.provinceName?.text.toString()
                dialog.dismissFun(getAddressConfig()!!)
            }
        }
    }

}
