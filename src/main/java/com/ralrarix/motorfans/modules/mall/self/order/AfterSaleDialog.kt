/*
 * Shows a bottom sheet that lists the after-sale records passed in by the caller. Tapping a record
 * opens its detail screen for that record's afterSaleNum and closes the sheet. initView copies the
 * records into a data set as view objects in a single transaction and binds that data set to the
 * RecyclerView adapter. A loading dialog is built on first use and closes along with the sheet,
 * because dismiss also shuts it.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.AppDialogAfterSaleBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity.AfterSaleList
import com.ralrarix.motorfans.modules.mall.self.aftersale.SelfMallAfterSaleDetailActivity
import com.ralrarix.motorfans.modules.mall.vh.AfterSaleListItemInteract
import com.ralrarix.motorfans.modules.mall.vh.AfterSaleListVHCreator
import com.ralrarix.motorfans.modules.mall.vh.AfterSaleListVO2
import kotlin.properties.Delegates
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class AfterSaleDialog : BaseBottomSheetDialog<AppDialogAfterSaleBinding> {
    /**
     * Created by the first showLoadingDialog call and reused after that. It is null until then,
     * which dismissLoadingDialog tolerates.
     */
    private var loadingDialog: LoadingProgressDialog? = null


    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingProgressDialog(context, "")
        }
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Closes the loading overlay before the sheet itself, so the overlay is not left showing after
     * the sheet is gone.
     */
    override fun dismiss() {
        dismissLoadingDialog()
        super.dismiss()
    }

    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    var contentList: List<AfterSaleList>? = null

    constructor(context: Context, themeResId: Int = 0) : super(context, themeResId)

    /**
     * Applies the bottom sheet theme and keeps the records for initView to read. Both a back press
     * and a touch outside close the sheet.
     */
    constructor(
        context: Context, contentList: List<AfterSaleList>
    ) : this(context, R.style.AppTheme_BottomSheetDialog) {
        this.contentList = contentList
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun initListener() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.vTopStateView.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        dataSet.registerDVRelation(AfterSaleListVO2.Impl::class.java, AfterSaleListVHCreator(
            object : AfterSaleListItemInteract {
                override fun itemOnclick(vo: AfterSaleListVO2) {
                    SelfMallAfterSaleDetailActivity.newInstance(context, vo.entity.afterSaleNum)
                    dismiss()
                }
            }
        ))
        // Adding every record between startTransaction and endTransaction groups them into one
        // change. A null list leaves the data set empty.
        dataSet.startTransaction()
        contentList?.forEach {
            dataSet.add(AfterSaleListVO2.Impl(it))
        }
        dataSet.endTransaction()

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

        binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapter

        binding.recycler.addItemDecoration(
            Divider.generalRvDividerM14(context, RecyclerView.VERTICAL, {
                // True only for the last position. With 3 items, position 2 gives 3 >= 3, which is
                // true, while position 1 gives 2 >= 3, which is false.
                it + 1 >= dataSet.count
            })
        )
        val screenHeight = ScreenUtil.getScreenHeight(context)
        // Caps the list at two thirds of the screen, dividing before multiplying: a 1800 px screen
        // gives 1800/3*2 = 1200.
        binding.recycler.mMaxHeight = screenHeight/3*2
    }

    override fun setContentViewId(): Int {
        return R.layout.app_dialog_after_sale
    }

    /**
     * Full screen height minus the status bar: 2000 minus 80 gives 1920.
     */
    override fun setDialogHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }
}
