/*
 * Shows a read-only trading snapshot of a used-motorcycle order inside one RecyclerView, with a
 * state view for empty, error and loading. decorRootView binds and styles the state view. initView
 * then creates the presenter, which reads the order number and car status from intent extras
 * through obtainOrderNum and obtainCarStatus. onDataSetMounted maps each item view-object class to
 * its view-holder creator and wires the click callbacks, either to the presenter or to other
 * screens. Only after that does it attach an adapter built on the data set. The lifecycle
 * callbacks forward to the presenter, and onDestroy drops the presenter, state view and root view
 * references.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.databinding.ActivityUmTradingSnapshotBinding
import com.ralrarix.motorfans.databinding.AppDialogGuaranteeBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationItemInteract
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVHCreator
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationItemInteract
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVHCreator
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.GuaranteeDialog
import com.sankuai.waimai.router.annotation.RouterUri

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Opened through the router path; callers pass the order number and car status as string extras
 * under KEY_ORDER_NUM and KEY_CAR_STATUS.
 */
@RouterUri(path = ["/order/tradingSnapshot"])
class UMTradingSnapshotActivity: DataBindingActivity<ActivityUmTradingSnapshotBinding>(),
    UMTradingSnapshotContract.View{

    /**
     * Created in initPresenter and set to null in onDestroy, so every call goes through ?. and
     * does nothing before creation or after destruction.
     */
    private var presenter:UMTradingSnapshotContract.Presenter?=null
    /**
     * Null until initView assigns it, so getVideoFullScreenViewGroup returns null before then. It
     * is looked up by the same id that decorRootView binds the state view to.
     */
    private var videoFullScreenViewGroup:LinearLayout?=null
    private val TAG="UMTradingSnapshotActivity"

    companion object {
        const val KEY_ORDER_NUM = "orderNum"
        const val KEY_CAR_STATUS = "carStatus"
    }

    override fun bindBuryPointContext() {
    }

    /**
     * Binds the state view to its stub and sets the empty, error and loading layouts, then stores
     * it in stateView for showNotExistView. A null rootView skips all of this and is returned
     * unchanged.
     */
    override fun decorRootView(rootView: View?): View? {
        rootView?.let {
            val curStateView = StateView.bind(it.findViewById(R.id.state_view_stub))
            // The text_empty view may be missing, in which case the text is not set here;
            // setEmptyViewStyle on the next line applies the same message together with a
            // drawable.
            curStateView.setEmptyResource(com.zennerel.emotofine.R.layout.base_empty_view).findViewById<TextView?>(R.id.text_empty)?.let { emptyText ->
                emptyText.text = "内容已不存在，再出去看看其他内容吧"
            }
            curStateView.setEmptyViewStyle("内容已不存在，再出去看看其他内容吧",com.zennerel.emotofine.R.drawable.qsy_no_drafts)
            curStateView.setErrorResource(com.zennerel.emotofine.R.layout.base_error_view)
            curStateView.setLoadingResource(com.zennerel.emotofine.R.layout.base_loading_view)
            stateView = curStateView
        }
        return rootView
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun getAttachActivity(): FragmentActivity = this

    /**
     * Returns the RecyclerView, or null while the binding is not available.
     */
    override fun obtainDrawView(): View? {
        return binding?.usedMotorRv
    }

    override fun obtainLifecycle(): LifecycleOwner {
        return this
    }

    override fun getVideoFullScreenViewGroup(): LinearLayout? {
        return videoFullScreenViewGroup
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        binding?.normalBack?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                onBackPressed()
            }
        })
    }

    /**
     * onCreated is called straight after construction, so the presenter starts with this view
     * already attached.
     */
    override fun initPresenter() {
        presenter= UMTradingSnapshotPresenter(this)
        presenter?.onCreated()
    }

    /**
     * The presenter is created last, so the full-screen view group is already assigned by the time
     * the presenter can ask for it.
     */
    override fun initView() {
        binding?.nsvRoot?.isNestedScrollingEnabled=false
        videoFullScreenViewGroup=findViewById(R.id.state_view_stub)
        initPresenter()
    }

    /**
     * Every view-object class the data set may hold needs a registered creator. The adapter is
     * built from dataSet only after all registrations below are done.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        /*描述*/
        dataSet.registerDVRelation(UMTradingSnapshotDescVO.Impl::class.java, UMTradingSnapshotDescVHCreator(object : UMTradingSnapshotDescInteract{
            override fun toCarDetail() {
                presenter?.processOpenUMDetailAction()
            }

        }))

        // SKU clicks in the banner are ignored.
        dataSet.registerDVRelation(DetailVideoBannerChangeVO2.Impl::class.java, DetailVideoBannerChangeVHCreator(object : DetailVideoBannerChangeItemInteract {
            override fun onSingleSkuClick(sid: String, view: ImageView) {}
        }, 0.72f))


        dataSet.registerDVRelation(UsedMotorDescInfoVO2.Impl::class.java, UsedMotorDescInfoVHCreator(object : UsedMotorDescInfoItemInteract{
            override fun navigate2Shop(vo: UsedMotorDescInfoVO2) {
                // Only a positive shop id acts; for example, an id of 0 or -5 does nothing. A
                // valid id is tracked with the id as a string and then opens the shop screen with
                // an extra tab name.
                vo.shopEntity.shopId.takeIf { it>0 }?.let { shopId ->
                    getBuryPointContext().track("A_10312001732", Pair("shopid",shopId.toString()))
                    AgencyDetailActivity.actionStart(this@UMTradingSnapshotActivity.context,shopId.toString(),AgencyDetailActivity.ExtraConfig().apply { extraTabName = "二手摩托" })
                }
            }

            override fun copyWx(vo: UsedMotorDescInfoVO2) {

            }

            override fun onItemImageClick(
                context: Context?,
                imageView: ImageView?,
                position: Int,
                allData: MutableList<ImageInfo>?
            ) {
                // Tracks the click, then opens the preview with the full image list and the
                // clicked position, passing the tapped ImageView as well.
                getBuryPointContext().track("A_10312001733")
                ImagePreviewActivity.oldImagePreview(getActivity(), AllImagesDto.newBuilder()
                    .images(allData)
                    .collectState(0)
                    .build(), position, true, imageView,false)
            }
        },getBuryPointContext()))

        dataSet.registerDVRelation(OrderCarSellingInformationVO2.Impl::class.java, OrderCarSellingInformationVHCreator(object:OrderCarSellingInformationItemInteract{
            override fun kitcarrun(vo: OrderCarSellingInformationVO2) {
                // A null or zero id does nothing. Otherwise, for example with 1234, the detail
                // screen opens with "1234" and the click is tracked after the start call.
                vo.ordergoodId()?.let {
                    if (it != 0 ) {
                        MotorDetailActivity2.Starter.start(getContext(), it.toString())
                        getBuryPointContext().track("A_10312001731")
                    }
                }
            }

            // The dialog is built only when context is non-null; otherwise mDb stays null and the
            // ?. calls below are no-ops. Inside run, the event is tracked and the inflated
            // guarantee layout becomes the dialog's content.
            override fun showDBDialog(vo: OrderCarSellingInformationVO2) {
                var mDb: GuaranteeDialog? = null
                context?.let {
                    mDb = GuaranteeDialog(it)
                    mDb?.run {
                        getBuryPointContext().track("A_ERSC0312002104")
                        val alertDialogBinding: AppDialogGuaranteeBinding = DataBindingUtil.inflate(LayoutInflater.from(it), R.layout.app_dialog_guarantee, null, false)
                        val view = alertDialogBinding.root
                        setContentView(view)
                    }

                }
                // This lookup runs after setContentView, because the dialog's findViewById
                // searches the content that was set.
                mDb?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener { mDb?.dismiss() }
                mDb?.show()
            }

            override fun onBargainClick(vo: OrderCarSellingInformationVO2) {
            }

        },false))


        // No interact methods are overridden here, and this creator gets a new default tracking
        // context instead of the activity's.
        dataSet.registerDVRelation(UsedMotorServerVO2.Impl::class.java, UsedMotorServerVHCreator(object : UsedMotorServerItemInteract {},BuryPointContextWrapper.createDefault()))

        dataSet.registerDVRelation(
            OrderCarDrivingInformationVO2.Impl::class.java,
            OrderCarDrivingInformationVHCreator(
                object : OrderCarDrivingInformationItemInteract {
                    override fun onItemImageClick(
                        context: Context?,
                        view: ImageView?,
                        position: Int,
                        allData: MutableList<ImageInfo>?
                    ) {
                        // Opens the container preview at the tapped position; unlike the
                        // description images, this click is not tracked.
                        ImgPreviewContainerActivity.startSimple(
                            this@UMTradingSnapshotActivity,
                            AllImagesDto.newBuilder()
                                .images(allData)
                                .collectState(0)
                                .build(),
                            position,
                            view
                        )
                    }

                },
                getBuryPointContext(),
                true
            )
        )




        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator())
        val adapter = RvAdapter2(dataSet)
        binding?.usedMotorRv?.let { rv ->
            rv.adapter = adapter
            // With no item animator, item changes redraw in place without change animations.
            rv.itemAnimator = null
            rv.layoutManager = LinearLayoutManager(context)
            rv.addItemDecoration(Divider.generalRvDividerPlus(context,
                1,
                com.zennerel.emotofine.R.drawable.splitter_divider_8dp,
                object : Divider.IgnoreDelegate {
                    // Looks at the item after index: a divider stays only when the next item is a
                    // driving-information item. For [desc, selling, driving], index 1 keeps its
                    // divider and index 0 is ignored.
                    override fun isIgnore(index: Int): Boolean {
                        val cValue = dataSet.getDataByIndex(index + 1)
                        if (cValue is OrderCarDrivingInformationVO2.Impl) return false
                        return true
                    }
                }
            ))
        }

    }

    /**
     * A missing extra gives an empty string.
     */
    override fun obtainOrderNum(): String {
        return intent.getStringExtra(KEY_ORDER_NUM)?:""
    }

    /**
     * The status is read as a string and parsed, so "2" gives 2, while "abc", a missing extra or
     * an extra stored as an Int gives 0.
     */
    override fun obtainCarStatus(): Int {
        return intent.getStringExtra(KEY_CAR_STATUS)?.toIntOrNull()?:0
    }

    /**
     * The presenter is told first, and the references are cleared before super, so later presenter
     * calls and state view use find nothing.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        stateView=null
        rootView=null
        presenter=null
        super.onDestroy()
    }

    /**
     * The presenter pauses before super.onPause, while in onResume it resumes after
     * super.onResume.
     */
    override fun onPause() {
        L.d(TAG,"onPause hashcode = ${hashCode()}")
        presenter?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
        L.d(TAG,"onResume hashcode = ${hashCode()}")
    }

    override fun onStop() {
        presenter?.onStop()
        super.onStop()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_um_trading_snapshot
    }

    /**
     * Depends on decorRootView having set stateView, and reapplies the same message and drawable.
     */
    override fun showNotExistView() {
        stateView.setEmptyViewStyle("内容已不存在，再出去看看其他内容吧",com.zennerel.emotofine.R.drawable.qsy_no_drafts)
    }

}
