/*
 * Shows a share card for one medal and shares a picture of it to a chosen social platform. The
 * MedalEntity travels as a parcelable intent extra, put there by newInstance and read back in
 * getIntentInfo. initData fills the card from that entity and from the current user in
 * IUserInfoHolder. Each share button calls startShare, which draws the card view into a bitmap,
 * records a tracking event and hands the bitmap to ShareUtil.
 */
package com.ralrarix.motorfans.medal

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Pair
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.ActivityMedalShareBinding
import com.ralrarix.motorfans.medal.vo.MedalEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.umeng.socialize.bean.SHARE_MEDIA
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Date

class MedalShareActivity : DataBindingActivity<ActivityMedalShareBinding>() {
    var item: MedalEntity? = null
    var bitmap: Bitmap? = null

    override fun getIntentInfo() {
        // This yields null when the extra is missing, and initData dereferences item with !!, so
        // the activity needs a real entity, as newInstance supplies.
        item = intent.getParcelableExtra<MedalEntity?>(EXTRA_ITEM_KEY)
    }

    override fun setContentViewId(): Int = R.layout.activity_medal_share

    override fun needShowToolbar(): Boolean = true
    override fun initToolbar() {
        super.initToolbar()
        val toolbar1 = toolbar as CommonToolbar
        toolbar1.hideLine()
        toolbar1.titleTextView.text = "勋章分享"
        toolbar1.setOnToolbarClickListener(object : CommonToolbar.SimpleToolbarClickListener() {
            override fun onBackViewClicked() {
                finish()
            }
        })
    }

    companion object {
        const val EXTRA_ITEM_KEY = "ARGS_ITEM"

        /**
         * Launches the activity rather than returning one; the entity goes in under
         * EXTRA_ITEM_KEY.
         */
        fun newInstance(context: Context, item: MedalEntity) {
            context.startActivity(Intent(context, MedalShareActivity::class.java)
                    .putExtra(EXTRA_ITEM_KEY, item))
        }
    }

    override fun initView() {
    }

    override fun initPresenter() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The completed-medal logo falls back to the avatar drawable, and name and description
        // pass through CommonUtil.isNull before display.
        ImageLoader.Factory.with(context).loadImg(binding?.imgMedal, item!!.completeLogo, com.zennerel.emotofine.R.drawable.avatar)
        binding?.tvMedalName?.text = CommonUtil.isNull(item!!.name)
        binding?.tvMedalDesc?.text = CommonUtil.isNull(item!!.content)
        binding?.userInfoImgAvatar?.setData(IUserInfoHolder.userInfo.getAvatar(), null)
        binding?.tvUserName?.text = IUserInfoHolder.userInfo.getUsername()
        // The rank is concatenated into the text, so rank 5 reads "他是第5个获取该勋章的"; a null rank
        // appears as "null" in the string.
        binding?.tvMedalStatus?.text= CommonUtil.isNull("他是第"+item?.rank+"个获取该勋章的")
        // A receiveDate of 0 or less leaves the date line as the layout set it. A positive value
        // is read by Date as epoch milliseconds and formatted by TimeUtil.formatDateStyle5.
        if (item!!.receiveDate > 0){
            binding?.tvMedalStatusDesc?.text=TimeUtil.formatDateStyle5(Date(item?.receiveDate!!))+"获得"
        }
    }

    override fun initListener() {
        // The five buttons differ only in the SHARE_MEDIA target and the channel label that goes
        // into the tracking event.
        binding?.llShareWechat?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                startShare(SHARE_MEDIA.WEIXIN, "微信")
            }
        })
        binding?.llShareWechatGroup?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                startShare(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈")
            }
        })
        binding?.llShareWebo?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                startShare(SHARE_MEDIA.SINA, "微博")
            }
        })
        binding?.llShareQq?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                startShare(SHARE_MEDIA.QQ, "QQ")
            }
        })
        binding?.llShareQqZone?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                startShare(SHARE_MEDIA.QZONE, "QQ空间")
            }
        })

    }

    fun startShare(shareMedia: SHARE_MEDIA, channel: String) {
        // Render the whole share card into a bitmap to share as an image
        val bitmap = Bitmap.createBitmap(binding?.llAll!!.width, binding?.llAll!!.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        binding?.llAll?.draw(canvas)

        // The tracking list starts from the medal's achvId and a fixed share type, then gains the
        // channel label and page id before the event is sent.
        val list = ShareUtil.shareInfo(item?.achvId?.toString(), "medal_achievement")
        list.add(Pair.create("channel", channel))
        list.add(Pair.create("pageId", "P_50129"))
        MotorLogManager.track("S_00000000000116", list)
        // Every string argument is empty, so the rendered card bitmap is the only content passed
        // to the share call.
        ShareUtil.startShare(ApplicationContext.getActivityContext(context), shareMedia,"","", bitmap, "")
    }

    override fun bindBuryPointContext() {}

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

}
