/*
 * Declares the contract between the used-motor detail screen and its presenter, split into a View
 * and a Presenter interface. The View shows detail, questions, comments and dialogs, and it
 * reports screen state back (collect status, owner role, current detail). The Presenter extends
 * IBasePresenter parameterised with that View. It handles loading, comments, contact details,
 * listing state and collecting. The current detail entity can be read from either side: the
 * Presenter holds it as a property, and the View has its own getter and setter.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.zenderen.android.http.ApiParam
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.feed.FeedAdAttach
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.SingleMainListView
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorDetailAskPO

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface UsedMotorFragmentContract {
    /**
     * Besides the generic common-view and single-list behaviour it inherits, the View both
     * receives pushes and answers queries, so a presenter can read back state such as
     * getCollectStatus or isCarOwner instead of keeping its own copy.
     */
    interface View : ICommonView, SingleMainListView {
        fun isCarOwner(): Boolean//是卖家还是买家
        fun getAdFeedPresenter(): AdListPresenter

        /**
         * Comment page loaded: hasMore false shows the no-more footer, with the tail when showTail.
         */
        fun onLoadSuccess(page: Int, hasMore: Boolean, showTail: Boolean)

        /**
         * String constants that name groups within the detail list; being const val, they can be
         * used in when branches and annotation arguments.
         */
        companion object {
            const val MSG_GROUP = "MSG_GROUP"
            const val USED_MOTOR = "USED_MOTOR"
            const val USER_USED_MOTOR = "USED_MOTOR"
            const val GROUP_REPORT = "report"
            const val GROUP_SERVER = "server"
            const val GROUP_INFO1 = "info1"
            const val GROUP_INFO2 = "info2"
            const val GROUP_INFO3 = "info3"
            const val RECOMMEND_GROUP = "RECOMMEND_GROUP"
        }

        fun isUMPatrol(): Boolean

        fun isShowVideoHead(): Boolean

        /**
         * Nullable, so callers must handle the case where no full-screen container is returned
         * before attaching video into it.
         */
        fun getVideoFullScreenViewGroup(): RelativeLayout?

        fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)

        /**
         * Exposes a LifecycleOwner so lifecycle-aware components can be scoped to this view.
         */
        fun getLifecycleOwner(): LifecycleOwner

        fun showIdentify()

        /**
         * 展示二手车详情
         */
        fun bindUsedMotorInfo(usedMotorDetailEntity: UsedMotorDetailEntity)

        /**
         * 展示二手车问答
         */
        fun showAskData(data: MutableList<UsedMotorDetailAskPO>)

        /**
         * 刷新二手车问答
         */
        fun changeAsk(askList: MutableList<UsedMotorDetailAskPO>)

        fun enableOperation(enable: Boolean)

        /**
         * Returns null when no detail has been set, and setUsedMotorDetail accepts null, so
         * callers must null-check before reading fields.
         */
        fun getUsedMotorDetail(): UsedMotorDetailEntity?

        fun setUsedMotorDetail(data: UsedMotorDetailEntity?)

        //二手车ID
        fun obtainUMId(): String

        /**
         * 获取当前二手车id
         */
        fun getFragmentUsedMotorId(): String

        fun doNext(usedMotorId: String)

        /**
         * 微信弹窗
         */
        fun wxRequest()

        /**
         * 获取当前收藏状态
         */
        fun getCollectStatus(): Int

        /**
         * 收藏状态变更
         */
        fun onCollectChanged(i: Int)

        /**
         * 手机号点击动作
         */
        fun onPhoneClicked()

        fun onServiceClicked(view: android.view.View?)

        /**
         * 获取需要刷新的标志
         */
        fun obtainNeedUpdateFlag(): Boolean

        /**
         * 微信点击动作
         */
        fun onWxRequest()

        /**
         * 手机号弹窗
         */
        fun phoneRequest()

        fun onStateChanged()

        /**
         * 解密手机号后回调
         */
        fun returnDecryptMobile(mobile: String)

        /**
         * 解密微信号后回调
         */
        fun returnDecryptWechat(wechat: String, position: Int)

        /**
         * 关闭手机号弹窗
         */
        fun closeMobileDialog()

        fun showReport()

        /**
         * 上下架是否要显示 是否显示上下架
         */
        fun changeShowState(isShowTopTitle: Boolean, usedMotorDetailId: String?)

        //置顶文案不同通过这个设置
        fun isShowTopTitle(): Boolean

        fun showChatTips(type: Int)
        //打开上下架弹窗
        fun onManagerPanelRequest()

        fun postPointOpen()

        /**
         * The message text is paired with an Int type code that the implementation uses to choose
         * what to show.
         */
        fun displayFollowDialog(message: String, type: Int)
        fun scroll2(pos: Int)

        fun showVerifyFailedDesc(usedMotorDetailEntity: UsedMotorDetailEntity)

        /**
         * 下单成功提示
         */
        fun showHasOrderTips(message: String?)
        //二手车订单
        fun orderUsedMotor()

        fun showWXErrorDialog()

        fun showPhoneErrorDialog()

        fun startOrder()

        //编辑二手车
        fun startToEditUm(requestCode: Int = -1)
        //刷新成功
        fun refreshSuccess()

        fun showNotExistView()

        fun showSeemTips()
        //收藏
        fun toggleCollect()

        /**
         * Nullable, so a caller must check it before using it as a context or for launching
         * dialogs.
         */
        fun getAttachActivity(): FragmentActivity?
    }

    /**
     * Bound to the View above through the IBasePresenter type parameter; most methods return Unit,
     * so their outcomes reach the screen through View methods.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * Mutable and nullable, so code that reads it must handle null.
         */
        var usedMotorDetailEntity: UsedMotorDetailEntity?
        /**
         * 收藏动作
         */
        fun toggleCollect()
        /**
         * 视频接入页面中
         */
        fun videoScrollIn()
        /**
         * 视频移除页面
         */
        fun videoScrollOut()

        /**
         * onFirstUserVisible is separate from onUserVisible, letting one-time setup be kept apart
         * from work repeated on each later return to view.
         */
        fun onFirstUserVisible()

        fun onUserInvisible()

        fun onUserVisible()
        /**
         * 查询二手车的信息
         * @param usedMotorId 二手车ID
         */
        fun queryUsedMotorDetailInfo(usedMotorId: String, fromEntrance: String? = null, usedMotorDetailEntity: UsedMotorDetailEntity?)

        /**
         * 更新
         */
        fun refreshUsedMotorInfo(needUpdate: Boolean)
        /**
         * 添加评论
         */
        fun addComment(content: String, replyId: String?, type: String?)
        /**
         * 查询评论
         */
        fun queryCommentList(userId: String, type: String? = null)

        /**
         * Unlike addComment, content here is nullable, so implementations must accept a missing
         * body.
         */
        fun postTopComment(content: String?, replyId: String?, type: String?)

        fun handleCommentSuccess(result: String, comment: CommentVoImpl)

        /**
         * Nullable: callers must handle a null return before using the feed ad attachment.
         */
        fun getFeedAdAttach(): FeedAdAttach?
        /**
         * 发送消息评论
         */
        fun sendMessage(content: String, position: Int)

        fun shieldComment(commentBean: CommentBean)

        /**
         * 查询feed广告
         */
        fun queryFeedAd()
        /**
         * 删除评论
         */
        fun deleteComment(commentId: Int, What: Int)

        /**
         * 查询相似推荐
         */
        fun fetchRecommends(usedMotorId: String)
        //开始联系车商
        fun sendMessageMotor(content: String, position: Int)

        fun queryCenterBanner()

        fun toFullScreen()

        fun upDateMessageCount(content: String)

        fun upDateSedMessage(content: String)

        fun hasLogin()
        //是否可以继续发送消息
        fun getShowChatTips()

        fun setmPageOne()

        /**
         * The type argument is constrained by the CommentBean.OpCode annotation. comment is
         * nullable while targetId and targetType are required.
         */
        fun toggleCommentPraise(@CommentBean.OpCode type: String, position: Int, targetId: String, targetType: Int, comment: CommentBean?)

        fun queryCollectState()

        /**
         * The callback takes no arguments and returns nothing, so the lookup result itself is not
         * passed to it.
         */
        fun queryBlackState(callBack: () -> Unit)
        //关注
        fun followUser(attentionId: Int, officialId: String, type: Int)

        /**
         * salePrice is nullable while priceUnit is not. onSuccess is a plain lambda invoked by the
         * implementation when the change goes through.
         */
        fun changePrice(usedMotorId: String, priceUnit: Int, salePrice: Int?, onSuccess: () -> Unit)
        //删除二手车

        fun deleteUsedMotor(usedMotorId: String? = null)
        /**
         * 是否过期
         */
        fun isExpired(): Boolean
        /**
         * 是否有权限操作
         */
        fun managerActionCheckShop(): Boolean
        /**
         * 显示微信弹窗
         */
        fun processWXClickAction()
        /**
         * 显示手机号弹窗
         */
        fun processPhoneClickAction()
        /**
         * 上下架
         */
        fun requestOnShelve(type: Int, listingRemark: String)

        /**
         * listingRemark is nullable here, whereas requestOnShelve requires a non-null remark.
         */
        fun requestOffShelve(type: Int, listingRemark: String?)
        //标记为卖出
        fun markUsedMotorSaled(usedMotorId: String? = null)

        fun initAskData()

        fun getOrderDetail(orderId: String)
        //补充微信
        fun replenishWeChat(position: Int, type: String)
        //补充电话
        fun replenishPhone(type: Int, phone: String, code: String)
        //直接补充
        fun replenishUsedCar(position: Int)

        fun getFicPhone()
        //解密电话
        fun decryptMobile()

        fun checkSeemShopEdit(motorId: Int)

        /**
         * Mutable multi-value request parameters held on the presenter itself, so their contents
         * persist between calls that use them.
         */
        var provideServiceNum: ApiParam.MultiValue
        var provideService: ApiParam.MultiValue

        fun getReferencePrice()
        //删除二手车
        fun processDeleteUMAction()
        //查询用户二手车
        fun fetchUserUsedMotors(userId: String, officialId: String)
        //查询用户在售二手车
        fun fetchSellerOnSellCars(userId: String, roomId: String, type: String)

        /**
         * The record type is passed as an Int code alongside the used-motor id.
         */
        fun wantUsedCarRecord(usedMotorId: String, type: Int)
    }
}
