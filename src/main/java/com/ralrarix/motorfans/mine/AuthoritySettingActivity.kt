/*
 * Shows whether storage, camera, microphone and location permissions and a locally stored
 * clipboard switch are on, and sends the user to the system app-detail settings to change the
 * permissions. initView sets the lateinit view fields that every other callback reads, so those
 * callbacks throw if they run first. onResume rechecks each permission through AndPermission,
 * updates label text and color through setTextStatus and reports each status to MotorLogManager.
 * Click handlers branch on a row's label text: an on label opens a confirm dialog, any other label
 * opens settings directly, and the clipboard row flips its stored flag and its label in place.
 */
package com.ralrarix.motorfans.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.SettingJumpUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.CLIP_BOARD
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_50616")
class AuthoritySettingActivity : CommonActivity() {
    /**
     * Each row pairs a clickable container with a status label, and the click handlers compare the
     * label text, so the text also serves as the row's state.
     */
    lateinit var photoAuth: View
    lateinit var photoSet: TextView
    lateinit var cameraAuth: View
    lateinit var cameraTv: TextView
    lateinit var mikeAuth: View
    lateinit var mikeTv: TextView
    lateinit var locationAuth: View
    lateinit var locationTv: TextView
    lateinit var clipBoardAuth: View
    lateinit var clipBoardTv: TextView

    override fun needShowToolbar(): Boolean {
        return true
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_authority_setting
    }

    /**
     * For the four permission rows both branches end in system settings: turning off goes through
     * showDialog's positive button, while turning on jumps straight there. The new state appears
     * only when onResume runs again.
     */
    override fun initListener() {
        photoAuth.setOnClickListener {
            // Matches only the exact OPEN_BTN label; a CLOSE_BTN label, or a label not yet set by
            // onResume, falls through to the settings branch.
            if (photoSet.text == OPEN_BTN) {
                showDialog("关闭相册存储权限", "关闭后，将影响发布/保存/修改动态、文章等功能")
            } else openAppDetailSetting(photoSet, Permission.Group.STORAGE, "PHOTO_AUTHORITY")
        }
        cameraAuth.setOnClickListener {
            if (cameraTv.text == OPEN_BTN) {
                showDialog("关闭摄像头权限", "关闭后，将无法录制视频拍摄照片及无法使用于该权限相关的功能")
            } else openAppDetailSetting(cameraTv, Permission.Group.CAMERA, "CAMERA_AUTHORITY")
        }
        mikeAuth.setOnClickListener {
            if (mikeTv.text == OPEN_BTN) {
                showDialog("关闭麦克风权限", "关闭后，将无法发布音视频内容及无法使用于该权限相关的功能")
            } else openAppDetailSetting(mikeTv, Permission.Group.MICROPHONE, "MIKE_AUTHORITY")
        }
        locationAuth.setOnClickListener {
            if (locationTv.text == OPEN_BTN) {
                showDialog("关闭位置定位权限", "关闭后，将无法为你提供基于精确位置的地理位置功能或服务")
            } else openAppDetailSetting(locationTv, Permission.Group.LOCATION, "LOCATION_AUTHORITY")
        }
        // The clipboard switch is stored locally instead of being a system permission
        clipBoardAuth.setOnClickListener {
            // Toggles on the current label: OPEN_BTN becomes CLOSE_BTN2 and false is saved, and
            // any other label becomes OPEN_BTN and true is saved. The label and the stored flag
            // change together, so the next click reads the right state.
            if (clipBoardTv.text == OPEN_BTN) {
                clipBoardTv.text = CLOSE_BTN2
                clipBoardTv.setTextColor(Color.parseColor("#999999"))
                dataStoreEdit(context, CLIP_BOARD, false)
            } else {
                clipBoardTv.text = OPEN_BTN
                clipBoardTv.setTextColor(Color.parseColor("#ff111111"))
                dataStoreEdit(context, CLIP_BOARD, true)
            }
        }
    }

    override fun initPresenter() {}
    override fun initView() {
        photoAuth = findViewById(R.id.photo_auth)
        photoSet = findViewById(R.id.photo_set)
        cameraAuth = findViewById(R.id.camera_auth)
        cameraTv = findViewById(R.id.camera_tv)
        mikeAuth = findViewById(R.id.mike_auth)
        mikeTv = findViewById(R.id.mike_tv)
        locationAuth = findViewById(R.id.location_auth)
        locationTv = findViewById(R.id.location_tv)
        clipBoardAuth = findViewById(R.id.clipboard_auth)
        clipBoardTv = findViewById(R.id.clipboard_tv)
    }

