/*
 * Shows an author row with avatar, name, red-name badge, gender icon, certification icons, a
 * certification or car text line and a zone-owner label. Callers fill it through one of the
 * setData overloads. Each overload clears the row, binds the author, picks certification text
 * through setCertifyImage, and wires avatar and name clicks to the user page and the optional
 * MotorAuthorCertifyView3Click listener. setCertifyImage stores in isCarNotNull whether
 * certification text is shown, and setOwnerLittle reads that flag, so it must be called after
 * setData. The size presets and style methods only resize or restyle the inflated views.
 */
package com.ralrarix.motorfans.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ItemHomeFeedAuthor2Binding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.setLayoutHeight
import com.ralrarix.motorfans.modules.global.binding.setLayoutWidth
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.ZoneUserType

/**
 * The binding initializer inflates item_home_feed_author2 and attaches it to this layout, so every
 * method works on views that exist from construction.
 */
open class MotorAuthorCertifyView3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 认证图标的默认尺寸
     */
    var defaultCertifySize = 12
    var defaultCertifyWidth = 15
    var defaultCertifyHeight = 8

    /**
     * Resizes only imgCertify, setting width and height to the same toPx value. The presets pass
     * 14 or 12.
     */
    fun certifySize(size: Int) {
        setLayoutWidth(binding.imgCertify, size.toPx(this))
        setLayoutHeight(binding.imgCertify, size.toPx(this))
    }

    /**
     * Only assigns the three fields. Unlike certifySize(size), it resizes no view.
     */
    fun certifySize(defaultCertifySize: Int, defaultCertifyWidth: Int, defaultCertifyHeight: Int) {
        this.defaultCertifySize = defaultCertifySize
        this.defaultCertifyWidth = defaultCertifyWidth
        this.defaultCertifyHeight = defaultCertifyHeight
    }

    /**
     * The container listener is installed only for a non-null value. It reads onClickView when
     * clicked, so after the property is set back to null a click calls nothing.
     */
    var onClickView: MotorAuthorCertifyView3Click? = null
        set(value) {
            field = value
            if (value != null) {
                binding.llContainer.setOnClickListener {
                    onClickView?.onMotorAuthorCertifyView3Click()
                }
            }
        }

    val binding: ItemHomeFeedAuthor2Binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_home_feed_author2,
            this,
            true
        )

    /**
     * Set by setCertifyImage to whether certification text is shown, and read by setOwnerLittle to
     * decide the separator and container visibility.
     */
    var isCarNotNull = true
    /**
     * A call with just author and list resolves to this overload, because Kotlin prefers the
     * candidate that needs no default arguments. Here zone-detail mode is off and both clicks
     * always open the user page.
     */
    fun setData(author: AuthorEntity, certifyEntityList: List<AuthorCertifyEntity>?) {
        // As in the four-argument overload, the gender icon shows only when gender is 2.
        // setCertifyImage may still hide it for a female certification.
        binding.homeFeedAuthorGender.setVisible(author.gender == 2)
        resetData()

        binding.author = author

        // Runs after the gender visibility is set, so a female certification can still hide the
        // gender icon.
        setCertifyImage(certifyEntityList, author.autherid.toString())

        // A null redName counts as 0, so the badge is hidden and the name gets the plain color.
        if ((author.redName ?: 0) > 0) {
            binding.redNameIcon.visible()
            binding.redNameIcon.backgroundRes(author.redName)
            binding.homeFeedAuthorName.setTextColor(Color.parseColor("#FF5924"))
        } else {
            binding.homeFeedAuthorName.setTextColor(Color.parseColor("#333333"))
            binding.redNameIcon.gone()
        }
        // Applies the bound author to the layout now rather than on the next frame.
        binding.executePendingBindings()

        // 头像点击
        binding.homeFeedAuthorAvatar.setOnClickListener(object : OnSingleClickListener() {
            // Opens the user page first, then notifies the listener with the same author.
            override fun onClicked(v: View) {
                UserBio2Activity.startActivity(context, author.autherid)
                onClickView?.onNavigate2UserBio(author)
            }
        })

        // 用户名点击
        binding.homeFeedAuthorName.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                UserBio2Activity.startActivity(context, author.autherid)
                onClickView?.onNavigate2UserBio(author)
            }
        })
    }


    /**
     * 性别图标仅在 gender 为 2 时显示，wrapperClick 控制点击时是否跳转个人页
     */
    fun setData(author: AuthorEntity, certifyEntityList: List<AuthorCertifyEntity>?, isZoneDetail: Boolean? = false, wrapperClick: Boolean = true) {
        // Same steps as the two-argument overload, plus zone-detail handling, the level icon and
        // optional navigation.
        binding.homeFeedAuthorGender.setVisible(author.gender == 2)
        resetData()
        if ((author.redName ?: 0) > 0) {
            binding.redNameIcon.visible()
            binding.redNameIcon.backgroundRes(author.redName)
            binding.homeFeedAuthorName.setTextColor(Color.parseColor("#FF5924"))
        } else {
            binding.homeFeedAuthorName.setTextColor(Color.parseColor("#333333"))
            binding.redNameIcon.gone()
        }
        binding.author = author
        // A null isZoneDetail behaves like true inside setCertifyImage, because only an explicit
        // false matches there.
        setCertifyImage(certifyEntityList, author.autherid.toString(), isZoneDetail)

        // A missing or non-numeric activationLevel reaches initData as null.
        binding.headIcon.initData(author.activationLevel?.toIntOrNull() ,false)
        binding.executePendingBindings()

        // 头像点击
        binding.homeFeedAuthorAvatar.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                // With wrapperClick false, a tap only notifies the listener and leaves navigation
                // to the caller.
                if (wrapperClick) {
                    UserBio2Activity.startActivity(context, author.autherid)
                }
                onClickView?.onNavigate2UserBio(author)
            }
        })

        // 用户名点击
        binding.homeFeedAuthorName.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                if (wrapperClick) {
                    UserBio2Activity.startActivity(context, author.autherid)
                }
                onClickView?.onNavigate2UserBio(author)
            }
        })
    }


    /**
     * Sets the certification text size in sp, the same view and effect as cerSize.
     */
    fun authorSize(sp: Int) {
        binding.homeFeedAuthorMotor.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }

    /**
     * 头像尺寸
     */
    fun avatarSize(size: Int) {
        setLayoutWidth(binding.homeFeedAuthorAvatar, size.toPx(this))
        setLayoutHeight(binding.homeFeedAuthorAvatar, size.toPx(this))
    }

    fun cerSize(sp: Int) {
        binding.homeFeedAuthorMotor.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }

    /**
     * 隐藏性别图标/红名标志/认证图标/等级图标
     */
    fun hideAllIcons() {
        // Leaves zoneOwnerIcon, tvOwner and imgCertify unchanged.
        binding.homeFeedAuthorGender.gone()

        binding.redNameIcon.gone()

        binding.imgStub1.gone()

        binding.imgStub2.gone()

        binding.nameIcon.gone()

        binding.headIcon.gone()
    }

    fun disableAllClicks() {
        // setOnClickListener makes a view clickable even when given null, so isClickable must be
        // cleared afterwards.
        binding.homeFeedAuthorAvatar.setOnClickListener(null)
        binding.homeFeedAuthorAvatar.isClickable = false

        binding.homeFeedAuthorName.setOnClickListener(null)
        binding.homeFeedAuthorName.isClickable = false

        // Setting onClickView to a non-null value later installs a container listener again.
        binding.llContainer.setOnClickListener(null)
        binding.llContainer.isClickable = false
    }

    fun imgStub1(): ImageView {
        return binding.imgStub1
    }

    fun imgStub2(): ImageView {
        return binding.imgStub2
    }


    fun imgZoneOwnerIcon(): ImageView {
        return binding.zoneOwnerIcon
    }

    /**
     * 大尺寸
     */
    fun largeSize() {
        // Decoration stub and avatar share one size so the stub frames the avatar.
        stubSize(40)
        avatarSize(40)
        nameSize(16)
        certifySize(14)
    }

    /**
     * 中尺寸
     */
    fun middleSize() {
        stubSize(32)
        avatarSize(32)
        nameSize(14)
        certifySize(12)
    }


    fun nameBold(bold: Boolean) {
        binding.homeFeedAuthorName.typeface =
            Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * 名字尺寸
     */
    fun nameSize(size: Int) {
        binding.homeFeedAuthorName.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    /**
     * Clears values left by a previous author before new data is bound. The name click listener is
     * not cleared here.
     */
    fun resetData() {
        binding.homeFeedAuthorName.text = ""
        binding.tvTime.text = ""
        binding.homeFeedAuthorAvatar.setImageDrawable(null)
        binding.homeFeedAuthorMotorContainer.gone()
        binding.imgCertify.gone()
        binding.homeFeedAuthorAvatar.setOnClickListener(null)
    }

    /**
     * 设置各种认证图标及认证文案
     */
    fun setCertifyImage(
        list: List<AuthorCertifyEntity>?,
        userId: String,
        isZoneDetail: Boolean? = false
    ) {
        // 先设置综合认证图标
        binding.nameIcon.gone()
        // nameIcon is shown only for a positive resource id. It is hidden first, so a list without
        // one leaves it gone.
        val certifyRes: Int? = AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(list)
        if (certifyRes!! > 0) {
            binding.nameIcon.backgroundRes(certifyRes)
            binding.nameIcon.visible()
        }
        val realCertifyRes = AuthorCertifyEntity.getCertifyDrawableRes(list)
        // The full drawable is checked for the female type, and a match hides the gender icon.
        if (realCertifyRes!! > 0) {
            // 里面包括女性图标 gone 这个图标
            val isFReal = AuthorCertifyEntity.isTypeFemale(realCertifyRes)
            if (isFReal) {
                binding.homeFeedAuthorGender.gone()
            }
        }
        //隐藏自营认证图标
        binding.imgCertify.gone()
        // Clearing the listener re-enables clicking, so isClickable is set false after it.
        binding.homeFeedAuthorMotorContainer.setOnClickListener(null)
        binding.homeFeedAuthorMotorContainer.isClickable = false

        // A null or empty list hides the certification line and clears isCarNotNull.
        if (!list.isNullOrEmpty()) {
            //爱车
            val loveCar = list.find { it.type == 3 && it.status == 1 }
            //自营
            val official = list.find { it.type == 11 }
            //创作者
            val creator = list.find { it.type == 2 }
            //品牌方账户
            val carMarketAccount = list.find { it.type == 5 }

            val normalMoth = list.find { it.type == 8 }

            // The first match wins in this order: official, creator, brand account, type 8, then
            // car. For example, with a creator entry and an active type 3 entry, isZoneDetail
            // false gives "认证创作者" without a click, while true skips the creator and shows the car
            // name, which opens the authentication page.
            val certifyText = when {
                official != null -> {
                    binding.imgCertify.visible()
                    // In zone-detail mode, the official entry still shows imgCertify but yields
                    // blank text. Lower entries are not tried, so the line is hidden.
                    if (isZoneDetail == false) "官方自营" else ""
                }
                creator != null && isZoneDetail == false -> {
                    "认证创作者"
                }
                carMarketAccount != null && isZoneDetail == false -> {
                    "认证品牌方账户"
                }
                normalMoth != null && isZoneDetail == false -> {
                    "认证女摩友"
                }
                // Only a type 3 entry with status 1 counts here. Only this branch makes the
                // certification container clickable.
                loveCar != null -> {
                    binding.homeFeedAuthorMotorContainer.setOnClickListener {
                        WebActivityStarter.startMotorAuthentication(context, userId)
                    }

                    loveCar.carName
                }
                else -> ""
            }
            //所有认证文案都为空的情况
            if (certifyText.isNotBlank()) {
                isCarNotNull = true
                binding.homeFeedAuthorMotor.text = certifyText
                binding.homeFeedAuthorMotorContainer.visible()
            } else {
                isCarNotNull = false
                binding.homeFeedAuthorMotor.text = ""
                binding.homeFeedAuthorMotorContainer.gone()
            }
        } else {
            isCarNotNull = false
            binding.homeFeedAuthorMotor.text = ""
            binding.homeFeedAuthorMotorContainer.gone()
        }
    }

    /**
     * 设置create_time
     */
    fun setTime(time: String) {
        binding.time = time
        binding.executePendingBindings()
    }

    /**
     * 小尺寸
     */
    fun smallSize() {
        stubSize(32)
        avatarSize(28)
        nameSize(13)
        certifySize(12)
    }

    /**
     * 装饰图标的大小，头像等图标是用avatar_stub来占位的
     */
    fun stubSize(size: Int) {
        setLayoutWidth(binding.avatarStub, size.toPx(this))
        setLayoutHeight(binding.avatarStub, size.toPx(this))
    }

    /**
     * Only types 2 and 4 produce a label. Any other value, including null, removes the owner
     * label.
     */
    fun setOwnerLittle(@ZoneUserType type: Int?) {
        var ownerText = ""
        when (type) {
            2 -> {
                ownerText = "圈主"
            }

            4 -> {
                ownerText = "小圈主"
            }

        }

        if (ownerText.isEmpty()) {
            binding.tvOwner.gone()
            binding.zoneOwnerIcon.gone()
            // With no owner label, the container is hidden only when no certification text is
            // shown, so the certification line stays.
            if (!isCarNotNull) {
                binding.homeFeedAuthorMotorContainer.gone()
            }
        } else {
            // Type 2 shows the icon instead of the text. tvOwner.text is still assigned below.
            if (type != 2) {
                binding.tvOwner.visible()
                binding.zoneOwnerIcon.gone()
            } else {
                binding.tvOwner.gone()
                binding.zoneOwnerIcon.visible()
            }

            // Shown even when certification text is blank, so the owner label alone can appear.
            binding.homeFeedAuthorMotorContainer.visible()
            // For example, type 4 with certification text gives "小圈主·", while without it the text
            // stays "小圈主".
            ownerText = if (isCarNotNull) "$ownerText·" else ownerText
            binding.tvOwner.text = ownerText
        }
    }


    /**
     * 特殊场景直接写
     */
    fun setStyleInMotorDeal() {
        // The later size and color calls replace the earlier ones, leaving the name at 10sp in the
        // second color. All icons are then hidden.
        binding.homeFeedAuthorName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.homeFeedAuthorName.setTextColor(
            ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c333333_C7C9D0)
        )
        binding.homeFeedAuthorName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        binding.homeFeedAuthorName.setTextColor(
            ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c666D7F_9EA2AF)
        )
        hideAllIcons()
    }

    /**
     * The container click goes to the first method. The avatar and name clicks always reach the
     * second method, whatever wrapperClick is.
     */
    interface MotorAuthorCertifyView3Click {
        fun onMotorAuthorCertifyView3Click()
        fun onNavigate2UserBio(author: AuthorEntity)
    }


}
