/*
 * Shows a centered dialog card with a user's avatar, name, certification badge and praise count,
 * and lets the viewer share that card as an image to WeChat, WeChat Moments or QQ. onCreate
 * inflates the layout and binds the views, then initAttrs sizes the window, fills in the user data
 * and wires the click listeners. A share tap logs an event and calls share(). On the first share,
 * share() swaps in a QR-code layout, writes a QR image to a file and loads it with ImageLoader. It
 * then snapshots the card into shareBitmap, restores the share layout and runs doShare once the
 * main queue is idle; later taps reuse the snapshot, which dismiss() recycles.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.MotorGenderView
import com.ralrarix.motorfans.common.ui.share.ShareCollect
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.util.QrCodeUtil
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.storage.StoragePathManager
import com.zennerel.emotofine.R
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.File

import osp.leobert.android.tracker.pager.PagerChainTracker

class PraiseDialog : Dialog {
    lateinit var mViewShare: LinearLayout
    lateinit var vCloseTV: ImageView
    lateinit var userAvatar: MotorGenderView
    lateinit var imgExpert: ImageView
    lateinit var tvName: TextView
    lateinit var tvPriase: TextView
    lateinit var ivQrCode: ImageView
    lateinit var bottomView: ImageView
    lateinit var mRoot: CardView

    lateinit var shareWechat: ImageView
    lateinit var shareWechatGroup: ImageView
    lateinit var shareQQ: ImageView

    lateinit var userBrief: UserBriefEntity
    /**
     * Snapshot of mRoot, null until the first successful QR load; shared by every later share
     * call.
     */
    var shareBitmap: Bitmap? = null

    /**
     * Compared with FROM_MAIN and FROM_USERBIO to choose which tracking events fire; any other
     * value fires none.
     */
    var fromPage: String = ""
    /**
     * Only the first constructor sets this, so it stays "" for dialogs built from a
     * UserInfoEntity.
     */
    var targetUserId: String = ""

    companion object {
        // link of share target
        const val SHARE_URL = "https://wap.share-site.example/myhomepage?id=%1\$s&share=true"
        const val FROM_MAIN = "main"
        const val FROM_USERBIO = "userBio"

    }


    /**
     * Delegates with cancelable false and no cancel listener; the delegated constructor ignores
     * its from argument, so fromPage must be assigned here.
     */
    constructor(context: Context, bean: UserBriefEntity, from: String, targetId: String) : this(context, false, from, null, bean) {
        userBrief = bean
        this.fromPage = from
        this.targetUserId = targetId
    }

    constructor(context: Context, bean: UserInfoEntity, from: String) : this(context, false, from, null, bean) {
        userBrief = bean.toBriefEntity()
        this.fromPage = from
    }

    constructor(context: Context?, cancelable: Boolean, from: String, cancelListener: DialogInterface.OnCancelListener?, brief: UserBriefEntity) : super(context, cancelable, cancelListener) {
        this.userBrief = brief
    }

    constructor(context: Context?, cancelable: Boolean, from: String, cancelListener: DialogInterface.OnCancelListener?, entity: UserInfoEntity) : super(context, cancelable, cancelListener) {
        this.userBrief = entity.toBriefEntity()
    }

    /**
     * Frees the snapshot's pixel memory when the dialog closes.
     */
    override fun dismiss() {
        shareBitmap?.recycle()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, which is why this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_praise, null)
        setContentView(contentView)
        userAvatar = contentView.findViewById(R.id.user_avatar)
        vCloseTV = contentView.findViewById(R.id.iv_close)
        tvName = contentView.findViewById(R.id.bio_tv_name)
        imgExpert = contentView.findViewById(R.id.vh_bio_info_image_expert)
        tvPriase = contentView.findViewById(R.id.tv_praise)
        ivQrCode = contentView.findViewById(R.id.iv_qr_code)
        mRoot = contentView.findViewById(R.id.rl_root_qr)
        bottomView = contentView.findViewById(R.id.bottomView)
        mViewShare = contentView.findViewById(R.id.layout_share)

        shareWechat = contentView.findViewById(R.id.iv_share_wechat)
        shareWechatGroup = contentView.findViewById(R.id.iv_share_wechat_group)
        shareQQ = contentView.findViewById(R.id.iv_share_qq)
        // Runs last because it reads every view bound above.
        initAttrs()
    }

    private fun initAttrs() {
        setupWindow()
        userAvatar.setData(userBrief.gender, userBrief.avatar)
        tvName.text = userBrief.userName
        val certifyDrawableSrc = AuthorCertifyEntity.getCertifyDrawableRes(userBrief.certifyList)
        // A positive id means a badge resource exists; otherwise the image is gone so it takes no
        // space.
        if (certifyDrawableSrc > 0) {
            imgExpert.visible()
            imgExpert.setImageResource(certifyDrawableSrc)
        } else {
            imgExpert.gone()
        }
        tvPriase.text = Transformation.getWanCount(userBrief.praiseTimes)

        vCloseTV.setOnClickListener {
            // Only the user-bio close event carries the viewed user's id.
            if (FROM_USERBIO == fromPage) {
                MotorLogManager.track(
                    "A_50126001415",
                    Pair.create("userid", targetUserId)
                )
            } else if (FROM_MAIN == fromPage) {
                MotorLogManager.track("A_50110001412")
            }
            dismiss()
        }

        shareWechat.setOnClickListener {
            trackShareClick("微信")
            share(SHARE_MEDIA.WEIXIN)
        }

        shareWechatGroup.setOnClickListener {
            trackShareClick("朋友圈")
            share(SHARE_MEDIA.WEIXIN_CIRCLE)
        }

        shareQQ.setOnClickListener {
            trackShareClick("QQ")
            share(SHARE_MEDIA.QQ)
        }

    }

    private fun trackShareClick(channel: String) {
        // The base params come from ShareUtil.shareInfo, and channel and the current page id are
        // appended; both branches log the same event id.
        val params = ShareUtil.shareInfo(userBrief.userId.toString(), "praise")
        params.add(Pair.create("channel", channel))
        params.add(Pair.create("pageId", PagerChainTracker.reservePager(0)))
        if (FROM_USERBIO == fromPage) {
            MotorLogManager.track("S_00000000000116", params)
        } else if (FROM_MAIN == fromPage) {
            MotorLogManager.track("S_00000000000116", params)
        }
    }


    /**
     * 显示分享布局
     */
    private fun showShareLayout() {
        // The QR view becomes invisible rather than gone, so it keeps its space and the card's
        // size does not jump between layouts.
        vCloseTV.visible()
        mViewShare.visible()
        ivQrCode.invisible()
        bottomView.gone()
    }

    /**
     * 显示二维码布局
     */
    private fun showQrLayout() {
        // Used only while capturing, so the snapshot contains the QR code and bottom view but not
        // the close button or share row.
        vCloseTV.gone()
        mViewShare.invisible()
        ivQrCode.visible()
        bottomView.visible()
    }

    private fun setupWindow() {
        // For example, a 1080 px wide screen gives 777.6, which toInt truncates to 777 px.
        val width: Int = (ScreenUtil.getScreenWidth(context) * 0.72).toInt()
        val win: Window = window!!
        win.setWindowAnimations(R.style.centerDialogWindowAnim)//设置窗口弹出动画
        val attributes: WindowManager.LayoutParams = win.attributes
        attributes.width = width
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        win.attributes = attributes
        win.setDimAmount(0.4f)
        // A transparent window background leaves only the inflated layout visible.
        win.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun share(m: SHARE_MEDIA) {
        ShareCollect.setShareData("person_detail", userBrief.userId)
        // Only the first share builds the snapshot; once it exists, sharing goes straight to
        // doShare.
        if (shareBitmap == null) {
            ivQrCode.post(m@{
                // An enabled drawing cache marks a capture in progress, so taps made before it
                // finishes return here instead of starting a second one.
                if (shareBitmap != null || mRoot.isDrawingCacheEnabled) {
                    return@m
                }
                mRoot.isDrawingCacheEnabled = true
                showQrLayout()
                val url = String.format(SHARE_URL, userBrief.userId)
                // The QR image is written to a per-user file named "MQ" plus the userId, 150 dp
                // square, with the app icon as its logo.
                val filePath = StoragePathManager.getInstance().getDataFilePath("MQ" + userBrief.userId)
                QrCodeUtil.createQRImage(url, Utility.dip2px(150f), Utility.dip2px(150f), BitmapFactory.decodeResource(context.resources, R.mipmap.mf_app_icon), filePath)
                // Glide-backed load of the generated file into ivQrCode; the listeners return
                // false, so Glide still handles the result itself.
                ImageLoader.Factory.with(context).file(ivQrCode, File(filePath), true, object : RequestListener<BitmapDrawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<BitmapDrawable>, isFirstResource: Boolean): Boolean {
                        // On failure shareBitmap stays null and the flag is cleared, so the next
                        // tap retries the whole capture.
                        showShareLayout()
                        mRoot.isDrawingCacheEnabled = false
                        return false
                    }

                    override fun onResourceReady(resource: BitmapDrawable, model: Any, target: Target<BitmapDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        ivQrCode.setImageDrawable(resource)
                        mRoot.buildDrawingCache()
                        // Copies the drawing cache, so the bitmap survives disabling the cache two
                        // lines below.
                        shareBitmap = Bitmap.createBitmap(mRoot.getDrawingCache())
                        showShareLayout()
                        mRoot.isDrawingCacheEnabled = false
                        // Returning false removes the idle handler after one run; it waits until
                        // queued work such as the layout switch back is processed before sharing.
                        Looper.myQueue().addIdleHandler {
                            doShare(m)
                            false
                        }
                        return false
                    }
                })
            })
        } else {
            doShare(m)
        }
    }

    private fun doShare(m: SHARE_MEDIA) {
        // Only the media type and the snapshot are passed; the text arguments are empty.
        ShareUtil.startShare(ApplicationContext.getActivityContext(context), m, "", "", shareBitmap, "")
    }

    /**
     * Converts a full user record into the brief form the dialog displays; the numeric gender goes
     * through toInt and uid becomes userId.
     */
    private fun UserInfoEntity.toBriefEntity(): UserBriefEntity {
        return UserBriefEntity().apply {
            this.userName = username
            this.avatar = this@toBriefEntity.avatar
            this.gender = this@toBriefEntity.gender.toInt()
            this.certifyList = this@toBriefEntity.certifyList
            this.praiseTimes = this@toBriefEntity.praiseTimes
            this.userId = this@toBriefEntity.uid
        }
    }

}
