/*
 * Shows a notice page ahead of the nearby-friends screen and records whether the user wants it
 * shown again. newInstance is the entry point: it returns on a null context, opens login for a
 * logged-out user, and otherwise passes the given location or the cached user location as an
 * extra. Tapping the next button opens a CommonRadiusDialog. Confirming stores the dialog's check
 * state under the same per-uid key MapSearchPeopleInterceptor reads, opens
 * NearbyMotoFriendActivity and finishes this page, while cancelling only closes the dialog.
 */
package com.ralrarix.motorfans.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonRadiusDialog
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.nearby.NearbyMotoFriendActivity
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.view.bar.BarStyle4
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_YC0304")
class BeforeMapSearchPeopleActivity : CommonActivity() {

    companion object {
        /**
         * This is the intent extra key for the LatLng, and getIntentInfo reads it back with the
         * same key.
         */
        const val EXTRA_LOCATION = "l"

        fun newInstance(context: Context?, location: LatLng?) {
            if (null == context) {
                return
            }

            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return
            }

            val intent = Intent(context, BeforeMapSearchPeopleActivity::class.java)
            // The Elvis fallback applies only when location is null, so a position supplied by the
            // caller takes precedence over the cached one.
            intent.putExtra(EXTRA_LOCATION, location
                    ?: LocationManager.getCacheUserLocation())
            context.startActivity(intent)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_befor_map_search_people
    }

    override fun getIntentInfo() {
        location = intent.getParcelableExtra(EXTRA_LOCATION)
    }

    override fun initView() {
        titleBar = findViewById(R.id.bar)
        nextButton = findViewById(R.id.btnNext)
        titleBar?.hideDivider()

        titleBar?.setTitle("附近圈友")
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, View.OnClickListener { onBackPressed() })
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        nextButton?.setOnClickListener {
            MotorLogManager.track("A_YC0252001677")
            val contentStr = "查看附近圈友功能将获取您的位置信息，您的位置信息会被保留一段时间。您可以通过页面右上角清除功能随时手动清除位置信息"

            val dialog = CommonRadiusDialog(this, "", contentStr,
                    object : CommonRadiusDialog.MyClickListener {
                        override fun onCancel(dialog: CommonRadiusDialog) {
                            MotorLogManager.track("A_YC0304001679")
                            dialog.cancel()
                        }

                        override fun onClick(view: View?, isCheck: Boolean) {
                            MotorLogManager.track("A_YC0304001678")
                            // The key must match the one built in MapSearchPeopleInterceptor, or
                            // the saved choice is never read. The uid is taken at click time.
                            val key = "never_display_lbs_notify_" + IUserInfoHolder.userInfo.uid

                            // Remember the choice so the prompt can be skipped next time
                            SharePrefrenceUtil.getInstance().keep(key, isCheck)

                            NearbyMotoFriendActivity.newInstance(this@BeforeMapSearchPeopleActivity)
                            // Finishing removes this page from the back stack, so going back from
                            // the nearby screen does not return to the notice.
                            this@BeforeMapSearchPeopleActivity.finish()
                        }

                    })
            dialog.showDialog()
        }
    }

    override fun initPresenter() {
    }

    var location: LatLng? = null
    var titleBar: BarStyle4? = null
    var nextButton: TextView? = null
}
