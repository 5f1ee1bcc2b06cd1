/*
 * Shows a bottom-sheet dialog with a three-column grid of device brands; tapping a brand opens its
 * riding web page and closes the dialog. onCreate inflates the layout, sets it as content and only
 * then builds the list, so the binding exists before initDeviceList reads it.
 */
package com.ralrarix.motorfans.map.riding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.databinding.DialogHelperDeviceBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.util.bean.DeviceBrandItemInteract
import com.ralrarix.motorfans.util.bean.DeviceBrandSource
import com.ralrarix.motorfans.util.bean.DeviceBrandVHCreator
import com.ralrarix.motorfans.util.bean.DeviceBrandVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DeviceHelperDialog : BottomSheetDialog {

    constructor(context: Context) : super(context)

    /**
     * Null until onCreate inflates the layout; initDeviceList does nothing while it is null.
     */
    private var binding: DialogHelperDeviceBinding? = null

    private fun initDeviceList() {
        if (binding != null && binding!!.recyclerDevice != null) {
            val set = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
            val adapter = RvAdapter2(set)
            // Maps the Impl item type to its view-holder creator; the click handler opens the
            // item's brandRidingUrl with the dialog's context.
            set.registerDVRelation(
                DeviceBrandVO2.Impl::class.java,
                DeviceBrandVHCreator(object :
                    DeviceBrandItemInteract {
                    override fun onItemClick(vo: DeviceBrandVO2, position: Int) {
                        WebActivityStarter.startNormal(context, vo.brandRidingUrl, null)
                        this@DeviceHelperDialog.dismiss()
                    }
                })
            )

            // Links the data set to the adapter so the later setData call reaches the
            // RecyclerView.
            Pandora.bind2RecyclerViewAdapter(set.realDataSet, adapter)
            binding!!.recyclerDevice.layoutManager = GridLayoutManager(context, 3)
            binding!!.recyclerDevice.adapter = adapter
            // Spacing of 15 dp for a three-column grid; its span count must stay equal to the
            // GridLayoutManager's 3.
            binding!!.recyclerDevice.addItemDecoration(
                Divider.GridSpacingItemDecoration(
                    3, DisplayUtils.convertDpToPx(context, 15f), 0, false
                )
            )
            // Every brand from DeviceBrandSource becomes one grid cell, in source order.
            val collection = DeviceBrandSource.getAll().map { DeviceBrandVO2.Impl(it) }
            set.setData(collection)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.setCanceledOnTouchOutside(true)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_helper_device,
            null,
            false
        )

        binding?.let {
            // Content is set before super.onCreate runs, and this whole block is skipped if
            // inflation gives no binding.
            setContentView(it.root)
            super.onCreate(savedInstanceState)
            // The sheet's parent container is made transparent so the layout's own background
            // shows; a failed cast or a null parent is only logged.
            try {
                (it.root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
            it.ivClose.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    this@DeviceHelperDialog.dismiss()
                }
            })

            initDeviceList()
        }


    }
}
