/*
 * Shows the complaint form's basic-info step, where the user picks a vehicle model, a dealer and a
 * complaint type, all stored on the presenter's dto. Clicking the model or dealer fields opens a
 * chooser screen, and onActivityResult writes the returned choice into the dto. Clicking the
 * complaint type asks the presenter for type data, which the callback set in init shows in an
 * action sheet. A listener on the dto's string fields re-runs the data binding when any of the
 * three display names change, so the layout follows the dto. check validates all three selections
 * and shows the first failure as a toast, while hasInput reports whether anything has been entered
 * yet.
 */
package com.ralrarix.motorfans.modules.complaint.post.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.databinding.ComplaintWidgetInfoBinding
import com.ralrarix.motorfans.modules.base.chaos.ComposeChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.base.chaos.Nonnull
import com.ralrarix.motorfans.modules.base.chaos.NotEmpty
import com.ralrarix.motorfans.modules.base.chaos.Null
import com.ralrarix.motorfans.modules.base.chaos.andOf
import com.ralrarix.motorfans.modules.base.chaos.orOf
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.complaint.post.Contract
import com.ralrarix.motorfans.modules.complaint.post.agency.AgencyChooseActivity
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto
import com.ralrarix.motorfans.modules.usedmotor.publish.NotChecked
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import osp.leobert.android.davinci.DaVinCi
import osp.leobert.android.davinci.DaVinCiExpression
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 投诉基本信息（车型、经销商、投诉类型）填写部件
 */
