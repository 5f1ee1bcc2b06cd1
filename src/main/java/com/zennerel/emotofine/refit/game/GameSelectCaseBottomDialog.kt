/*
 * Shows a bottom sheet that lists the user's game records in a two-column grid and starts a game
 * with the record the user picks. onCreate sets up the content, the item click handlers and
 * load-more, then requests page 1 through loadGameRecords. If records come back, the callback
 * reveals the container and dims the window; if none come back, it dismisses the sheet and shows a
 * prompt dialog instead. loadGameRecords, the click handlers and the start button share page,
 * rvDataSet and selectedGame: page 1 rebuilds the list and preselects a record, while later pages
 * only append. show fixes the sheet height once and keeps the dim off until data arrives.
 */
package com.zennerel.emotofine.refit.game

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.zenderen.base.LoadMoreSupport
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonElement
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.DialogGameSelectCaseBinding
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.RefitCarportActivity
import com.zennerel.emotofine.refit.bean.GameRecordBean
import com.zennerel.emotofine.refit.bean.UserTaskHomeBean
import kotlin.properties.Delegates
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraDataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class GameSelectCaseBottomDialog(context: Context) : BottomSheetDialog(context, 0) {

    /**
     * On page 1 the list is rebuilt with an add-button entry (isAddBtn true) at position 0,
     * followed by the records.
     */
    private val rvDataSet = PandoraRealRvDataSet<DialogGameSelectCaseVO2.Impl>(Pandora.real())
    /**
     * The next page to request, starting at 1; it only advances on success, so a failed load-more
     * retries the same page.
     */
    private var page = 1
    private var loadMoreSupport: LoadMoreSupport? = null

    private lateinit var dataBindingView: DialogGameSelectCaseBinding

    /**
     * Stays null until page 1 preselects a record or the user taps one; the start button is
     * disabled until then, so the "" fallback below is only a guard.
     */
    private var selectedGame: GameRecordBean? = null

    private fun initListener() {
        dataBindingView.closeBtn.setOnClickListener { dismiss() }
        dataBindingView.starGameBtn.setOnClickListener {
            MotorLogManager.track("A_40001000010", Pair("id", selectedGame?.id ?: ""))
            // The callback passed to startGame closes this sheet once the game manager invokes it.
            RefitGameManager().startGame(context, selectedGame?.id ?: ""){
                dismiss()
            }
        }
        // Taps on the container area close the sheet.
        dataBindingView.vContainer.setOnClickListener {
            dismiss()
        }
    }

    private var dialogHeight: Int by Delegates.notNull()

    init {
        // The integer division runs first, so the remainder is dropped: a 2400 px screen gives
        // 2400 / 4 * 3 = 1800 px.
        dialogHeight = ScreenUtil.getScreenHeight(context) / 4 * 3
    }

    /**
     * Zero means show() has not sized the sheet yet; the first show sets it to dialogHeight, so
     * later shows skip the resizing.
     */
    var peekHeight = 0

    /**
     * The callback runs only after a successful page-1 load and receives whether any records came
     * back; on a page-1 failure the sheet is dismissed instead and the callback is never called.
     */
    fun loadGameRecords(callback: ((Boolean) -> Unit)? = null) {
        val args = HashMap<String, String>()
        args["page"] = page.toString()
        args["limit"] = 20.toString()
        RefitApi.api.gameRecordList(args)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<MutableList<GameRecordBean>?>() {
                override fun onSuccess(
                    details: MutableList<GameRecordBean>?,
                    ext: JsonElement?
                ) {
                    super.onSuccess(details, ext)
                    // A missing or blank "tips" value in ext hides the tips view; any other value
                    // is shown.
                    PagingResultData.getStringValue(ext, "tips", "")
                        .ifBlank { null }
                        ?.let {
                            dataBindingView.tips.text = it
                            dataBindingView.tips.visible()
                        } ?: dataBindingView.tips.gone()
                    if (page == 1) {
                        // With five or more records on the first page, the list height is capped
                        // at three quarters of the screen minus 150 dp, e.g. 1800 px minus 150 dp,
                        // so the grid scrolls inside the sheet.
                        if ((details?.size ?: 0) >= 5) {
                            dataBindingView.vRecyclerView.apply {
                                val params = dataBindingView.vRecyclerView.layoutParams
                                params.height = ScreenUtil.getScreenHeight(this@GameSelectCaseBottomDialog.context) / 4 * 3 - getDp(150)
                                layoutParams = params
                            }
                        }
                        // This runs before the list is rebuilt, and only on page 1.
                        callback?.invoke(!details.isNullOrEmpty())
                        rvDataSet.clearAllData()
                        // The add button is backed by an empty GameRecordBean and is never
                        // preselected.
                        rvDataSet.add(DialogGameSelectCaseVO2.Impl(GameRecordBean()).apply { isAddBtn = true })
                    }
                    val take = details.takeUnless { it.isNullOrEmpty() }
                    take?.let {
                        rvDataSet.addAll(it.map { DialogGameSelectCaseVO2.Impl(it) })
                        if (page == 1) {
                            // This is the first record of page 1; it must exist because this
                            // branch only runs when details is non-empty.
                            rvDataSet.dataSet.first { !it.isAddBtn }.apply {
                                select = true
                                selectedGame = gameRecordBean
                                selectStartBtn(true)
                            }
                            rvDataSet.notifyChanged()
                        }
                    }
                    // The page advances even when the page came back empty.
                    page++
                }

                // true readies the list for another load-more; false marks the end so no further
                // pages are requested.
                override fun haveNextPage(result: Boolean) {
                    if (result) {
                        loadMoreSupport?.endLoadMore(false)
                    } else {
                        loadMoreSupport?.setNoMore()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A first-page failure closes the sheet; a load-more failure only ends the
                    // loading state and keeps page unchanged.
                    if (page == 1) {
                        dismiss()
                    } else {
                        loadMoreSupport?.endLoadMore(false)
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dataBindingView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_game_select_case,
            null,
            false
        )
        setContentView(dataBindingView.root)
        // Makes the sheet container behind the layout transparent; a failure here is only logged
        // and the dialog still opens.
        try {
            (dataBindingView.root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

        super.onCreate(savedInstanceState)
        initListener()
        // The button starts disabled and is enabled only once a record is selected.
        selectStartBtn(false)
        rvDataSet.registerDVRelation(
            DialogGameSelectCaseVO2.Impl::class.java,
            DialogGameSelectCaseVHCreator(object : DialogGameSelectCaseItemInteract {
                override fun onClickListener(vo: DialogGameSelectCaseVO2) {
                    // The add-button entry opens the carport screen and closes the sheet instead
                    // of changing the selection.
                    if (vo.isAddBtn) {
                        RefitCarportActivity.newInstance(context, "modify_goods")
                        dismiss()
                        MotorLogManager.track("A_40001000019")
                        return
                    }
                    selectStartBtn(true)
                    // Selection is decided by id, so every item whose id equals the tapped one is
                    // marked and all others are cleared.
                    rvDataSet.dataSet.forEach {
                        it?.select = vo.gameRecordBean.id == it.gameRecordBean.id
                    }
                    MotorLogManager.track(
                        "A_40001000009",
                        Pair("id", vo.gameRecordBean.id)
                    )
                    rvDataSet.notifyChanged()
                    selectedGame = vo.gameRecordBean
                }
            })
        )
        // Items of the add-case type only close the sheet when tapped.
        rvDataSet.registerDVRelation(
            DialogGameAddCaseVO2.Impl::class.java,
            DialogGameAddCaseVHCreator(object : DialogGameAddCaseItemInteract {
                override fun onClickListener(vo: DialogGameAddCaseVO2) {
                    dismiss()
                }
            })
        )
        val adapter = RvAdapter2(rvDataSet)
        Pandora.bind2RecyclerViewAdapter(rvDataSet.dataSet, adapter)
        dataBindingView.vRecyclerView.layoutManager = GridLayoutManager(context, 2)

        // The load-more helper wraps the adapter, and the RecyclerView is given the wrapped
        // adapter rather than the raw one.
        loadMoreSupport =
            LoadMoreSupport.attachedTo(dataBindingView.vRecyclerView).withAdapter(adapter)
        loadMoreSupport?.setOnLoadMoreListener {
            loadGameRecords()
        }
        dataBindingView.vRecyclerView.adapter = loadMoreSupport?.adapter
        // The first load decides whether the sheet stays open; the dim goes from 0 to 0.5 only
        // once records exist.
        loadGameRecords {
            if (it) {
                dataBindingView.vContainer.visible()
                window?.setDimAmount(0.5f)
                MotorLogManager.track("A_40001000008")
            } else {
                // With no records, the sheet closes and a two-button prompt leads the user to the
                // carport screen.
                dismiss()
                CommonDialog(
                    context,
                    "你没有可选择的车辆，快去改装吧！",
                    "取消", "去改装",
                    object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(
                            dialog: CommonDialog?,
                            negativeBtn: View?
                        ) {
                            MotorLogManager.track("A_40001000006")
                        }
                    },
                    object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(
                            dialog: CommonDialog?,
                            positiveBtn: View?
                        ) {
                            RefitCarportActivity.newInstance(context, "modify_goods")
                            MotorLogManager.track("A_40001000007")
                        }
                    }
                ).apply {
                    setBtnRadio()
                    showDialog()
                }
                MotorLogManager.track("A_40001000005")
            }
        }
    }

    //提示挑战次数不足
    fun showInsufficientChallengeDialog(userDayInfo: UserTaskHomeBean.UserDayInfo) {
        // For example, an earn value of 2 becomes "2次", and its length sets where the highlight
        // ends.
        val earn = "${userDayInfo.earn}次"
        CommonDialog(
            context,
            "挑战次数不足",
            SpannableStringBuilder().apply {
                append(SpannableString("当前挑战次数不足，分享即可获得${earn}挑战机会").apply {
                    // The highlight starts at index 15, which must be where earn sits in the
                    // template; any edit to the text before earn has to move this offset too.
                    setSpan(ForegroundColorSpan(Color.parseColor("#FE4B3A")), 15, 15 + earn.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
            },
            "取消", "去分享",
            {
                MotorLogManager.track("A_40001000012")
            },
            {
                MotorLogManager.track("A_40001000013")
                // The positive action closes this sheet before opening the share poster screen.
                dismiss()
                GameSharePosterActivity.newInstance(context)
            }
        ).apply {
            setBtnRadio()
            showDialog()
            MotorLogManager.track("A_40001000011")
        }
    }

    /**
     * Changes the drawable and the enabled state together, so the button's look always matches
     * whether it can be pressed.
     */
    fun selectStartBtn(selected: Boolean) {
        if (selected) {
            dataBindingView.starGameBtn.setBackgroundResource(R.drawable.dialog_game_start_btn)
            dataBindingView.starGameBtn.isEnabled = true
        } else {
            dataBindingView.starGameBtn.setBackgroundResource(R.drawable.game_start_btn_pre)
            dataBindingView.starGameBtn.isEnabled = false
        }

    }

    override fun show() {
        super.show()
        try {
            if (peekHeight == 0) {
                dataBindingView.vContainer.measure(0, 0)
                peekHeight = dialogHeight
                // The dim is cleared on first show; the page-1 callback raises it to 0.5 once
                // records have loaded.
                window?.setDimAmount(0.0f)
                val bottomsheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // If the sheet view is missing, this cast throws, and the catch below only logs
                // it.
                val params = bottomsheet?.layoutParams as CoordinatorLayout.LayoutParams
                params.height = dialogHeight
                bottomsheet!!.layoutParams = params
                BottomSheetBehavior.from(bottomsheet).apply {
                    // Setting the peek height to the full height makes the sheet open fully
                    // expanded at three quarters of the screen.
                    setPeekHeight(this@GameSelectCaseBottomDialog.peekHeight)
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }

    }
}