    override fun initData(bundle: Bundle?) {
        // Skipped when context is null, which leaves the clipboard label as the layout defines it.
        context?.let {
            // A missing stored value counts as on. Inside the callback, it is the stored Boolean
            // and shadows the outer context it. The literals written here equal OPEN_BTN and
            // CLOSE_BTN2, and the click handler compares against those constants, so both must
            // change together.
            dataStoreGet(it, CLIP_BOARD, defaultValue = true) {
                clipBoardTv.apply {
                    if (it) {
                        text = "已开启"
                        setTextColor(Color.parseColor("#ff111111"))
                    } else {
                        text = "已关闭"
                        setTextColor(Color.parseColor("#999999"))
                    }
                }
            }
        }

    }

    override fun initToolbar() {
        (toolbar as CommonToolbar).apply {
            setTitle(com.zennerel.emotofine.R.string.user_authority)
            setOnToolbarClickListener(object : CommonToolbar.SimpleToolbarClickListener() {
                override fun onBackViewClicked() {
                    this@AuthoritySettingActivity.onBackPressed()
                }

                override fun onRightViewClicked() {}
            })
        }
    }

    /**
     * Runs on every return to the screen, including coming back from the settings page, so the
     * labels refresh from the real permission state. Each initTextStatus call updates its label
     * and also returns the flag that is logged as the status.
     */
    override fun onResume() {
        super.onResume()
        MotorLogManager.track("S_00000000000165", Pair.create("status", if (initTextStatus(photoSet, Permission.Group.STORAGE)) "开启" else "关闭"))
        MotorLogManager.track("S_00000000000166", Pair.create("status", if (initTextStatus(cameraTv, Permission.Group.CAMERA)) "开启" else "关闭"))
        MotorLogManager.track("S_00000000000167", Pair.create("status", if (initTextStatus(mikeTv, Permission.Group.MICROPHONE)) "开启" else "关闭"))
        MotorLogManager.track("S_000000000013", Pair.create("status", if (initTextStatus(locationTv, Permission.Group.LOCATION)) "开启" else "关闭"))
    }

    /**
     * Checks the whole permission group array in one AndPermission call and passes the result on
     * to setTextStatus.
     */
    fun initTextStatus(textView: TextView, string: Array<String>): Boolean {
        val hasPermission: Boolean = AndPermission.hasPermissions(this, string)
        return setTextStatus(textView, hasPermission)
    }

    @SuppressLint("ResourceType")
    fun setTextStatus(textView: TextView, hasPermission: Boolean): Boolean {
        if (hasPermission) {
            textView.text = OPEN_BTN
            textView.setTextColor(Color.parseColor("#ff111111"))
        } else {
            textView.text = CLOSE_BTN
            textView.setTextColor(Color.parseColor("#999999"))
        }
        return hasPermission
    }

    fun openAppDetailSetting(view: TextView, permissions: Array<String>, authority: String) {
        SettingJumpUtil.startAppDetailSetting(this)
    }

    /**
     * The context parameter is dialog body text, not an Android Context, and it shadows the
     * activity's context inside this method. Cancel does nothing. The confirm button, labeled
     * CLOSE_BTN, opens app settings, where the permission is changed.
     */
    fun showDialog(title: String, context: String) {
        CommonDialog.newBuilder(activity)
                .title(title)
                .content(context)
                .contentGravity(Gravity.START)
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {}
                })
                .positive(CLOSE_BTN, object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) { SettingJumpUtil.startAppDetailSetting(this@AuthoritySettingActivity) }
                })
                .build().showDialog()
    }

    /**
     * These labels are also the state values compared in initListener, so editing a string here
     * changes both what is shown and which branch a click takes.
     */
    companion object {
        const val CLOSE_BTN = "去设置"
        const val OPEN_BTN = "已开启"
        const val CLOSE_BTN2 = "已关闭"

        /**
         * Starts the activity with a plain Intent that carries no extras.
         */
        fun newInstance(context: Context) {
            val intent = Intent(context, AuthoritySettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
