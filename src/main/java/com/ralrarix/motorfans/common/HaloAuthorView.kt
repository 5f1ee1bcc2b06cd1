/*
 * Shows an author avatar with an optional certification badge and a review hint view, all inflated
 * from view_author into this RelativeLayout. The constructor reads pixel sizes from XML attributes
 * and applies them to the child views' layout params. avatarSize and setAngleSize can later
 * replace those sizes with dp values. setData and setDataBrand load the avatar image, pick the
 * badge drawable and its visibility from the certify list, and end with requestLayout. The
 * three-argument setData runs the two-argument one first and may then hide the badge.
 */
package com.ralrarix.motorfans.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatTextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.global.binding.setLayoutHeight
import com.ralrarix.motorfans.modules.global.binding.setLayoutWidth
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.spdao.DayNightDao

class HaloAuthorView : RelativeLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Property initializers run before this body, so the null defaults at their declarations do
     * not overwrite the sizes assigned here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layout is attached to this view so that findViewById below can find the avatar,
        // badge and review views.
        LayoutInflater.from(context).inflate(R.layout.view_author, this, true)
        val requestLayout = R.styleable.HaloAuthorView
        val typedArray = context.obtainStyledAttributes(attrs, requestLayout)
        // A size missing from the attributes defaults to 0 px, and the blocks below then apply
        // that 0 as the view size. The indices are positions in the HaloAuthorView styleable
        // array.
        haloSize = typedArray.getDimensionPixelSize(3, 0)
        angleWidth = typedArray.getDimensionPixelSize(0, 0)
        angleOffset = typedArray.getDimensionPixelSize(1, 0)
        angleHeight = typedArray.getDimensionPixelSize(2, 0)
        // Recycled only after all four sizes are read, because the TypedArray must not be used
        // after this.
        typedArray.recycle()
        avatarView = findViewById(R.id.vHaloAuthorIV)
        certifyView = findViewById(R.id.vAuthorCertifyIV)
        var layoutParams: ViewGroup.LayoutParams?

        // 评论
        reviewView = findViewById(R.id.imageHaloReview)
        // 头像
        layoutParams = avatarView?.getLayoutParams()
        // The size is applied only when the params are RelativeLayout params; otherwise the
        // layout's own size stays. The avatar becomes a square of haloSize, for example 48 px by
        // 48 px.
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.width = haloSize ?: 0
            layoutParams.height = haloSize ?: 0
            avatarView?.setLayoutParams(layoutParams)
        }
        // 评论
        layoutParams = reviewView?.getLayoutParams()
        // The review hint gets the same square size as the avatar.
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.width = haloSize ?: 0
            layoutParams.height = haloSize ?: 0
            reviewView?.setLayoutParams(layoutParams)
        }
        // 角标
        layoutParams = certifyView?.getLayoutParams()
        // The badge size comes from angleWidth, which is 0 if the attribute was absent.
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.width = angleWidth ?: 0
            layoutParams.height = angleWidth ?: 0
            certifyView?.setLayoutParams(layoutParams)
        }
    }

    private var avatarView: ImageView? = null

    private var certifyView: ImageView? = null
    // 评论提示
    private var reviewView: AppCompatTextView? = null
    /**
     * These sizes are in px and are null only until the constructor body assigns them, which is
     * why they are read with a ?: 0 fallback.
     */
    private var haloSize: Int? = null
    private var angleWidth: Int? = null
    private var angleHeight: Int? = null
    private var angleOffset: Int? = null


    /**
     * 设置头像大小，单位dp
     *
     * @param dpSize
     */
    public fun avatarSize(@Dimension(unit = Dimension.DP) dpSize: Int) {
        // Only the avatar is resized, and the review view keeps the size set in the constructor.
        // The dp value is converted with toPx against this view.
        setLayoutWidth(avatarView, dpSize.toPx(this))
        setLayoutHeight(avatarView, dpSize.toPx(this))
    }

    public fun setAngleSize(width: Int, height: Int, offsetX: Int) {
        // Without an avatar view there is nothing to convert against, so the call changes nothing
        // and the stored sizes and badge stay as they were.
        if (avatarView == null) return
        // The arguments are dp values stored as px. The badge is then resized from the new width,
        // which replaces the size taken from XML.
        angleWidth = width.toPx(avatarView!!)
        angleHeight = height.toPx(avatarView!!)
        angleOffset = offsetX.toPx(avatarView!!)
        val layoutParams = certifyView?.getLayoutParams()
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.width = angleWidth ?: 0
            layoutParams.height = angleWidth ?: 0
            certifyView?.setLayoutParams(layoutParams)
        }
    }

    public fun setData(avatar: String?, certify: List<AuthorCertifyEntity?>?) {
        // DayNightDao.getDefaultAvatar() is passed to loadImg as the fallback image.
        ImageLoader.Factory.with(avatarView).loadImg(avatarView, avatar, DayNightDao.getDefaultAvatar())

        val certifyRes = AuthorCertifyEntity.getCertifyDrawableRes(certify)
        // The badge shows only when a drawable exists and the list marks an official author. Every
        // other case sets it GONE, so a VISIBLE state left by an earlier call is cleared.
        if (certifyRes > 0) {
            // 官方认证
            if (AuthorCertifyEntity.isHaloOfficeAuthor(certify)) {
                ImageLoader.adapterStaticDrawableRes(certifyView, certifyRes)
                certifyView?.setVisibility(VISIBLE)
            } else {
                certifyView?.setVisibility(GONE)
            }
        } else {
            certifyView?.setVisibility(GONE)
        }

        // A new layout pass is requested because the badge visibility may have changed.
        requestLayout()
    }

    public fun setDataBrand(avatar: String?, certify: List<AuthorCertifyEntity?>?) {
        ImageLoader.Factory.with(avatarView).loadImg(avatarView, avatar, DayNightDao.getDefaultAvatar())

        // Unlike setData, any positive brand drawable shows the badge, with no official-author
        // check.
        val certifyRes = AuthorCertifyEntity.getCertifyBrandDrawableRes(certify)
        if (certifyRes > 0) {
            // 品牌专属
            ImageLoader.adapterStaticDrawableRes(certifyView, certifyRes)
            certifyView?.setVisibility(VISIBLE)
        } else {
            certifyView?.setVisibility(GONE)
        }

        requestLayout()
    }

    /**
     * 设置作者头像
     * @param avatar
     * @param certify [AuthorCertifyEntity]
     * @param isMaster 是否是楼主
     */
    public fun setData(avatar: String?, certify: List<AuthorCertifyEntity?>?, isMaster: Boolean) {
        // This call must run first, because it may make the badge VISIBLE and the line below hides
        // it again for non-masters.
        setData(avatar, certify)
        if (!isMaster) {
            certifyView?.setVisibility(GONE)
        }
    }

    public fun hideReview() {
        // findViewById returns null if the layout lacks the view, and then hiding is skipped.
        if (null != reviewView) {
            reviewView!!.gone()
        }
    }

    public fun showReview() {
        // Same null guard as hideReview.
        if (null != reviewView) {
            reviewView!!.visible()
        }
    }
}
