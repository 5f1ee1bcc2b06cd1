/*
 * Shows a bottom sheet of car cards. The cars passed in as carList come first under one title;
 * then, if EssayApi.getEssayCarRecommend returns a non-empty list for essayId, a second titled
 * group of recommended cars follows. Both groups go into one PandoraRealRvDataSet, which feeds the
 * RecyclerView through RvAdapter2, and a sticky header decoration reads each row's group title
 * from that same data set. onCreate builds the views, the adapter and the first group, then starts
 * the request; show fixes the sheet at three quarters of the screen height; dismiss disposes the
 * pending request.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.databinding.EssayCarDialogBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardItemInteract
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVHCreator
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlin.properties.Delegates
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.rvdecoration.StickyDecoration

class EssayCarBottomSheetDialog(context: Context, val carList: List<ContentBean>, val essayId: String) : BottomSheetDialog(context, 0) {

    lateinit var dataBindingView: EssayCarDialogBinding
    /**
     * Created in onCreate before loadRecommend runs; the null-safe calls let dismiss work even if
     * onCreate never ran.
     */
    private var disposableHelper: RxDisposableHelper? = null
    /**
     * Stays 0 until the first show sizes the sheet; after that it equals dialogHeight, and later
     * shows skip the resizing.
     */
    var peekHeight = 0
    private var dialogHeight by Delegates.notNull<Int>()
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        // Integer division happens first: a 2001 px screen gives 2001 / 4 = 500, then 500 * 3 =
        // 1500 px.
        dialogHeight = ScreenUtil.getScreenHeight(context) / 4 * 3
    }

    private fun loadRecommend(){
        val params = LinkedHashMap<String, String>()
        params["essayid"] = essayId
        val subscriber : CommonRetrofitSubscriber<List<ContentBean>?> = object : CommonRetrofitSubscriber<List<ContentBean>?>(){
            override fun onSuccess(t: List<ContentBean>?) {
                // A null or empty result becomes null, so a recommendation title is never added
                // without cards under it.
                val data = t.takeIf { !t.isNullOrEmpty() }
                data?.run {
                    dataSet.startTransaction()
                    dataSet.add(EssayCarBottomTitleVO2.Impl("竞品车型"))
                    // Appended after the carList group added in onCreate, with the title and cards
                    // added between startTransaction and endTransaction as one batch.
                    dataSet.addAll(map { EssayMotorCardVO2.Impl(it,false) })
                    dataSet.endTransaction()
                }
            }
            // Failures are ignored, which leaves only the carList group on screen.
            override fun onFailure(e: RetrofitException?) {}
        }
        val disposable = EssayApi.Factory.getApi().getEssayCarRecommend(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)
        disposable?.apply {
            disposableHelper?.addDisposable(this)
        }
    }


    /**
     * Disposing first drops a recommendation response that would otherwise arrive after the sheet
     * is gone.
     */
    override fun dismiss() {
        disposableHelper?.dispose()
        super.dismiss()
    }

    private fun initListener() {
        dataBindingView.closeBtn.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dismiss();
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(context)
        dataBindingView = DataBindingUtil.inflate(inflater,R.layout.essay_car_dialog,null,false)
        // setContentView runs before super.onCreate here, so the binding's root already sits
        // inside the sheet's container when the next block makes that parent transparent.
        setContentView(dataBindingView.root)

        disposableHelper = RxDisposableHelper()
        try {
            // If the root has no parent, the cast throws and the error is only logged, so the
            // default background stays.
            val parent = dataBindingView.root.parent as ViewGroup
            parent.setBackgroundResource(android.R.color.transparent)
            // 设置透明背景
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)

        initListener()

        // Each override keeps the default handling through super and then tracks the tap with the
        // card's motorId, essayId and the same site value.
        val carRvDataCreator = EssayMotorCardVHCreator(object : EssayMotorCardItemInteract.Impl(){
            override fun onItemClick(position: Int, vo: EssayMotorCardVO2, context: Context, hasPriceInfo: Boolean) {
                super.onItemClick(position, vo, context, hasPriceInfo)
                MotorLogManager.track("A_YJ0142000620", Pair.create("id", vo.motorId),Pair.create("type", "car_detail"),Pair.create("essayid", essayId) ,Pair.create("site", "弹窗"),Pair.create("tag", if (hasPriceInfo) "查看详情" else ""))
            }

            override fun onZoneClick(position: Int, vo: EssayMotorCardVO2, context: Context) {
                super.onZoneClick(position, vo, context)
                MotorLogManager.track("A_YJ0142003672", Pair.create("id", vo.motorId),Pair.create("hoop_id", vo.hoopId) ,Pair.create("essayid", essayId),Pair.create("site", "弹窗"))
            }

            override fun onScoreClick(vo: EssayMotorCardVO2, context: Context) {
                super.onScoreClick(vo, context)
                MotorLogManager.track("A_YJ0142004009", Pair.create("id", vo.motorId),Pair.create("type", "car_detail"), Pair.create("essayid", essayId),Pair.create("site", "弹窗"))
            }

            override fun onPriceClick(position: Int, vo: EssayMotorCardVO2, context: Context) {
                super.onPriceClick(position, vo, context)
                MotorLogManager.track("A_YJ0142003673", Pair.create("id", vo.motorId) ,Pair.create("essayid", essayId),Pair.create("site", "弹窗"))
            }

            override fun onImageClick(vo: EssayMotorCardVO2, context: Context) {
                super.onImageClick(vo, context)
                MotorLogManager.track("A_YJ0142004010", Pair.create("id", vo.motorId),Pair.create("id", vo.motorId),Pair.create("type", "car_detail"),Pair.create("essayid", essayId),Pair.create("site", "弹窗"))
            }

            fun getBottomLabel(vo: EssayMotorCardVO2): String {
                return if (vo.forEssayBottom == true) "底部" else "底部"
            }

        },false)

        // Each item class is mapped to its view holder creator before the adapter is attached and
        // items are added, so every row type has a creator when its rows are built.
        dataSet.registerDVRelation(EssayCarBottomTitleVO2.Impl::class.java,EssayCarBottomTitleVHCreator())
        dataSet.registerDVRelation(EssayMotorCardVO2.Impl::class.java,carRvDataCreator)

        val rvAdapter2 = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter2)

        dataBindingView.vRecyclerView.layoutManager = LinearLayoutManager(context)
        dataBindingView.vRecyclerView.adapter = rvAdapter2

        // The first group is filled synchronously, so it shows even if the recommendation request
        // fails or returns nothing.
        dataSet.startTransaction()
        dataSet.add(EssayCarBottomTitleVO2.Impl("文中提及车型"))
        dataSet.addAll(carList.map { EssayMotorCardVO2.Impl(it,false) })
        dataSet.endTransaction()

        // Started only after the first group is in the data set, so recommendations are appended
        // below it.
        loadRecommend()

        // Group titles come from getGroupTitle, which yields the title of the group each item is in.
        val decoration = StickyDecoration.Builder
                .init { position -> getGroupTitle(position) }
                .setGroupHeaderViewHeight(DisplayUtils.convertDpToPx(context, 30f))
                .setGroupBackground(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff))
                .setGroupTextSize(DisplayUtils.sp2px(context, 15f))
                .setGroupTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
                .setDividerHeight(0)
                .setTextSideMargin(DisplayUtils.convertDpToPx(context, 15f))
                .build()

        dataBindingView.vRecyclerView.addItemDecoration(decoration)
    }

    override fun show() {
        super.show()
        try {
            // Only the first show resizes the sheet. findViewById runs after super.show, so the
            // sheet's container has been created; any failure here, such as a missing container,
            // is logged and the default size is kept.
            if (peekHeight == 0) {

                dataBindingView.vContainer.measure(0,0)
                peekHeight = dialogHeight
                val bottomSheet: FrameLayout = findViewById(R.id.design_bottom_sheet)!!
                val layoutParams: CoordinatorLayout.LayoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                // With both the container height and the peek height set to dialogHeight, the
                // sheet opens at its full three-quarter height instead of a partial peek.
                layoutParams.height = dialogHeight
                bottomSheet.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
                behavior.peekHeight = peekHeight
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    private fun getGroupTitle(position: Int): String? {
        // Positions holding a car card return the title of the nearest title item above them.
        for (i in position downTo 0) {
            (dataSet.getDataByIndex(i) as? EssayCarBottomTitleVO2)?.let { return it.title }
        }
        // Reached when no title item sits at or above position, including negative positions, for
        // which the loop never runs.
        return null
    }
}
