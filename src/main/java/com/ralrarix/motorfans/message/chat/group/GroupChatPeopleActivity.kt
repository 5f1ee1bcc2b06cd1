/*
 * Runs the member screen of a group chat, with GroupChatPeoplePresenter fetching data and calling
 * back through the GroupChatPeopleContract.View methods. initData creates the presenter, gives it
 * the RecyclerView and group id, then asks for the chat detail and the people list. The callbacks
 * store their beans in fields. Later clicks read those fields: the leader bean decides whether the
 * exit button means dissolve or leave, and the ride detail supplies share content and tracking
 * ids. Exiting always asks for confirmation through removeDialog before the presenter quits the
 * chat.
 */
package com.ralrarix.motorfans.message.chat.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityGroupChatPeopleBinding
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatPeopleItemBean
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailBean
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailInfoBean
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 群成员Activity<br></br>
 *
 */
class GroupChatPeopleActivity : DataBindingActivity<ActivityGroupChatPeopleBinding>(), GroupChatPeopleContract.View {
    /**
     * Null until initPresenter runs inside initData; every use is null-safe, so calls made before
     * then are silently skipped.
     */
    private var presenter: GroupChatPeoplePresenter? = null
    var leaderBean: GroupChatPeopleItemBean? = null
    /**
     * Set by getChatDetail; until it arrives the share click does nothing beyond tracking.
     */
    var groupChatDetail: QueryGroupChatDetailBean? = null
    /**
     * Filled only by getDateRideDetail, which is requested only for date-ride chats, so for other
     * chats its activity id stays null in tracking and sharing.
     */
    var dateRideDetailBean: QueryGroupChatDetailInfoBean? = null
    /**
     * Holds the group leader bean; comparing its userId with the current uid picks the dissolve or
     * leave wording and tracking type.
     */
    var groupChatPeopleItemBean: GroupChatPeopleItemBean? = null

    companion object {
        const val EXTRA_ACTIVITY_ID = "groupId"

        /**
         * Passes the group id under EXTRA_ACTIVITY_ID, the key getIntentInfo reads back.
         */
        fun newInstance(context: Context, groupId: String) {
            val intent = Intent(context, GroupChatPeopleActivity::class.java)
            intent.putExtra(EXTRA_ACTIVITY_ID, groupId)
            context.startActivity(intent)
        }
    }

    private var groupId = ""

    override fun setContentViewId(): Int {
        return R.layout.activity_group_chat_people
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing extra becomes an empty string, so presenter calls always receive a non-null
        // id.
        groupId = intent.getStringExtra(EXTRA_ACTIVITY_ID) ?: ""
    }

    override fun initView() {
    }

    /**
     * The presenter must exist before the recycler is bound and the queries are sent, because each
     * call is null-safe and would otherwise be dropped.
     */
    override fun initData(bundle: Bundle?) {
        initPresenter()
        binding?.peopleRv?.let { presenter?.initRecycler(it, groupId) }
        presenter?.queryGroupChatDetail(groupId)
        presenter?.getPeopleList()
    }

