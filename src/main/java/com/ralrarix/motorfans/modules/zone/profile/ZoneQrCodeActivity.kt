/*
 * Shows the signed-in user's avatar, name and join date, plus a QR code built from a string passed
 * in through startActivity, and lets the user share a snapshot of the screen. onCreate leaves as
 * soon as Utility.checkHasLogin fails, before initView reads IUserInfoHolder.userInfo. After the
 * image view is laid out, initView writes the QR code to a file named from the user's uid and
 * loads that file into the view. Each share button logs a tracking event with its channel label
 * and calls shareTo. shareTo captures the root layout once into shareBitmap, with the back arrow
 * and share bar hidden, and hands that bitmap to ShareUtil.
 */
package com.ralrarix.motorfans.modules.zone.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.MotorGenderView
import com.ralrarix.motorfans.common.ui.share.ShareCollect
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.mine.MyQrCodeActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.QrCodeUtil
import com.ralrarix.motorfans.util.storage.StoragePathManager
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File

/**
 * 我的二维码
 */
class ZoneQrCodeActivity : CommonActivity() {

    companion object {
        const val EXTRA_CONTENT = "extra_content"
        /**
         * The content string becomes the QR code's payload, and initView reads it back under
         * EXTRA_CONTENT.
         */
        fun startActivity(context: Context, content: String) {
            val intent = Intent(context, ZoneQrCodeActivity::class.java)
            intent.putExtra(EXTRA_CONTENT, content)

            context.startActivity(intent)
        }
    }

    var avatarView: MotorGenderView? = null
    var nameView: TextView? = null
    var joinTimeView: TextView? = null
    var qrCodeView: ImageView? = null
    var backView: ImageView? = null
    var wechatShareView: ImageView? = null
    var wechatCircleShareView: ImageView? = null
    var weiboShareView: ImageView? = null
    var qqShareView: ImageView? = null
    var qqZoneShareView: ImageView? = null
    var shareLayout: LinearLayout? = null
    var rootLayout: RelativeLayout? = null
    /**
     * A snapshot of rootLayout, made on the first share and reused after that; it is recycled in
     * onDestroy.
     */
    var shareBitmap: Bitmap? = null
    var content: String = ""

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {
        backView?.setOnClickListener {
            onBackPressed()
        }

        wechatShareView?.setOnClickListener {
            // Every share button sends the same event id and differs only in its channel value and
            // its SHARE_MEDIA target.
            MotorLogManager.track("S_00000000000116", Pair("channel", "微信"))
            shareTo(SHARE_MEDIA.WEIXIN)
        }

        wechatCircleShareView?.setOnClickListener {
            MotorLogManager.track("S_00000000000116", Pair("channel", "朋友圈"))
            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE)
        }

        weiboShareView?.setOnClickListener {
            MotorLogManager.track("S_00000000000116", Pair("channel", "微博"))
            shareTo(SHARE_MEDIA.SINA)
        }

        qqShareView?.setOnClickListener {
            MotorLogManager.track("S_00000000000116", Pair("channel", "QQ"))
            shareTo(SHARE_MEDIA.QQ)
        }

        qqZoneShareView?.setOnClickListener {
            MotorLogManager.track("S_00000000000116", Pair("channel", "QQ空间"))
            shareTo(SHARE_MEDIA.QZONE)
        }
    }

    override fun initPresenter() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        content = intent.getStringExtra(EXTRA_CONTENT) ?: ""

        avatarView = findViewById(R.id.avatar)
        nameView = findViewById(R.id.tv_name)
        joinTimeView = findViewById(R.id.tv_join_time)
        qrCodeView = findViewById(R.id.iv_qr_code)
        backView = findViewById(R.id.iv_back)
        shareLayout = findViewById(R.id.layout_share)
        rootLayout = findViewById(R.id.rl_root_qr)
        wechatShareView = findViewById(R.id.iv_share_wechat)
        wechatCircleShareView = findViewById(R.id.iv_share_wechat_group)
        weiboShareView = findViewById(R.id.iv_share_weibo)
        qqShareView = findViewById(R.id.iv_share_qq)
        qqZoneShareView = findViewById(R.id.iv_share_qq_zone)

        val userInfo = IUserInfoHolder.userInfo
        avatarView?.setData(userInfo.gender, userInfo.avatar)
        nameView?.text = userInfo.username
        joinTimeView?.text = "${UserInfoEntity.getDisplayCreateDate(userInfo)}${getString(com.zennerel.emotofine.R.string.join_motor_fan)}"

        // 生成二维码
        qrCodeView?.post {
            // This runs inside post so that width holds the measured size; before layout it would
            // be zero. For a given user the file path is always the same, MQ followed by the uid.
            val filePath = StoragePathManager.getInstance().getDataFilePath("MQ${IUserInfoHolder.userInfo.uid}")
            qrCodeView?.run {
                // Passing width twice gives a square image as wide as the view.
                QrCodeUtil.createQRImage(content, width, width, filePath)
            }

            // Loads the file written just above, so it has to come after createQRImage.
            ImageLoader.Factory.with(this).file(qrCodeView, File(filePath))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing before initView stops the user-info reads from running when no user is signed
        // in.
        if (!Utility.checkHasLogin()) {   // 登录判断
            finish()
            return
        }

        initView()
    }


    override fun onDestroy() {
        // Frees the snapshot's pixels. shareBitmap is null if the user never shared.
        shareBitmap?.recycle()

        super.onDestroy()
    }

    private fun shareTo(shareMedia: SHARE_MEDIA) {
        prepareShare()
        ShareUtil.startShare(this, shareMedia, "", "", shareBitmap, "")
    }

    fun prepareShare() {
        // Records the shared target as person_detail, keyed by the user's uid, before the share
        // starts.
        ShareCollect.setShareData("person_detail", IUserInfoHolder.userInfo.uid)
        captureShareImage()
    }

    fun captureShareImage() {
        // The capture runs once per activity. If the drawing cache comes back null, shareBitmap
        // stays null and the next share tries again.
        if (null == this.shareBitmap) {
            rootLayout?.isDrawingCacheEnabled = true  //启用DrawingCache并创建位图

            // Hiding the back arrow and share bar before buildDrawingCache keeps them out of the
            // image; they are shown again right after.
            setShareVisibility(false)

            rootLayout?.buildDrawingCache()
            val drawingCache = rootLayout?.drawingCache
            // The bitmap is built while the cache is still enabled, because disabling it two steps
            // later frees the cache.
            this.shareBitmap = if (null != drawingCache) Bitmap.createBitmap(drawingCache) else null

            setShareVisibility(true)

            rootLayout?.isDrawingCacheEnabled = false  //禁用DrawingCache
        }
    }

    private fun setShareVisibility(visilable: Boolean) {
        if (visilable) {
            backView?.visibility = View.VISIBLE
            shareLayout?.visibility = View.VISIBLE
        } else {
            backView?.visibility = View.GONE
            shareLayout?.visibility = View.GONE
        }
    }

    override fun setContentViewId() = R.layout.activity_zone_qr_code
}
