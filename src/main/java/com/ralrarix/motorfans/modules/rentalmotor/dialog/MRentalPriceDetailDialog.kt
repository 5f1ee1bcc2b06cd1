/*
 * A bottom sheet that lists a rental's normal prices and festival prices in two RecyclerViews. It
 * also shows the deposit and sesame score lines. initView binds each list to its adapter, and then
 * loadPriceData fills both lists from rentalDetail.rentalCarPriceDetailVO. Each list is filled
 * inside a start/end transaction and then refreshed with notifyChanged. The sheet is three
 * quarters of the screen height and closes from the delete icon.
 */
package com.ralrarix.motorfans.modules.rentalmotor.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.MRentalDialogPriceDescBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalNormalPriceVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalNormalPriceVO2
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalPriceVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalPriceVO2
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalNormalPriceVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalNormalPriceVO2
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MRentalPriceDetailDialog(val rentalDetail: RentalDetailEntity,
                               context: Context,
                               themeResId: Int = 0) :
        BaseBottomSheetDialog<MRentalDialogPriceDescBinding>(context, themeResId) {
    /*normal*/
    private val normalPriceDataSet: PandoraRealRvDataSet<RentalNormalPriceVO2.Impl> =
        PandoraRealRvDataSet<RentalNormalPriceVO2.Impl>(Pandora.real())
    /**
     * Festival list. realDataSet is attached beneath it in initFestivalRv, and loadPriceData adds
     * festival rows through it.
     */
    private val festivalDataSet =
        PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    /**
     * 节日实体
     */
    private val realDataSet =
        Pandora.real<DataSet.Data>()

    /**
     * Returns false for every position, so the divider decoration on the normal list draws no
     * line. The festival check below does the same.
     */
    private fun isNormalDividerShown(position: Int): Boolean {
        return false
    }

    private fun isFestivalDividerShown(position: Int): Boolean {
        return false
    }

    private fun initFestivalRv() {
        // Attaches realDataSet under the wrapper before the view relations and the adapter are set
        // up.
        festivalDataSet.addSub(realDataSet)
        // This list holds two row types, flat festival rows and special festival rows, and each
        // maps to its own view holder creator.
        festivalDataSet.registerDVRelation(RentalFestivalNormalPriceVO2.Impl::class.java, RentalFestivalNormalPriceVHCreator())
        festivalDataSet.registerDVRelation(RentalFestivalPriceVO2.Impl::class.java, RentalFestivalPriceVHCreator())
        val adapter = RvAdapter2(festivalDataSet)
        Pandora.bind2RecyclerViewAdapter(festivalDataSet.dataSet, adapter)
        binding.vFestivalRV.run {
            layoutManager = LinearLayoutManager(context)
            binding.vFestivalRV.adapter = adapter
            addItemDecoration(Divider.generalRvDividerPlus(context, 1, R.drawable.divider_1px_dddddd,
                    ::isFestivalDividerShown))
        }
    }

    override fun initView() {
        /*normal*/
        normalPriceDataSet.registerDVRelation(RentalNormalPriceVO2.Impl::class.java, RentalNormalPriceVHCreator())
        val adapter = RvAdapter2(normalPriceDataSet)
        Pandora.bind2RecyclerViewAdapter(normalPriceDataSet.dataSet, adapter)
        binding.vNormalPriceRV.run {
            layoutManager = LinearLayoutManager(context)
            binding.vNormalPriceRV.adapter = adapter
            addItemDecoration(Divider.generalRvDividerPlus(context, 1, R.drawable.divider_1px_dddddd,
                    ::isNormalDividerShown))
        }
        // Both lists get their relations and adapters before loadPriceData adds rows to them.
        initFestivalRv()
        loadPriceData()
        // Shows "-" when the deposit info or the whole price VO is null. Otherwise it prefixes the
        // yuan sign, so 500 shows as ¥500.
        binding.vDepositAmount.text = if (rentalDetail.rentalCarPriceDetailVO?.depositAmountInfo == null) "-" else "¥${rentalDetail.rentalCarPriceDetailVO?.depositAmountInfo}"
        // Same rule for the sesame line, with 分 appended, so 650 shows as 650分.
        binding.vSesameScoreTV.text = if (rentalDetail.rentalCarPriceDetailVO?.sesameInfo == null) "-" else "${rentalDetail.rentalCarPriceDetailVO?.sesameInfo}分"
        binding.ivDelete.setOnClickListener(this::dismissOnClick)
    }

    private fun loadPriceData() {
        val generatorNormalPriceData = rentalDetail.rentalCarPriceDetailVO?.generatorNormalPriceData()
        // A null price VO gives a null list, so the transaction adds nothing and notifyChanged
        // still refreshes an empty list.
        normalPriceDataSet.startTransaction()
        generatorNormalPriceData?.forEach {
            normalPriceDataSet.add(RentalNormalPriceVO2.Impl(it))
        }
        normalPriceDataSet.endTransaction()
        normalPriceDataSet.notifyChanged()

        festivalDataSet.startTransaction()
        // In the flat festival config, each generated item is wrapped as a festival normal row.
        // Otherwise the special festival items are added as returned. A null VO makes the check
        // false, and the else branch then adds nothing.
        if (rentalDetail.rentalCarPriceDetailVO?.isFestivalNormalConfig() == true) {//平销
            rentalDetail.rentalCarPriceDetailVO?.generatorFestivalData()?.forEach {
                festivalDataSet.add(RentalFestivalNormalPriceVO2.Impl(it))
            }
        } else {
            rentalDetail.rentalCarPriceDetailVO?.generatorSpecialFestivalPriceList()?.forEach {
                festivalDataSet.add(it)
            }
        }
        festivalDataSet.endTransaction()
        festivalDataSet.notifyChanged()
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    /**
     * Empty, because the only listener, on the close icon, is set in initView.
     */
    override fun initListener() {

    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.m_rental_dialog_price_desc
    }

    override fun setDialogHeight(): Int {
        // The division runs first, so a 2341 px screen gives 2341 / 4 = 585, and 585 × 3 = 1755
        // px.
        return ScreenUtil.getScreenHeight(context) / 4 * 3
    }
}