class PCInfoStateWidget(
    val view: Contract.View,
    val presenter: Contract.Presenter,
    val activity: Activity
) : StatefulWidget<ComplaintWidgetInfoBinding>(
    DataBindingUtil.inflate(
        LayoutInflaterWrapper.from(activity), R.layout.complaint_widget_info,
        null, false
    )
), Contract.Widget, Contract.IState1 {

    /** Both StatefulWidget (Widget's default) and Contract.Widget declare mergeInto; the default is used. */
    override fun mergeInto(vg: android.view.ViewGroup) {
        super<StatefulWidget>.mergeInto(vg)
    }

    init {
        binding.vi = view
        binding.presenter = presenter

        // 我们只关注数据绑定项的改变
        val listeningField = arrayListOf<String>(
            "shopName",
            "goodsFullName",
            "requireTypeName"
        )
        // Only the three name fields shown by the layout trigger a refresh; re-assigning presenter
        // and calling executePendingBindings pushes the new dto values into the views at once
        // instead of on the next frame.
        presenter.dto.onStringFieldChangedListener.add { _: String?, fieldName: String ->
            if (listeningField.contains(fieldName)) {
                binding.presenter = presenter
                binding.executePendingBindings()
            }
        }

        // Runs when the presenter supplies the complaint types; picking an entry stores both its
        // id and name, and setting requireTypeName fires the field listener above, which refreshes
        // the layout.
        presenter.onChooseRequirementDataMounted = { list ->
            val onActionTriggeredListener =
                ActionSheet.OnActionTriggeredListener { sheet, position, _ ->
                    val idName = list[position]
                    presenter.dto.requireType = idName.id
                    presenter.dto.requireTypeName = idName.name
                    sheet.dismiss()
                }

            val data: List<SheetActionVO2> = list.map { idName ->
                object : SheetActionVO2.Impl(idName.name, onActionTriggeredListener) {
                    // The entry whose id equals the current requireType is drawn in the highlight
                    // colour, so reopening the sheet marks the earlier choice.
                    override fun textColor(): Int =
                        if (idName.id == presenter.dto.requireType) com.ralrarix.mtvideo.R.color.cff3c08
                        else super.textColor()
                }
            }

            val sheet = ActionSheet.newBuilder(activity)
                .actions(data)
                .build()

            try {
                // Restyling the sheet with a white background and 10dp top corners is best effort:
                // if the view is missing the block is skipped, and if it throws, the error is
                // logged and the sheet still shows with its default look.
                val root = sheet.contentView.findViewById<View>(com.zennerel.emotofine.R.id.ll_sheet)
                root?.apply {
                    val shape = DaVinCiExpression.shape().rectAngle()
                        .corner("10dp,10dp,0,0")
                        .solid(Color.WHITE)
                    val daVinCi = DaVinCi("action-sheet", root)
                    shape.injectThenParse(daVinCi)
                    shape.interpret()
                    ViewCompat.setBackground(root, daVinCi.core.build())
                }
            } catch (e: Exception) {
                L.e(e)
            }

            sheet.show()
        }
    }

    override fun onRestoreViewWithData() {
    }

    /**
     * 返回业务数据是否全部合法
     */
    private val allLegalChecker = ComposeChecker<ComplaintPostDto>().andOf(
            Nonnull<ComplaintPostDto> { NotChecked("数据异常") }
        ).andOf(
        object : FieldChecker<ComplaintPostDto, String?>(NotEmpty { NotChecked("请选择车型") }) {
            override fun getField(bean: ComplaintPostDto): String? = bean.goodsFullName
        },
        object : FieldChecker<ComplaintPostDto, String?>(NotEmpty { NotChecked("请选择经销商") }) {
            override fun getField(bean: ComplaintPostDto): String? = bean.shopName
        },
        object : FieldChecker<ComplaintPostDto, String?>(NotEmpty { NotChecked("请选择投诉类型") }) {
            override fun getField(bean: ComplaintPostDto): String? = bean.requireTypeName
        }
    )

    override fun check(): Boolean {
        val dto = presenter.dto
        return try {
            // A failing rule is reported by throwing, not by returning false, so the catch below
            // turns any throwable into a false result.
            allLegalChecker.check(dto)
        } catch (e: Throwable) {
            // 若抛出了 NotChecked 直接用其内部的error msg作为提示
            L.e(e)
            // The first suppressed throwable is preferred when there is one, so a NotChecked
            // carried inside a wrapper still supplies its message; for example, an empty shopName
            // ends up as the dealer prompt toast.
            val last = e.suppressed.firstOrNull() ?: e
            if (last is NotChecked) {
                CenterToast.showToast(last.msg)
            } else {
                Log.e("xxxx", "", last)
            }
            false
        }
    }

    /**
     * Combines a Null check with an or-group of non-empty checks on the three names; as in check,
     * a throw from the checker is read as no input.
     */
    private val hasInputChecker = ComposeChecker<ComplaintPostDto>().andOf(
            Null<ComplaintPostDto>()
        ).orOf(
        object : FieldChecker<ComplaintPostDto, String?>(NotEmpty()) {
            override fun getField(bean: ComplaintPostDto): String? = bean.goodsFullName
        },
        object : FieldChecker<ComplaintPostDto, String?>(NotEmpty()) {
            override fun getField(bean: ComplaintPostDto): String? = bean.shopName
        },
        object : FieldChecker<ComplaintPostDto, String?>(NotEmpty()) {
            override fun getField(bean: ComplaintPostDto): String? = bean.requireTypeName
        }
    )

    override fun hasInput(): Boolean {
        return try {
            hasInputChecker.check(presenter.dto)
        } catch (e: Throwable) {
            L.e(e)
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Cancelled or failed results are reported as unhandled, and the dto keeps its earlier
        // values.
        if (Activity.RESULT_OK != resultCode) return false

        when (requestCode) {
            213 -> {
                data?.let {
                    (it.getSerializableExtra("EXT_PAR_AGENCY") as Agency?)?.run {
                        presenter.dto.shopId = shopId
                        presenter.dto.shopName = shopName
                    }
                }
                return true
            }
            271 -> {
                //选完车型后拿数据
                BrandChooseActivity.Starter.parseResp(data).let {
                    presenter.dto.brandId = it?.brandId
                    presenter.dto.brandName = it?.brandName
                    presenter.dto.goodsId = it?.goodId?.toInt()
                    presenter.dto.goodsName = it?.goodName
                }
                return true
            }
        }
        return false
    }

    override fun onGoodsClicked() {
        val config = MotorChooseConfig(
            MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction(null)
                .withReplaceIndex(-1)
                .withUnlimited(false)
                .withEnableManual(false)
                .withFinishOnCancel(false)
                .withFrom("我要投诉")
                .withEnable(true)
                .build(),
            MotorChooseConfig.ModelChooseConfig.newBuilder()
                .withEnable(true)
                .withModelSearch(true)
                .withSupportStopSale(true)
                .withModelSearchStr("搜索车型")
                .build(),
            MotorChooseConfig.PatternChooseConfig.newBuilder()
                .withEnable(false)
                .build()
        )
        // The request code passed here is the one the 271 branch of onActivityResult reads.
        BrandChooseActivity.Starter.start(activity, "1", 271, config)
    }

    override fun onAgencyClicked() {
        AgencyChooseActivity.launch(activity)
    }

    override fun onComplaintTypeClicked() {
        // Nothing is shown here; the sheet only opens when the presenter invokes
        // onChooseRequirementDataMounted with the loaded list.
        presenter.requestRequirementData()
    }

}
