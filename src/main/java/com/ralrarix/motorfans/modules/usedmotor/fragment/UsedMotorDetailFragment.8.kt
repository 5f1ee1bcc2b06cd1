package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import com.ralrarix.motorfans.util.color
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_10312", autoReport = false, whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class UsedMotorDetailFragment : DataBindingFragment<AppFgUsedMotorDetailBinding>(), UsedMotorFragmentContract.View, ITrackedPager.FragmentInViewPager {

    companion object {
        const val EXTRA_NOTICE_ID = "ext_str_notice_id"
    }

    private var presenter: UsedMotorFragmentContract.Presenter? = null
    private lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>

    private var enabled = false

    /**
     * Builds and shows the manager action sheet for this listing. The forbidden-word punishment
     * check runs first, and the sheet is built only inside its callback.
     */
    override fun onManagerPanelRequest() {
        UsedMotorForbiddenWords.checkPunishStatusForPublish(requireContext(),this@UsedMotorDetailFragment) { productCode, resultBean ->
            if ((resultBean?.operationType?:-1) == 0){
                CenterToast.showToast("二手车业务已关闭，无法使用")
                return@checkPunishStatusForPublish
            }
            // A null presenter counts as false, so the sheet is still built. A true result from
            // managerActionCheckShop skips the sheet entirely.
            if (!(presenter?.managerActionCheckShop()?:false)) {
                // This uses plain let, not ?.let, so it also runs when scene is null. A non-empty
                // notShowBtn always forces stage 99, whatever the scene is. For example, scene 4
                // with notShowBtn set gives 99, which offers delete only. With a null scene and an
                // empty notShowBtn, layoutStage is null and no branch below matches.
                val layoutStage = presenter?.usedMotorDetailEntity?.scene?.toInt().let{
                    if (!presenter?.usedMotorDetailEntity?.notShowBtn.isNullOrEmpty()){
                        99
                    }else{
                        it
                    }
                }
                val builder = ActionSheet.newBuilder(activity)
                // A stage with no branch here, such as null or 10, adds no actions. The sheet then
                // shows only the cancel entry added below.
                when (layoutStage) {
                    4 -> {
                        // A listing in stage 4 that already has an order number gets no actions
                        // passed to the sheet.
                        if (!presenter?.usedMotorDetailEntity?.orderNum.isNullOrBlank()){
                            // these actions are built but not passed to the sheet
                            SheetActionVO2.Impl.of("变更联系电话") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        this@UsedMotorDetailFragment::editPhoneCallback)
                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("变更微信号") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        this@UsedMotorDetailFragment::wechatCallback)
                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("确认售出") { item, _, _ ->
                                onPublishSellClick()
                                item.dismiss()
                            }
                            builder.actions()
                        }else{
                            // only edit, price, off-shelf and delete are passed to the sheet
                            SheetActionVO2.Impl.of("变更联系电话") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        this@UsedMotorDetailFragment::editPhoneCallback)
                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("变更微信号") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        this@UsedMotorDetailFragment::wechatCallback)
                                }
                                item.dismiss()
                            }

                            val editAction = SheetActionVO2.Impl.of("编辑") { item, _, _ ->
                                activity?.let { act ->
                                    if (!UsedMotorForbiddenWords.checkIsMemberShop(requireContext()))
                                        UsedMotorForbiddenWords.hasForbidden(act,
                                            "P_50153") { editCallback(act) }
                                }
                                item.dismiss()
                            }

                            val priceAction = SheetActionVO2.Impl.of("改价") { item, _, _ ->
                                MotorLogManager.track("A_ERSC0312003262", Pair.create("id", "${presenter?.usedMotorDetailEntity?.id}"), Pair.create("status", "${presenter?.usedMotorDetailEntity?.status}"))
                                presenter?.getReferencePrice()
                                item.dismiss()
                            }


                            SheetActionVO2.Impl.of("确认售出") { item, _, _ ->
                                onPublishSellClick()
                                item.dismiss()
                            }
                            // Stage 4 listings without an order number show these actions in this
                            // order: price, edit, off-shelf, delete.
                            builder.actions(
                                priceAction,
                                editAction,
                                SheetActionVO2.Impl.of("下架") { item, _, _ ->
                                    with(UsedMotorForbiddenWords) {
                                        // isFreeze is asserted non-null here, so a null value
                                        // throws before checkShelfStatus is reached. The off-shelf
                                        // sheet opens only when checkShelfStatus returns true.
                                        if (this.checkShelfStatus(presenter?.usedMotorDetailEntity?.isFreeze!!)) {
                                            MotorLogManager.track("A_ERSC0312003264", Pair.create("id", "${presenter?.usedMotorDetailEntity?.id}"), Pair.create("status", "${presenter?.usedMotorDetailEntity?.status}"))
                                            presenter?.usedMotorDetailEntity?.id?.let {
                                                // The id is converted with toInt() before it is
                                                // passed on. Nothing happens when the id is absent.
                                                showOperationSheet(it.toInt())
                                            }
                                        }
                                    }
                                    item.dismiss()
                                },
                                SheetActionVO2.Impl("删除") { item, _, _ ->
                                    showDeleteDialog()
                                    item.dismiss()
                                }
                            )

                        }
                    }
                    // Stage 99 is the value forced above when notShowBtn is non-empty. Every stage
                    // in this branch offers delete only.
                    1, 2, 5, 11, 99 -> {
                        // built but not passed to the sheet
                        SheetActionVO2.Impl.of("催审") { item, _, _ ->
                            MotorLogManager.track("A_ERSC0312003260", Pair.create("id", "${presenter?.usedMotorDetailEntity?.id}"))
                            showLoadingDialog("")
                            rootView.postDelayed({
                                dismissLoadingDialog()
                                CenterToast.showToast("催审成功！将尽快审核~")
                            }, 300)
                            item.dismiss()
                        }
                        builder.actions(
                            SheetActionVO2.Impl("删除") { item, _, _ ->
                                showDeleteDialog()
                                item.dismiss()
                            }
                        )
                    }
                    3 -> {
                        builder.actions(
                            SheetActionVO2.Impl.of("编辑") { item, _, _ ->
                                if (!UsedMotorForbiddenWords.checkIsMemberShop(requireContext()))
                                    activity?.let { act ->
                                        UsedMotorForbiddenWords.hasForbidden(act,
                                            "P_50153") { editCallback(act) }
                                    }
                                item.dismiss()
                            },
                            SheetActionVO2.Impl("删除") { item, _, _ ->
                                showDeleteDialog()
                                item.dismiss()
                            }
                        )
                    }
                    7, 8, 9, 6 -> {
                        // Stages 6 to 9 with an order number offer only the phone and WeChat
                        // changes. Without one they offer republish and delete.
                        if (!presenter?.usedMotorDetailEntity?.orderNum.isNullOrBlank()){
                            builder.actions(
                                SheetActionVO2.Impl.of("变更联系电话") { item, _, _ ->
                                    activity?.let {
                                        UsedMotorForbiddenWords.hasForbidden(it,
                                            "P_50153",
                                            this@UsedMotorDetailFragment::editPhoneCallback)
                                    }
                                    item.dismiss()
                                },
                                SheetActionVO2.Impl.of("变更微信号") { item, _, _ ->
                                    activity?.let {
                                        UsedMotorForbiddenWords.hasForbidden(it,
                                            "P_50153",
                                            this@UsedMotorDetailFragment::wechatCallback)
                                    }
                                    item.dismiss()
                                }
                            )
                        }else{
                            // only republish and delete are passed to the sheet
                            SheetActionVO2.Impl.of("变更联系电话") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        this@UsedMotorDetailFragment::editPhoneCallback)
                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("变更微信号") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        this@UsedMotorDetailFragment::wechatCallback)
                                }
                                item.dismiss()
                            }
                            val editAction = SheetActionVO2.Impl.of("重新发布") { item, _, _ ->
                                activity?.let { act ->
                                    if (!UsedMotorForbiddenWords.checkIsMemberShop(requireContext()))
                                        UsedMotorForbiddenWords.hasForbidden(act,
                                            "P_50153") { editCallback(act) }
                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("改价") { item, _, _ ->
                                MotorLogManager.track("A_ERSC0312003262", Pair.create("id", "${presenter?.usedMotorDetailEntity?.id}"), Pair.create("status", "${presenter?.usedMotorDetailEntity?.status}"))
                                presenter?.getReferencePrice()
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("上架") { item, _, _ ->
                                with(UsedMotorForbiddenWords) {
                                    if (checkShelfStatus(presenter?.usedMotorDetailEntity?.isFreeze!!)) {
                                        MotorLogManager.track("A_ERSC0312003263", Pair.create("id", "${presenter?.usedMotorDetailEntity?.id}"), Pair.create("status", "${presenter?.usedMotorDetailEntity?.status}"))
                                        presenter?.usedMotorDetailEntity?.id?.let {
                                            // A missing mobile is sent as an empty string, so the
                                            // shelve request is never skipped for lack of a
                                            // number.
                                            presenter?.requestOnShelve(it.toInt(), presenter?.usedMotorDetailEntity?.mobile?:"")
                                        }
                                    }

                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("确认售出") { item, _, _ ->
                                onPublishSellClick()
                                item.dismiss()
                            }
                            builder.actions(
                                editAction,
                                SheetActionVO2.Impl("删除") { item, _, _ ->
                                    showDeleteDialog()
                                    item.dismiss()
                                }
                            )
                        }

                    }
                }
                val dialog = builder.build()
                // Adds the cancel entry. Tapping it sends its own tracking point, separate from
                // the per-action points.
                dialog.enableBroken("取消", {
                    getBuryPointContext().track("A_ERSC0312001886")
                }).apply {
                    // apply acts on the value returned by enableBroken, so the th1 colour is set
                    // after the cancel entry exists.
                    this.setTextColor(this.resources.color(R.color.th1))
                }
                // The sheet is shown even when no actions were added, in which case only cancel is
                // visible.
                dialog.show()
            }
        }
    }
}
