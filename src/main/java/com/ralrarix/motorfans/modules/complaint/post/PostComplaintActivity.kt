/*
 * Hosts a three-step complaint form (info, content, evidence) and swaps one step widget at a time
 * into the binding's container, with the presenter holding the shared dto and draft state.
 * requestNextStep checks the current widget, records the furthest step reached in dto.step, and on
 * the last step asks the presenter to post the complaint. On first display the info step is shown
 * and a draft is loaded, from the intent id when given and from local storage otherwise. Leaving
 * the page asks for confirmation when there is input, and onPause writes the draft to a file on
 * the io scheduler. Tracking contexts tag events with the shop, car and current step.
 */
package com.ralrarix.motorfans.modules.complaint.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.mvp.PresenterDelegate
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.databinding.ComplaintActivityPostBinding
import com.ralrarix.motorfans.modules.complaint.post.widget.PCContentStateWidget
import com.ralrarix.motorfans.modules.complaint.post.widget.PCEvidenceWidget
import com.ralrarix.motorfans.modules.complaint.post.widget.PCInfoStateWidget
import com.ralrarix.motorfans.modules.complaint.post.widget.PCSuccessStateWidget
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import osp.leobert.android.tracker.BuryPointContext
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager
import osp.leobert.android.uibinding.ViewProvider
import osp.leobert.android.uibinding.binding.FindDataBinding
import java.io.File

/**
 * 投诉 | 发帖
 */
@TrackedPager(
        pagerPoint = "P_60581",
)
class PostComplaintActivity : CommonActivity(), Contract.View {

    companion object {
        /**
         * Intent extra key; onFirstVisible reads it into presenter.cpId to choose between the
         * intent draft and the local draft.
         */
        val CP_ID = "complaintId"
        fun start(context: Context) {
            context.startActivity(Intent(context, PostComplaintActivity::class.java))
        }

        fun start(context: Context, cp_id: String) {
            context.startActivity(Intent(context, PostComplaintActivity::class.java).apply {
                putExtra(CP_ID, cp_id)
            })
        }
    }

    /**
     * The presenter is created through a delegate bound to the activity lifecycle, with this
     * activity passed in as its view.
     */
    private val presenterDelegate = PresenterDelegate<Contract.View, PostComplaintPresenter>(lifecycle) {
        PostComplaintPresenter(it)
    }
    private val presenter: Contract.Presenter by presenterDelegate

    /**
     * Step on screen, 0 to 2; only the tracking contexts read it to build the tag value.
     */
    private var currentStep = 0

    /**
     * Binds the layout found under view_base_root inside rootView, tied to the activity lifecycle.
     */
    private val bindingDelegate = FindDataBinding(
            ComplaintActivityPostBinding::class.java,
            object : ViewProvider {
                override fun provide(): View = rootView.findViewById(R.id.view_base_root)
            },
            lifecycle, null
    )
    private val binding: ComplaintActivityPostBinding by bindingDelegate

    /**
     * Each widget is built on first access and restores its view from the presenter's data at that
     * point; info and evidence set their state step to 0 and 2 first.
     */
    private val infoWidget by lazy {
        PCInfoStateWidget(
                this,
                presenter, this
        ).apply {
            setState { it.step = 0 }
            onRestoreViewWithData()
        }
    }
    private val contentWidget by lazy {
        PCContentStateWidget(
                this,
                presenter, this
        ).apply {
            onRestoreViewWithData()
        }
    }
    private val evidenceWidget by lazy {
        PCEvidenceWidget(
                this,
                presenter, this
        ).apply {
            setState { it.step = 2 }
            onRestoreViewWithData()
        }
    }

    override fun setContentViewId(): Int = R.layout.complaint_activity_post

