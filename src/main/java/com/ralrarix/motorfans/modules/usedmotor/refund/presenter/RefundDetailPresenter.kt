/*
 * Presents the refund detail screen of a used-motorcycle order and submits the buyer's or seller's
 * refund actions. requestData fetches the order detail and the refund record list in parallel. It
 * hands both to showByRefundState, which picks a layout from the order's combined refund state and
 * from whether the logged-in user is the buyer or the seller. Each layout fills one shared Pandora
 * data set and may inflate buttons into the view's bottom container. The editable commit item is
 * kept in commitItem and is read by every submit path, the reason dialog and the image upload
 * flow. A successful submit posts RefundStateChanged and finishes the activity.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.presenter

import android.app.Activity
import android.content.Intent
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.OrderCancelReason
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderModel
import com.ralrarix.motorfans.modules.usedmotor.order.ReceiveMotorConfirmDialog
import com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemVO2
import com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderRefundReasonDialog
import com.ralrarix.motorfans.modules.usedmotor.refund.bean.RefundItem
import com.ralrarix.motorfans.modules.usedmotor.refund.bean.RefundStateChanged
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundBottomTipVHCreator
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundBottomTipVO2
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCarOrderVHCreator
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCarOrderVO2
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCommitItemInteract
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCommitVHCreator
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCommitVO2
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundListItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundListItemVO2
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyVHCreator
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyVO2
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zennerel.emotofine.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Holds a single order model for its whole life, and every API call uses that model's tmpOrderNum.
 * It subscribes to EventBus on construction and unsubscribes in onDestroy, so the two must stay
 * paired.
 */
class RefundDetailPresenter(view:IDetailView,private val orderModel:UsedMotorOrderModel):BasePresenter<IDetailView>(view) {

    private lateinit var concatRefundState:String
    private var remark:String?=null
    /**
     * The editable item (reason, remark text, uploaded image URLs) from the most recent layout
     * that has an input form. It stays null for read-only layouts, which makes collectRefundInput
     * return a null remark and an empty image string.
     */
    private var commitItem: RefundCommitVO2.Impl? = null
    /**
     * Used only for the image-upload progress dialog. Submits and loads use the view's own loading
     * dialog instead, so the two never share state.
     */
    private var loadingDialog: LoadingProgressDialog2? = null
    /**
     * Appended as the last row of the seller-handle, buyer-ask and apply layouts; the read-only
     * layout omits it.
     */
    private val refundTip = "温馨提示\n" +
            "\n" +
            "1.买方提交退款申请后，如卖家同意退款，资金将于卖方同意退款后1-3个工作日内退回买方的原支付账户。\n" +
            "\n" +
            "2.如卖家拒绝退款申请，卖家可再次重新提交举证信息并申请平台进行退款申请复核，否则平台将视为买家放弃退款申请。"

    /**
     * The single backing list for the RecyclerView. The show methods add rows to it and
     * initRecyclerView binds it to the adapter.
     */
    private val rvDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Passed to SelectMediaActivity in onAddImage, and matched again in onActivityResult to route
     * the picked images to uploadImages.
     */
    private val imageRequestCode=1001

    /**
     * The isRegistered guard stops a second registration, which EventBus would reject for a
     * subscriber already registered.
     */
    init {
        with(EventBus.getDefault()) { if (!isRegistered(this@RefundDetailPresenter)) register(this@RefundDetailPresenter) }
    }

