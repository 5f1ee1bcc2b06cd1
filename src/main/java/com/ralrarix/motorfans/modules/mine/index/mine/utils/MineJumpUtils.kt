/*
 * Routes a quick-access type key from the mine page to its screen, dialog, web page or share
 * sheet. jump compares the key against the TYPE_QUICK_ACCESS_ constants. Eight branches run a
 * HasLoginCheckJob through CheckableJobs before opening their target, and the rest open directly.
 * Each branch that tracks sends a MotorLogManager event, some before the login check and some
 * inside its success callback. The auth branch and unknown keys do nothing.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.utils

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.mine.MyFollowActivity
import com.ralrarix.motorfans.mine.feedback.SelectTypeActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.collect.CollectionsPageActivity
import com.ralrarix.motorfans.modules.mine.follow.FollowsPageActivity
import com.ralrarix.motorfans.modules.mine.history.MyViewHistoryActivity
import com.ralrarix.motorfans.modules.mine.index.widget.PraiseDialog
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity

object MineJumpUtils{

    /**
     * Type keys passed to jump; the view holders send them through onItemClick. The values must
     * stay distinct, since when takes the first branch whose constant equals the input.
     */
    const val TYPE_QUICK_ACCESS_USER_INFO = "userInfo";
    const val TYPE_QUICK_ACCESS_LIKE = "like";
    const val TYPE_QUICK_ACCESS_COLLECT = "collect";
    const val TYPE_QUICK_ACCESS_HISTORY = "history";
    const val TYPE_QUICK_ACCESS_PUBLISH = "publish";
    const val TYPE_QUICK_ACCESS_CENTER = "center";
    const val TYPE_QUICK_ACCESS_ORDER = "order";

    const val TYPE_QUICK_ACCESS_FOLLOWING = "following";
    const val TYPE_QUICK_ACCESS_FOLLOWER = "follower";

    const val TYPE_QUICK_ACCESS_PRAISE = "praise";
    const val TYPE_QUICK_ACCESS_JOB = "job";
    const val TYPE_QUICK_ACCESS_SERVICE = "service";
    const val TYPE_QUICK_ACCESS_COOPERATION = "cooperation";
    const val TYPE_QUICK_ACCESS_AUTH = "auth";
    const val TYPE_QUICK_ACCESS_FEEDBACK = "feedback";
    const val TYPE_QUICK_ACCESS_SHARE = "share";
    const val TYPE_QUICK_ACCESS_LOGIN = "login";

    /**
     * Dispatches on type by string equality. context starts every page and login check, and the
     * share branch also needs it to be an Activity. An unmatched type falls to the empty else and
     * does nothing.
     */
    fun jump(context: Context,type:String){
        when(type){
            TYPE_QUICK_ACCESS_USER_INFO->{
                // Opens the profile for the current uid with no login check, unlike the gated
                // branches below.
                UserBio2Activity.startActivity(context, IUserInfoHolder.userInfo.uid)
            }
            TYPE_QUICK_ACCESS_LIKE->{
                // HasLoginCheckJob is queued and the page opener is registered as the
                // all-checks-passed callback. start then runs the chain, so a failed login check
                // never reaches the lambda.
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(context))
                        .onAllCheckLegal {
                            // 喜欢的（车和车型）
                            MotorLogManager.track("A_50110001009")
                            // Opens the same collections page as the collect branch, with type 2
                            // instead of 0, and sends the same event id.
                            CollectionsPageActivity.startActivityWithType(context, 2)
                        }
                        .start();
            }
            TYPE_QUICK_ACCESS_COLLECT->{
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(context))
                        .onAllCheckLegal {
                            MotorLogManager.track("A_50110001009")
                            CollectionsPageActivity.startActivityWithType(context, 0)
                        }
                        .start();
            }
            TYPE_QUICK_ACCESS_HISTORY->{
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(context))
                        .onAllCheckLegal {
                            // Tracking sits inside the callback here, so the event fires only
                            // after the login check passes.
                            MotorLogManager.track("A_50110001010")
                            MyViewHistoryActivity.startActivity(context)
                        }
                        .start();
            }
            TYPE_QUICK_ACCESS_ORDER->{
                // The event is sent before the login check, so it is recorded even when the check
                // fails; the publish and center branches use the same order.
                MotorLogManager.track("A_501100307", Pair<String, String>("tag", "我的订单"))
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(context))
                        .onAllCheckLegal {
                            WebActivityStarter.startMyOrder(context)
                        }
                        .start();
            }
            TYPE_QUICK_ACCESS_PUBLISH->{
                MotorLogManager.track("A_50110000947")
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(context))
                        .onAllCheckLegal {
                            PublishRecordsActivity.startActivity(context, IUserInfoHolder.userInfo.uid)
                        }
                        .start();
            }
            TYPE_QUICK_ACCESS_CENTER->{
                MotorLogManager.track("A_50110004241")
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(context))
                        .onAllCheckLegal {
                            WebActivityStarter.startCreatorCenter(context)
                        }
                        .start();
            }

            TYPE_QUICK_ACCESS_FOLLOWER->{
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(context))
                        .onAllCheckLegal {
                            MotorLogManager.track("A_501100302")
                            // Passes the current uid and 1 to the follow list, while the following
                            // branch opens a different page with no arguments.
                            MyFollowActivity.startActivity(context, IUserInfoHolder.userInfo.uid, 1)
                        }
                        .start();
            }
            TYPE_QUICK_ACCESS_FOLLOWING->{
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(context))
                        .onAllCheckLegal {
                            MotorLogManager.track("A_501100301")
                            FollowsPageActivity.actionStart(context)
                        }
                        .start();
            }
            TYPE_QUICK_ACCESS_PRAISE->{
                MotorLogManager.track("A_50110001411")
                // The praise dialog gets the current user info directly, with no login check, and
                // the string main as its third argument.
                val userInfo= IUserInfoHolder.userInfo
                val dialog = PraiseDialog(context, userInfo, "main")
                dialog.show();
            }
            TYPE_QUICK_ACCESS_JOB->{
                MotorLogManager.track("A_50110002546")
                WebActivityStarter.startJoinUs(context)
            }
            TYPE_QUICK_ACCESS_SERVICE->{
                MotorLogManager.track("A_50110003935")
                WebActivityStarter.startKeFuCenter(context);
            }
            TYPE_QUICK_ACCESS_COOPERATION->{
                MotorLogManager.track("A_50207000973")
                WebActivityStarter.startCooperation(context)
            }
            TYPE_QUICK_ACCESS_FEEDBACK->{
                MotorLogManager.track("A_50112000726")
                SelectTypeActivity.newInstance(context, 0)
            }
            TYPE_QUICK_ACCESS_SHARE -> {
                // The share sheet is shown only on an Activity; any other context returns without
                // showing anything.
                if (context !is Activity) {
                    return
                }
                val coverUrl = ConstantUtil.SHARE_LOGO_URL
                val shareUrl = "https://wap.app-download.example/download"
                // The share content is fixed: a title, a subtitle, the common logo as cover and a
                // fixed download link.
                val config = More.ShareConfig("骑友圈，摩托车爱好者的乐园！",
                        "看车买车玩车", coverUrl, shareUrl, "other_detail", -1)
                // Tracking parameters for the share sheet; More.of pairs them with the config
                // before show.
                val bp = ShareUtil.LazyBp(null, "app_share", null, null, "P_50112")
                val more = More.of(config, bp)
                more.show(context)
            }
            TYPE_QUICK_ACCESS_AUTH -> {
            }
            TYPE_QUICK_ACCESS_LOGIN -> {
                // Tracks the tap, then starts the login flow without checking the current login
                // state.
                MotorLogManager.track("A_501100308")
                Utility.startLogin(context)
            }
            else->{

            }
        }
    }
}
