/*
 * Shows a bottom sheet that lists the services offered for a used motorcycle, each explained by
 * text from a fixed catalogue. notifyDataChanged turns the given titles into catalogue entries in
 * serverList and then rebuilds the Pandora data set. onCreate inflates the layout and binds that
 * data set to the adapter. It also registers the view holder creator for the row type, so rows
 * reach the RecyclerView. hasData reports whether the last update matched anything.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogUmDetailServerBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UMDetailServerBottomSheetDialog(private val context: Context): BottomSheetDialog(context, R.style.BottomSheetWhiteStyle) {
    /**
     * Catalogue of eight title and content pairs. Lookups compare titles exactly, so a title that
     * is not listed here produces no row.
     */
    private val umDetailAllServerList by lazy {
        mutableListOf(ServerBean("已传行驶证","行驶证经过平台审核"),
                ServerBean("已传购车发票","购车发票经过平台审核"),
                ServerBean("新上架","近期新上架的车辆"),
                ServerBean("准新车","整体车况较新，行驶里程较短等"),
                ServerBean("0次过户","原车主为一手户"),
                ServerBean("包上牌费","商家承担上牌相关费用，含过户发票办理手续费及上牌工本费，具体金额以当地政策为准；车辆运输到车管所是否有额外费用请与商家确认"),
                ServerBean("包运费","商家承担物流费用；车辆加固是否有额外费用请与商家确认"),
                ServerBean("赠送保养","商家赠送车辆保养服务；具体保养项目及次数请与商家确认"))
    }
    /**
     * Rows currently selected, which are read and written through value.
     */
    private val serverList = kotlin.lazy { mutableListOf<ServerBean>() }

    lateinit var  binding:DialogUmDetailServerBinding
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    private val adapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> = RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>(dataSet)


    /**
     * Clears the selection and then appends the catalogue matches for each title in input order.
     * Two known titles plus one unknown title give two rows, and a title passed twice gives two
     * rows. An empty list leaves no rows.
     */
    fun notifyDataChanged(serverTitleList:List<String>){
        serverList.value.clear()
        if (serverTitleList.isNotEmpty()) {
            serverTitleList.forEach { t ->
                serverList.value.addAll(umDetailAllServerList.filter { it.title==t })
            }
        }
        // The clear and the adds run in one transaction that ends silently, and the single
        // notifyChanged afterwards informs observers.
        dataSet.startTransaction()
        dataSet.clearAllData()
        serverList.value.forEach {
            dataSet.add(UMDetailServerDialogVO2.Impl(it))
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit and is assigned only here. notifyDataChanged and hasData do not
        // touch it.
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflaterWrapper.from(context),
                R.layout.dialog_um_detail_server,null,false) as DialogUmDetailServerBinding
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)
        // Every row that notifyDataChanged adds is an Impl, so this mapping decides how each row
        // is created.
        dataSet.registerDVRelation(UMDetailServerDialogVO2.Impl::class.java, UMDetailServerDialogVHCreator())
        binding.rvUmDetailServerContent.layoutManager = LinearLayoutManager(context)
        binding.rvUmDetailServerContent.adapter = adapter
    }
    private fun onCloseClick(view: View){
        dismiss()
    }

    /**
     * Returns true only when the last notifyDataChanged matched at least one title, and false
     * before any call.
     */
    fun hasData():Boolean{
        return serverList.value.size>0
    }
}