    override fun initPresenter() {
        presenter = GroupChatPeoplePresenter(this@GroupChatPeopleActivity)
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }

        })

        binding?.exitBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {

                // If the leader bean has not arrived, its userId is null and the comparison is
                // false, so the event is tracked as leaving.
                MotorLogManager.track("A_50824004447", Pair("groupchat_id", groupId), Pair("cycling_id", dateRideDetailBean?.activityId), Pair("type", if (groupChatPeopleItemBean?.userId == IUserInfoHolder.userInfo.uid.toString()) "解散" else "退出"))
                var dialogContent = ""
                var dialogBtnContent = ""
                if (groupChatPeopleItemBean?.userId == IUserInfoHolder.userInfo.uid.toString()) {
                    dialogContent = "解散群聊后将会自动取消对应的约骑活动， 是否确认解散？"
                    dialogBtnContent = "确认解散"
                } else {
                    dialogContent = "退出群聊后将会自动退出对应的约骑活动， 是否确认退出？"
                    dialogBtnContent = "确认退出"
                }
                // Both wordings lead to the same quitGroupChat call; it runs only when the
                // positive button is pressed.
                removeDialog(dialogContent, dialogBtnContent, {
                    presenter?.quitGroupChat(groupId)
                })
            }

        })

        binding?.shareLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_50824004444", Pair("groupchat_id", groupId),
                        Pair("cycling_id", dateRideDetailBean?.activityId))
                // Sharing is offered only for date-ride chats; a missing detail counts as not a
                // date ride.
                if (groupChatDetail?.isDateRide == true) {
                    // The activity id is also passed as a number through CommonUtil.toInt.
                    More.of(More.ShareConfig(dateRideDetailBean?.activityName,
                            "约骑：" + dateRideDetailBean?.activityAddress + "点击查看骑行详情",
                            dateRideDetailBean?.cover,
                            "https://m.ridingclub.example/riding-party/" +
                                    dateRideDetailBean?.activityId + "?share=true", null, CommonUtil.toInt(dateRideDetailBean?.activityId)).apply { type = 7 })
                            .show(this@GroupChatPeopleActivity)

                }
            }

        })

    }

    override fun getGroupLeaderDetail(bean: GroupChatPeopleItemBean) {
        groupChatPeopleItemBean = bean

        ImageLoader.adapterLoadImg5(binding?.groupLeaderImg, bean.avatar, R.drawable.default_user)
        val gender = bean.genderIcon()
        // genderIcon yields a drawable resource; a value of 0 or below hides the icon, for example
        // 0 gives gone.
        if (gender > 0) {
            binding?.groupLeaderSex?.visible()
            binding?.groupLeaderSex?.backgroundRes(gender)
        } else {
            binding?.groupLeaderSex?.gone()
        }
        binding?.groupLeaderName?.text = bean.userName
        binding?.groupLeaderImg?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // A null or non-numeric userId opens the profile with id 0.
                UserBio2Activity.startActivity(this@GroupChatPeopleActivity, bean.userId?.toIntOrNull() ?: 0)
                MotorLogManager.track("A_50824004443", Pair("groupchat_id", groupId), Pair("cycling_id", dateRideDetailBean?.activityId),
                        Pair("uid", bean.userId), Pair("group_leader", "1"))

            }

        })

        val exitBtn = binding?.exitBtn
        // The current user being the leader turns the button into dissolve; anyone else gets
        // leave.
        if (bean.userId == IUserInfoHolder.userInfo.uid.toString()) {
            exitBtn?.text = "解散当前群聊"
        } else {
            exitBtn?.text = "退出当前群聊"
        }

    }

    override fun getChatDetail(detail: QueryGroupChatDetailBean) {
        groupChatDetail = detail
        // For example, chatUserNum 12 gives the title 成员（12）.
        binding?.title?.text = "成员（" + detail.chatUserNum + "）"
        MotorLogManager.track("P_50824", Pair("groupchat_id", groupId), Pair("cycling_id", detail.businessId))

        if (detail.isDateRide) {
            // A null businessId is sent as an empty string.
            presenter?.queryDateRideDetailInfo(detail.businessId ?: "")
        }

    }

    override fun getDateRideDetail(detail: QueryGroupChatDetailInfoBean) {
        dateRideDetailBean = detail
    }

    override fun exitChatSuccess() {
        // Closes the screen once the presenter reports a successful quit.
        finish()
    }

    override fun exitChatQuitPoint() {
        // Uses the same leader comparison as the exit click to label the event as dissolve or
        // leave.
        MotorLogManager.track("S_00000000000226", Pair("groupchat_id", groupId), Pair("cycling_id", dateRideDetailBean?.activityId),
                Pair("type", if (groupChatPeopleItemBean?.userId == IUserInfoHolder.userInfo.uid.toString()) "解散" else "退出"))
    }

    override fun showDialog(content: String, btnStr: String, function: (() -> Unit)?) {
        // Presenter-requested dialogs reuse the same confirmation dialog as the exit button.
        removeDialog(content, btnStr, function)
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * 约骑移除的弹窗
     */
    fun removeDialog(content: String, btnTrue: String, function: (() -> kotlin.Unit)? = null) {
        // The negative button only dismisses; the positive button runs the callback first, then
        // dismisses, and a null callback just closes the dialog.
        CommonDialog.newBuilder(activity)
                .content(content).negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                        dialog.dismiss()
                    }
                })
                .positive(btnTrue, object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                        function?.invoke()
                        dialog.dismiss()
                    }
                }).build().showDialog()
    }


}