    /**
     * 按订单的退款状态以及当前用户是买家还是卖家，组装页面内容
     */
    fun showByRefundState(remoteData:UsedMotorOrderBean,refundList:List<RefundItem>?){
        // The rebuild runs inside one transaction, so the clear and all the adds below reach the
        // adapter together when endTransaction runs.
        rvDataSet.startTransaction()
        rvDataSet.clearAllData()
        // Removes every decoration left by an earlier call, because each layout adds its own
        // divider and repeated refreshes would otherwise stack them.
        view?.recyclerView?.let { rv -> while (rv.itemDecorationCount > 0) rv.removeItemDecorationAt(0) }
        view?.bottomContainer?.removeAllViews()
        // The state string compared below joins two state values with an underscore. Anything not
        // listed falls through to the read-only layout.
        concatRefundState=remoteData.concatRefundState
        // A user who is neither buyer nor seller adds no rows in the role-checked branches.
        // requestData already rejects such a user before this method is reached.
        when(concatRefundState){
            "-4_2"-> {
                showReadOnlyView(remoteData,refundList)
                MotorLogManager.track("P_ERSC0442", Pair.create("id",remoteData.orderNum), Pair.create("status",remoteData.orderStatus.toString()))
            }
            "-4_6"->{
                showReadOnlyView(remoteData,refundList)
                MotorLogManager.track("P_ERSC0442", Pair.create("id",remoteData.orderNum), Pair.create("status",remoteData.orderStatus.toString()))
            }


            "102_0"->{
                // The buyer is matched by remoteData.uid and the seller by sellerUserId. The same
                // comparisons are made again in each role-dependent branch.
                if(IUserInfoHolder.userInfo.uid == remoteData.uid){//买家
                    showRefundApplyView(remoteData,refundList)
                    MotorLogManager.track("P_ERSC0441", Pair.create("id",remoteData.orderNum), Pair.create("status",remoteData.orderStatus.toString()))
                }else if(IUserInfoHolder.userInfo.uid == remoteData.sellerUserId){ //卖家查看申请
                    // In this state the seller sees an error view with a no-op retry, and no
                    // tracking event is sent.
                    view?.showErrorView("当前不支持卖家查看") {  }
                }
            }
            "102_3"->{
                if(IUserInfoHolder.userInfo.uid == remoteData.uid){//买家
                    showBuyerAskView(remoteData,refundList)
                }else if(IUserInfoHolder.userInfo.uid == remoteData.sellerUserId){
                    //卖家
                    showReadOnlyView(remoteData,refundList)
                }
                MotorLogManager.track("P_ERSC0442", Pair.create("id",remoteData.orderNum), Pair.create("status",remoteData.orderStatus.toString()))
            }

            "103_1"->{
                if(IUserInfoHolder.userInfo.uid == remoteData.uid){//买家
                    showReadOnlyView(remoteData,refundList)
                }else if(IUserInfoHolder.userInfo.uid == remoteData.sellerUserId){
                    //卖家
                    showSellerHandleView(remoteData,refundList)
                }
                MotorLogManager.track("P_ERSC0442", Pair.create("id",remoteData.orderNum), Pair.create("status",remoteData.orderStatus.toString()))
            }


            "103_4"->{
                showReadOnlyView(remoteData,refundList)
                MotorLogManager.track("P_ERSC0442", Pair.create("id",remoteData.orderNum), Pair.create("status",remoteData.orderStatus.toString()))
            }

            else->{
                showReadOnlyView(remoteData,refundList)
                MotorLogManager.track("P_ERSC0442", Pair.create("id",remoteData.orderNum), Pair.create("status",remoteData.orderStatus.toString()))
            }

        }
        rvDataSet.endTransaction()

    }