    override fun initPresenter() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.toolBar.apply {
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackPressed() }
            setTitle("我要投诉")
        }
    }

    override fun initListener() {
    }

    /**
     * @param step 0/1/2
     */
    private fun widgetAt(step: Int): Contract.Widget {
        // Touching a widget here creates it if it has not been built yet; any step outside 0 to 2
        // throws.
        return when (step) {
            0 -> infoWidget
            1 -> contentWidget
            2 -> evidenceWidget
            else -> throw IllegalStateException("only support target in [0,2],but get $step")
        }
    }

    override fun closeActivity() {
        finish()
    }

    override fun navigate2SuccessState() {
        // executePendingBindings applies the success flag at once, before the container is
        // replaced; onBackPressed reads this flag to finish without a prompt.
        binding.success = true
        binding.executePendingBindings()
        binding.container.removeAllViews()
        PCSuccessStateWidget(
                this,
                presenter, this
        ).mergeInto(binding.container)
    }

    /**
     * 当前有内容？
     */
    private fun hasAnyInput(): Boolean {
        // Only the steps reached so far are checked, from the furthest back to 0; with dto.step =
        // 1 it asks the content widget first, then info.
        for (i in presenter.dto.step downTo 0) {
            if (widgetAt(i).hasInput()) return true
        }
        return false
    }

    override fun onBackPressed() {
        if (binding.success == true) {
            finish()
            return
        }
        // The dialog text says the content is saved on leaving; the actual save happens in
        // onPause, when finish() pauses the activity. If context is null, back press does nothing.
        if (hasAnyInput()) {
            context?.let {
                CommonDialog.Builder(it)
                        .content("本次投诉还未发布完成，离开后将保存当前内容。")
                        .negative("离开", object : CommonDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                                finish()
                            }
                        })
                        .positive("继续发布", object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                // stay on the page
                            }
                        })
                        .build()
                        .showDialog()
            }
        } else {
            finish()
        }
    }

    override fun restoreViewByData() {
        // Calls steps 2, 1 and 0 in that order, which builds all three widgets if they are not
        // built yet.
        repeat(3) {
            widgetAt(2 - it).onRestoreViewWithData()
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Target 3 is past the last step, so no event is tracked, and the widget for 'from' (the
        // info step) is shown.
        requestNavigate2Step(0, 3)
        presenter.cpId = intent.extras?.getString(CP_ID)
        presenter.cpId?.let {
            // The elvis branch runs when the extra is absent, and also when loadIntentDraft
            // returns null.
            presenter.loadIntentDraft()
        } ?: presenter.loadLocalDraft()//首次进入，读取本地草稿。
    }

    override fun onPause() {
        // No draft is written when the presenter asks to skip saving or when no reached step has
        // input.
        if (!presenter.skipSaveDraft && hasAnyInput()) //有内容才记录
            saveDraft()
        super.onPause()
    }

    private fun saveDraft() {
        presenter.draftFile?.absolutePath?.orEmpty()?.let {
            // A blank path returns from saveDraft itself, because let is inline.
            if (it.isBlank()) return
            presenter.detailDelegate.write2Bean(presenter.dto)

            // The dto is copied into the bean and its content is read on the calling thread. Only
            // the file write runs on io, and a null content is written as an empty string. Errors
            // are only printed.
            val dis = Flowable.just(Pair.create(it, presenter.detailDelegate.getBeanContent()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({ draft ->
                        File(draft.first).writeText(draft.second.orEmpty())
                    }, { e -> e.printStackTrace() })
            // The disposable is handed to the presenter so it can be disposed together with the
            // presenter's other work.
            dis?.let { presenter.addDisposable(it) }
        }
    }

    override fun requestNavigate2Step(from: Int, target: Int) {
        // Does nothing unless target is past from. It always shows the widget for 'from', not for
        // target, and does not change dto.step.
        if (from >= target) return//只能向前
        when (target) {
            0 -> {
                getBuryPointContext().track("A_60581003130")
            }
            1 -> getBuryPointContext().track("A_60581003130")
            else -> {
            }
        }
        currentStep = from
        widgetAt(from).let {
            binding.container.removeAllViews()
            it.mergeInto(binding.container)
        }
    }

    override fun requestNextStep(from: Int) {
        // A failed check keeps the user on the current step.
        if (!widgetAt(from).check()) return
        when (from) {
            0 -> getBuryPointContext().track("A_60581003130")
            1 -> getBuryPointContext().track("A_60581003130")
            2->{
                getBuryPointContext().track("A_60581003135")
                // The last step posts instead of advancing; the view changes only when the
                // presenter later calls navigate2SuccessState.
                presenter.postComplaint()
                return
            }
        }
        currentStep = from + 1
        widgetAt(from + 1).let {
            // maxOf keeps the furthest step reached; with dto.step = 2 and from = 0 it stays 2, so
            // hasAnyInput still checks all steps.
            presenter.dto.step = maxOf(presenter.dto.step, from + 1)
            binding.container.removeAllViews()
            it.mergeInto(binding.container)
        }
    }

    private val pagerBuryPointContext: BuryPointContext =
            object : BuryPointContextWrapper() {
                // Builds the data attached to each tracked event: null shop or goods ids become
                // empty strings, and any currentStep outside 0 to 2 gives an empty tag.
                override fun createContextDataInternal(token: String?): MutableList<Pair<String, String>> {
                    return arrayListOf(
                            Pair("shop_id", presenter.dto.shopId?.toString() ?: ""),
                            Pair("car_id", presenter.dto.goodsId?.toString() ?: ""),
                            Pair("tag", when (currentStep) {
                                0 -> "投诉信息"
                                1 -> "投诉内容"
                                2 -> "上传凭证"
                                else -> ""
                            })
                    )
                }
            }

    private val taggedBuryPointContext: BuryPointContextWrapper =
            object : BuryPointContextWrapper() {
                // Yields the same fields as the pager context; it is returned to callers that ask
                // for the tagged wrapper.
                override fun createContextDataInternal(token: String?): MutableList<Pair<String, String>> {
                    return arrayListOf(
                            Pair("shop_id", presenter.dto.shopId?.toString() ?: ""),
                            Pair("car_id", presenter.dto.goodsId?.toString() ?: ""),
                            Pair("tag", when (currentStep) {
                                0 -> "投诉信息"
                                1 -> "投诉内容"
                                2 -> "上传凭证"
                                else -> ""
                            })
                    )
                }
            }

    override fun getBuryPointContext(): BuryPointContext = pagerBuryPointContext

    override fun getBuryPointContextWithTag(): BuryPointContextWrapper = taggedBuryPointContext

    /**
     * The Contract.View click callbacks forward to the widget that owns the field, building it on
     * first use.
     */
    override fun onGoodsClicked() {
        infoWidget.onGoodsClicked()
    }

    override fun onAgencyClicked() {
        infoWidget.onAgencyClicked()
    }

    override fun onComplaintTypeClicked() {
        infoWidget.onComplaintTypeClicked()
    }

    override fun onComplaintType2Clicked() {
        contentWidget.onComplaintType2Clicked()
    }

    override fun onDeleteEvidenceClicked() {
        evidenceWidget.onDeleteEvidenceClicked()
    }

    override fun onSelectEvidenceClicked() {
        evidenceWidget.onSelectEvidenceClicked()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each widget is offered the result in order, and the first one that returns true consumes
        // it. super only runs when none does, and listing the widgets builds all three.
        arrayListOf(infoWidget,contentWidget, evidenceWidget)
                .firstOrNull { it.onActivityResult(requestCode, resultCode, data) }
                ?: super.onActivityResult(requestCode, resultCode, data)
    }


}
