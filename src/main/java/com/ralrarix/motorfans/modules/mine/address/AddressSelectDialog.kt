/*
 * Presents a bottom sheet, 70% of the screen height, that hosts an AddressSelectFragment and
 * reports the chosen AddressConfig through listener. newInstance puts an optional starting config
 * into the arguments bundle under DATA_KEY. initData then passes that config to the fragment
 * through getAddressConfig. dismissFun calls the listener before it closes the sheet.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.widget.dialog.ViewPagerBottomSheetDialogFragment
import com.ralrarix.motorfans.databinding.DialogAddressSelectBinding

class AddressSelectDialog(var listener: (AddressConfig) -> Unit) : ViewPagerBottomSheetDialogFragment() {
    private var binding: DialogAddressSelectBinding? = null
    fun dismissFun(addressEntity: AddressConfig){
        listener(addressEntity)
        dismiss()
    }
    companion object {
        fun newInstance(config: AddressConfig? = null, listener: (AddressConfig) -> Unit): AddressSelectDialog {
            val bundle = Bundle()
            // A null config is stored as null, and configLazy then reads it back as null.
            bundle.putSerializable(DATA_KEY, config)

            val addressDialog = AddressSelectDialog(listener)
            addressDialog.arguments = bundle
            return addressDialog
        }

        const val DATA_KEY = "data"
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_address_select
    }

    override fun initData() {
        super.initData()
        binding = DataBindingUtil.bind(mRootView)
        // replace puts the fragment in the container, so running this again swaps the fragment out
        // instead of stacking a second one.
        childFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, AddressSelectFragment.newInstance(getAddressConfig()))
                .commit()

        binding?.closeBtn?.setOnClickListener { dismiss() }
    }

    override fun setHeight(): Int {
        // For example, a 2000 px tall screen gives 1400 px, with the fraction cut off by toInt.
        return (resources.displayMetrics.heightPixels * 0.7).toInt()
    }
    private val configLazy = lazy {
        // Read once, on first access. Missing arguments, or a value that is not an AddressConfig,
        // give null.
        val config = arguments?.getSerializable(DATA_KEY) as? AddressConfig ?: null
        return@lazy config
    }

    fun getAddressConfig() = configLazy.value
}