    /**
     * 卖家编辑状态
     */
    private fun showSellerHandleView(remoteData:UsedMotorOrderBean, refundList: List<RefundItem>?) {

        // The predicate reads rvDataSet.count when it is evaluated, not when the decoration is
        // created, so it sees the rows added below. With 2 refund records the count is 5 and it
        // returns true for indexes 0 and 1 only, leaving out the last record, the commit form and
        // the tip.
        view?.recyclerView?.addItemDecoration(
                Divider.generalRvDividerPlus(
                        view.attachedContext,
                        1,
                        R.drawable.divider_trans_8dp
                ) { i -> i < rvDataSet.count - 3 }
        )

        /**
         * 底部按钮：拒绝退款、同意退款（同意时弹窗二次确认）
         */
        val bottomContainer = view.bottomContainer
        // Because inflate gets a non-null root, the layout is attached to the container and the
        // container itself is returned, so the findViewById calls below search the whole bottom
        // area.
        val contentView =LayoutInflater.from(bottomContainer?.context).inflate(com.ralrarix.motorfans.R.layout.view_refund_refuse_seller,bottomContainer)

        rvDataSet.add(RefundMoneyVO2.Impl(remoteData))

        // Each record gets its own index and the list size, so a row can tell whether it is first
        // or last.
        refundList?.forEachIndexed { index, refundItem ->
            rvDataSet.add(RefundListItemVO2.Impl(refundItem,index,refundList.size,remoteData))
        }
        // Stored in the field so the refuse button can later read the remark and images through
        // collectRefundInput.
        commitItem = RefundCommitVO2.Impl(remoteData)
        rvDataSet.add(commitItem!!)

        rvDataSet.add(RefundBottomTipVO2.Impl(refundTip))


        // The refuse action submits right away without a confirmation. submitSellerRefuse does its
        // own checks that a reason and images are present.
        contentView.findViewById<TextView>(com.ralrarix.motorfans.R.id.tv_refuse_refund).setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_ERSC0442002534", Pair.create("id",remoteData.orderNum), Pair.create("status",remoteData.orderStatus.toString()))
                submitSellerRefuse()
            }

        })


        // The agree action only opens a confirmation dialog. sellerAgreeRefund runs from the
        // dialog's positive callback, and cancelling does nothing.
        contentView.findViewById<TextView>(com.ralrarix.motorfans.R.id.tv_agree_refund).setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_ERSC0442002536", Pair.create("id",remoteData.orderNum), Pair.create("status",remoteData.orderStatus.toString()))
                // The dialog is shown only while the view still has a context.
                view?.attachedContext?.let { context->
                    ReceiveMotorConfirmDialog(
                            context,
                            0,
                            "温馨提示",
                            "*请确认车辆已经收回\n*点击确认后，钱款将立刻原路退还给买家，请注意资金安全！",
                            "您是否同意当前退款申请？",
                            "确定",
                            "取消",
                            { sellerAgreeRefund() },
                            { }
                    ).showDialog()
                }

            }
        })


    }

    /**
     * 卖家拒绝申请退款
     */
    fun submitSellerRefuse() {
        // The first element is the typed remark, used here as the refusal reason. The second is
        // the comma-joined image URL string.
        val pair=collectRefundInput()
        // Both the reason and at least one image are required. Each failed check shows a toast and
        // returns before any network call.
        if(pair.first.isNullOrBlank()){
            CenterToast.showToast("请填写拒绝原因！")
            return
        }

        if(pair.second.isNullOrBlank()){
            CenterToast.showToast("请上传凭证图片！")
            return
        }

        // The loading dialog is dismissed in both onFailure and onSuccess, so it never stays up
        // after the request ends.
        view?.showLoadingDialog("正在提交...")
        addDisposable(UsedMotorApi.Factory.getApi()
            .postSellerRefuseRefund(this.orderModel.tmpOrderNum,pair.first,pair.second)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :CommonRetrofitSubscriber<String>(){
                override fun onFailure(e: RetrofitException?) {
                    view?.dismissLoadingDialog()
                    super.onFailure(e)
                }

                // On success no toast of its own is shown. onRefundSubmitted notifies listeners
                // and closes the page.
                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    view?.dismissLoadingDialog()
                    onRefundSubmitted()
                }
            })
        )
    }

    /**
     * Shows the amount row, every refund record and the car order row, with no bottom actions and
     * no commit item.
     */
    private fun showReadOnlyView(
        remoteData: UsedMotorOrderBean, refundList: List<RefundItem>?
    ) {
        /**
         * 没有按钮，只展示退款信息
         */

        view.bottomContainer?.gone()

        // Returns true for every index except the last, so no divider is drawn after the final car
        // order row. For example, with count 4, indexes 0 to 2 get dividers.
        view?.recyclerView?.addItemDecoration(
                Divider.generalRvDividerPlus(
                        view.attachedContext,
                        1,
                        R.drawable.divider_trans_8dp

                ) { i -> i != rvDataSet.count - 1  }
        )

        // The order here is amount, records, car order. The divider predicate above relies on the
        // car order row being last.
        rvDataSet.add(RefundMoneyVO2.Impl(remoteData))

        refundList?.apply {
            forEachIndexed { index, refundItem ->
                rvDataSet.add(RefundListItemVO2.Impl(refundItem,index,size,remoteData))
            }
        }

        rvDataSet.add(RefundCarOrderVO2.Impl(remoteData))

    }

    /**
     * 买家查看退款申请
     */
    private fun showBuyerAskView(remoteData: UsedMotorOrderBean, refundList: List<RefundItem>?) {

        // Same row layout and divider rule as the seller-handle view: amount, records, commit
        // form, tip, with dividers only before the last record.
        view?.recyclerView?.addItemDecoration(
                Divider.generalRvDividerPlus(
                        view.attachedContext,
                        1,
                        R.drawable.divider_trans_8dp) { i -> i < rvDataSet.count - 3 }
        )

        val bottomContainer = view.bottomContainer
        val contentView =LayoutInflater.from(bottomContainer?.context).inflate(com.ralrarix.motorfans.R.layout.view_refund_ask_buyer,bottomContainer)

        rvDataSet.add(RefundMoneyVO2.Impl(remoteData))

        refundList?.forEachIndexed { index, refundItem ->
            rvDataSet.add(RefundListItemVO2.Impl(refundItem,index,refundList.size,remoteData))
        }

        commitItem = RefundCommitVO2.Impl(remoteData)
        rvDataSet.add(commitItem!!)

        rvDataSet.add(RefundBottomTipVO2.Impl(refundTip))

        // The bottom bar shows the order price taken straight from the bean.
        contentView.findViewById<TextView>(com.ralrarix.motorfans.R.id.tv_money).text=remoteData.orderPrice

        // Resubmits through requestRefund with action type "4". The apply layout uses "1", and the
        // value is passed to postRefund as it is.
        contentView.findViewById<TextView>(com.ralrarix.motorfans.R.id.tv_apply).setOnClickListener { requestRefund("4") }

    }

    /**
     * 用户申请状态
     */
    private fun showRefundApplyView(remoteData: UsedMotorOrderBean, refundList: List<RefundItem>?) {
        view?.titleView?.text="申请退款"

        // The predicate always returns false, so this layout draws no dividers.
        view?.recyclerView?.addItemDecoration(
                Divider.generalRvDividerPlus(
                        view.attachedContext,
                        1,
                        R.drawable.divider_trans_8dp

                ) { i -> false }
        )


        val bottomContainer = view.bottomContainer
        val contentView =LayoutInflater.from(bottomContainer?.context).inflate(com.ralrarix.motorfans.R.layout.view_refund_ask_buyer,bottomContainer)

        // A first application shows only the car order, the commit form and the tip. No amount row
        // or records are shown here.
        rvDataSet.add(RefundCarOrderVO2.Impl(remoteData))

        commitItem = RefundCommitVO2.Impl(remoteData)
        rvDataSet.add(commitItem!!)

        rvDataSet.add(RefundBottomTipVO2.Impl(refundTip))

        contentView.findViewById<TextView>(com.ralrarix.motorfans.R.id.tv_money).text=remoteData.orderPrice

        contentView.findViewById<TextView>(com.ralrarix.motorfans.R.id.tv_apply).setOnClickListener {
            MotorLogManager.track("A_ERSC0441002525", Pair.create("id",remoteData.orderNum), Pair.create("status",remoteData.orderStatus.toString()))
            requestRefund("1")
        }

    }

    /**
     * Shared by the apply and buyer-ask layouts, which differ only in actType. Checks run in order
     * (reason chosen, remark at most 200 characters, at least one image), and the first failure
     * stops with a toast.
     */
    fun requestRefund(actType:String){
        val reasonStr = commitItem?.reasonStr
        // reasonStr is set only by choosing an entry in the reason dialog. It is blank while
        // commitItem is null or nothing has been picked.
        if(reasonStr.isNullOrBlank()){
            CenterToast.showToast("请选择退款原因")
            return
        }

        val pair=collectRefundInput()
        // The remark is optional. Only its length is limited, so 200 characters pass and 201 are
        // rejected.
        if(pair.first!=null && pair.first!!.length>200){
            CenterToast.showToast("补充说明不能超过200个字！")
            return
        }

        // An empty string means no images were uploaded, because collectRefundInput joins the
        // image list into "" when it is empty.
        if(pair.second.isNullOrBlank()){
            CenterToast.showToast("请上传退款凭证照片！")
            return
        }
        view?.showLoadingDialog("正在提交...")
        // The smart-cast reasonStr is sent as it is, and it has already been checked to be
        // non-blank.
        addDisposable(UsedMotorApi.Factory.getApi()
                .postRefund(
                    this@RefundDetailPresenter.orderModel.tmpOrderNum,
                    reasonStr,
                    actType,
                    pair.first,
                    pair.second)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()
                        super.onFailure(e)
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        CenterToast.showToast("申请退款成功")
                        onRefundSubmitted()
                    }
                }))
    }


    /**
     * Reads the current form state from commitItem, returning the typed text (nullable) and the
     * image URLs joined by commas.
     */
    fun collectRefundInput():Pair<String?,String>{
        val reason=commitItem?.editText

        val sbImages=StringBuilder()
        // Appends a comma after every URL, then drops the final one. For example, ["u1","u2"]
        // gives "u1,u2,", which becomes "u1,u2".
        commitItem?.imageList?.forEach {
            sbImages.append(it).append(",")
        }
        // The guard keeps deleteCharAt from failing on an empty builder when there are no images.
        if(sbImages.isNotEmpty()){
            sbImages.deleteCharAt(sbImages.length-1)
        }

        return Pair.create(reason,sbImages.toString())
    }

    /**
     * 卖家同意退款
     */
    private fun sellerAgreeRefund(){
        // Needs only the order number, because the seller has already confirmed in the dialog. No
        // form input is read.
        view?.showLoadingDialog("正在提交...")
        addDisposable(UsedMotorApi.Factory.getApi()
                .postSellerAgreeRefund(orderModel.tmpOrderNum)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()
                        super.onFailure(e)
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        this@RefundDetailPresenter.onRefundSubmitted()
                    }
                }))
    }


    /**
     * Registers a view-holder creator for each of the five row types that the show methods add,
     * then binds the data set to a new adapter. Run it before showByRefundState fills the data
     * set.
     */
    fun initRecyclerView(rvContainer: RecyclerView?) {
        rvDataSet.registerDVRelation(RefundMoneyVO2.Impl::class.java, RefundMoneyVHCreator(null))
        rvDataSet.registerDVRelation(RefundListItemVO2.Impl::class.java, RefundListItemVHCreator(null))
        rvDataSet.registerDVRelation(RefundCarOrderVO2.Impl::class.java, RefundCarOrderVHCreator(null))
        // Only the commit row gets an interaction callback. The other creators are given null.
        rvDataSet.registerDVRelation(RefundCommitVO2.Impl::class.java, RefundCommitVHCreator(object :
            RefundCommitItemInteract {
            override fun onAddImage(i: Int) {
                // Image picking works only when the view object is itself an Activity. If it is
                // not, the tap is silently ignored.
                val activity: Activity? = view as? Activity
                if (activity!=null){
                    SelectMediaActivity.newInstanceForImage(activity,imageRequestCode,i)
                }

            }

            override fun onReasonClick(i: Int, reason: String?) {
                loadRefundReasons(reason)
            }
        }))
        rvDataSet.registerDVRelation(RefundBottomTipVO2.Impl::class.java, RefundBottomTipVHCreator(null))
        val rvAdapter=RvAdapter2(rvDataSet)
        // Binding the real data set to the adapter lets the transactions in showByRefundState
        // drive the adapter updates.
        Pandora.bind2RecyclerViewAdapter(rvDataSet.realDataSet, rvAdapter)
        rvContainer?.layoutManager = LinearLayoutManager(rvContainer.context)
        rvContainer?.adapter = rvAdapter
    }

    /**
     * The reason list is fetched again on every tap of the reason field, not cached, and the
     * result goes into showReasonDialog.
     */
    private fun loadRefundReasons(reason: String?) {
        view?.showLoadingDialog("加载中...")
        addDisposable(UsedMotorApi.Factory.getApi()
            .fetchBuyerRefundReasons()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<OrderCancelReason>>() {

                override fun onFailure(e: RetrofitException?) {
                    view?.dismissLoadingDialog()
                    super.onFailure(e)
                }

                override fun onSuccess(t: List<OrderCancelReason>?) {
                    super.onSuccess(t)
                    view?.dismissLoadingDialog()

                    // A null list gives only this toast. An empty but non-null list gives the
                    // toast and still opens the dialog with no entries.
                    if (t.isNullOrEmpty()){
                        CenterToast.showToast("未获取原因列表")
                    }

                    // Wraps each reason bean in a dialog item view object.
                    t?.let {
                        val listData=ArrayList<OrderCancelItemVO2.Impl>(it.size)
                        t.forEach {list->
                            listData.add(OrderCancelItemVO2.Impl(list))
                        }

                        showReasonDialog(listData)
                    }

                }
            }))
    }

    /**
     * Marks the reason already stored in commitItem as selected, then opens the picker. Whatever
     * the user picks replaces reasonStr.
     */
    fun showReasonDialog(list:ArrayList<OrderCancelItemVO2.Impl>){
        view?.attachedContext?.let {

            // Items are matched by comparing the bean's reason text with the stored string. With
            // no stored reason, nothing is marked.
            list.forEach {
                if(it.bean.reason == this@RefundDetailPresenter.commitItem?.reasonStr){
                    it.hasSelect=true
                }
            }

            val dialog = OrderRefundReasonDialog(
                list,
                object : OrderRefundReasonDialog.OnOrderCancelListener {
                    override fun onSelect(bean: OrderCancelItemVO2) {
                        // The stored value comes from the item title. requestRefund later sends
                        // this string as the reason.
                        this@RefundDetailPresenter.commitItem?.reasonStr=bean.getItemTitle()

                    }

                    override fun onDismiss() {

                    }
                }, it, "选择退款原因", "取消", "关闭")
            dialog.show()
        }

    }

    /**
     * Finishes the screen only when the view's context is an Activity. Any other context leaves
     * the page open.
     */
    fun closePage() {
        view.attachedContext?.let {
            if (it is Activity) {
                it.finish()
            }
        }
    }

    /**
     * Unregisters before the base cleanup, which pairs with the registration in init.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread. A login starts loading through prepareData, and a logout closes the
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (event.hasLogin) {
            prepareData()
        } else {
            closePage()
        }
    }

    /**
     * Entry point for loading. When the user is not logged in it opens login instead, and the
     * LoginEvent that follows calls back into this method.
     */
    fun prepareData() {
        if (IUserInfoHolder.userInfo.hasLogin()) {
            requestData()
        } else {
            this.view?.attachedContext?.let {
                Utility.startLogin(it)
            }
        }
    }

    /**
     * Shows the loading state, then combines the two requests. zip emits once, after both the
     * detail and the refund list have arrived.
     */
    fun requestData() {
        view?.showLoadingView()
        val sDetailApi:Flowable<Result<UsedMotorOrderBean>> =
                orderModel.orderDetail().subscribeOn(Schedulers.io())

        val sRefundRecordApi:Flowable<Result<List<RefundItem>>> =
                UsedMotorApi.Factory.getApi()
                .queryRefundList(orderModel.tmpOrderNum)

        // The outer subscribeOn moves the refund-list request to the io scheduler, and results are
        // delivered on the main thread for view updates.
        addDisposable(Flowable.zip(
                sDetailApi,
                sRefundRecordApi,
                BiFunction { detail: Result<UsedMotorOrderBean>, refunds: Result<List<RefundItem>> ->
                    Pair.create(detail, refunds)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Pair<Result<UsedMotorOrderBean>, Result<List<RefundItem>>>>() {
                    override fun onComplete() {

                    }

                    override fun onNext(t: Pair<Result<UsedMotorOrderBean>, Result<List<RefundItem>>>) {
                        val first = t.first
                        val second = t.second

                        // Both result codes must be "0" to render. Otherwise the detail's message
                        // is shown first, and the refund list's message only when the detail
                        // succeeded.
                        if(first.code == "0" && second.code=="0"){
                            val remoteData = first.value
                            val refundList = second.value
                            if (remoteData == null) {
                                showErrorMessage("服务器数据为空!")
                            } else {
                                // Only the buyer (uid) or the seller (sellerUserId) can see the
                                // page. Any other user gets an error view with retry.
                                if (IUserInfoHolder.userInfo.uid == remoteData.uid
                                    || IUserInfoHolder.userInfo.uid == remoteData.sellerUserId) {
                                    //买方车主和车商方

                                    view?.dismissStateView()

                                    showByRefundState(remoteData,refundList)

                                }else{
                                    showErrorMessage("当前用户跟订单不匹配")
                                }

                            }
                        }else if(first.code!="0"){
                            showErrorMessage(first.msg)
                        }else if(second.code!="0"){
                            showErrorMessage(second.msg)
                        }
                    }

                    // A transport or exception failure shows its message, or a fallback text when
                    // the message is null, in the same retryable error view.
                    override fun onError(t: Throwable?) {
                        showErrorMessage(
                            t?.message ?: "未知错误"
                        )

                    }

                    // Every error view here retries through prepareData, so a retry checks the
                    // login state again first.
                    private fun showErrorMessage(msg: String?) {
                        view.showErrorView(msg) { retryLoadData() }
                    }

                    private fun retryLoadData() {
                        prepareData()
                    }
                }))

    }

    /**************一系列提交进度条*********************/
    private fun showUploadProgressDialog() {
        // Dismisses any earlier dialog first, so at most one upload dialog is held in
        // loadingDialog at a time.
        dismissCommitProgressDialog()//清除之前的dialog
        loadingDialog = LoadingProgressDialog2(view.attachedContext)//新建一个dialog
        loadingDialog!!.setContent("正在上传图片...")
        loadingDialog!!.setCanceledOnTouchOutside(false)
        loadingDialog!!.setCancelable(false)
        // The label is the integer percentage of progress over max. For example, 37 of 100 shows
        // "37%", and 1 of 3 shows "33%".
        loadingDialog!!.progressBar?.setBarTextGenerator { bar, progress, maxValue ->
            "${progress * 100 / maxValue}%"
        }
        loadingDialog!!.progressBar?.setProgress(0)
        loadingDialog!!.progressBar?.setMaxValue(100)
        loadingDialog!!.show()
    }

    /**
     * Sets both progress and maximum on each call. It does nothing once the dialog has been
     * dismissed and the field has been cleared.
     */
    private fun setUploadProgress(progress: Long, maxProgress: Long) {
        loadingDialog?.progressBar?.let {
            it.setProgress(progress)
            it.setMaxValue(maxProgress)
        }
    }

    /**
     * Uploads the given local paths together. Only on full success are the returned URLs added to
     * commitItem, which makes them count as evidence in collectRefundInput.
     */
    fun uploadImages(paths: MutableList<String>) {
        //上传图片
        showUploadProgressDialog()

        PictureUploadHandler(
            paths,
            object : PictureHandlerListener {
                override fun uploadFailed(urls: ArrayList<String>, errMsg: String) {
                    dismissCommitProgressDialog()
                    CenterToast.showToast("图片上传失败：${errMsg}")
                }

                override fun uploadSuccess(urls: ArrayList<String>) {
                    dismissCommitProgressDialog()
                    // Failures leave commitItem unchanged and show the handler's error message.
                    commitItem?.addImageList(urls)
                }

                // The handler reports progress as a value out of 100, so the maximum is fixed at
                // 100 here.
                override fun uploadProgress(progress: Int) {
                    setUploadProgress(progress.toLong(), 100)
                }
            },
            PicUploadType.USED_CAR_DETAIL
        ).startUpload()
    }

    /**
     * Safe to call when no dialog exists, and it clears the field so setUploadProgress stops
     * updating.
     */
    fun dismissCommitProgressDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /*****************一系列照片获取**********************/

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns true for the image request code whatever the result, including cancellation or
        // an empty selection, and false for any other code.
        return if (requestCode==imageRequestCode){
            val imgResult: ArrayList<MediaContentBean>? = if(resultCode==Activity.RESULT_OK){
                data?.getParcelableArrayListExtra("d")
            }else{
                null
            }

            // Takes each picked item's img path. Nothing is uploaded when the result was cancelled
            // or empty.
            if (!imgResult.isNullOrEmpty()){
                val stringList=ArrayList<String>(imgResult.size)

                imgResult.forEach { mediaContentBean ->

                    stringList.add(mediaContentBean.img)

                }
                uploadImages(stringList)
            }


            true
        }else {
            false
        }


    }

    /**
     * Posts the order number so other listening screens can refresh, then finishes this page.
     * Every successful submit path ends here.
     */
    private fun onRefundSubmitted(){
        EventBus.getDefault().post(RefundStateChanged(this.orderModel.tmpOrderNum))//提交成功后通知刷新父页面
        closePage()
    }

}
