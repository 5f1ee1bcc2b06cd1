/*
 * Shows a feed author row (avatar, name, time, tag badges and a motorcycle certification chip) and
 * sends clicks to the user's profile or to the certification web page. setData first resets the
 * row, then binds the author, passes the avatar and certification list to vAuthorView, fills the
 * certification chip, and attaches profile click listeners. The listeners read forbidClick and
 * onClickView when a click happens, not when they are attached. The binding adapter at the bottom
 * lets layouts set the author, certification list and time, applying time after setData because
 * the reset clears it.
 */
package com.ralrarix.motorfans.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Dimension
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ItemZoneFeedAuthorBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

/**
 * 头像认证容器
 */
open class MotorAuthorCertifyView4 @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Checked only by the avatar and name listeners, so changing it after setData still takes
     * effect. The container and certification chip clicks ignore it.
     */
    var forbidClick: Boolean = false

    var onClickView: MotorAuthorCertifyView4Click? = null
        set(clickView) {
            // A listener goes on llContainer only when a non-null callback is set. Setting null
            // later leaves that listener in place, and it then does nothing because it reads
            // onClickView again.
            field = clickView
            clickView?.also {
                binding.llContainer.setOnClickListener { onClickView?.onMotorAuthorCertifyView4Click() }
            }
        }

    /**
     * Inflated eagerly in the constructor and attached to this FrameLayout, so binding is usable
     * right after construction.
     */
    val binding: ItemZoneFeedAuthorBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_zone_feed_author,
            this,
            true)

    /**
     * Clears only the name, the time and the certification state. The owner, pin and essence tags
     * keep their last visibility.
     */
    fun resetData() {
        binding.homeFeedAuthorName.text = ""
        binding.tvTime.text = ""
        binding.tvTime.gone()
        binding.homeFeedAuthorMotorContainer.gone()
        binding.hasMotor = (false)
    }

    fun setData(author: AuthorEntity, certify: List<AuthorCertifyEntity>?) {

        // Resetting first stops a reused row from keeping the previous author's certification chip
        // or time.
        resetData()

        binding.author = author
        binding.vAuthorView.setData(author.autherimg, certify)

        showMotorCertify(certify, author.autherid.toString())

        // Forces the author binding to apply now, not on the next frame.
        binding.executePendingBindings()

        //跳转个人主页
        binding.vAuthorView.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                // The callback fires after the profile screen is started and is skipped along with
                // it when clicks are forbidden.
                if (forbidClick) return
                UserBio2Activity.startActivity(context, author.autherid)
                onClickView?.onNavigate2UserBio(author)
            }
        })

        binding.homeFeedAuthorName.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                if (forbidClick) return
                UserBio2Activity.startActivity(context, author.autherid)
                onClickView?.onNavigate2UserBio(author)
            }
        })


    }


    fun setOwner(isOwner: Boolean) {
        if (isOwner) binding.tagOwner.visible() else binding.tagOwner.gone()
    }

    /**
     * A null type leaves the small owner tag as it was; 4 shows it and any other value hides it.
     */
    fun setOwnerLittle(type: Int?) {
        type?.let {
            if (type == 4) binding.tagOwnerLittle.visible() else binding.tagOwnerLittle.gone()
        }
    }

    fun avatarSize(@Dimension(unit=Dimension.DP) sizeDp: Int) {
        binding.vAuthorView.avatarSize(sizeDp)
    }

    fun certifySize(angleSize: Int, angleWidth: Int, angleHeight: Int) {
        binding.vAuthorView.setAngleSize(angleSize, angleWidth, angleHeight)
    }

    fun nameSize(size: Int) {
        // The size is in sp, matching the unit TextView uses for plain setTextSize.
        binding.homeFeedAuthorName.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }


    fun setTagTop(isTop: Boolean) {
        if (isTop) binding.tagPin.visible() else binding.tagPin.gone()
    }

    fun setTagEssence(isEssence: Boolean) {
        if (isEssence) binding.tagEssence.visible() else binding.tagEssence.gone()
    }

    fun setTime(time: String) {
        binding.time = time
        // A non-empty time makes the certification container visible, not tvTime; an empty time
        // leaves the container as it was.
        if (time.isNotEmpty()) binding.homeFeedAuthorMotorContainer.visible()
        binding.executePendingBindings()
    }

    /**
     * 显示摩托车认证信息
     */
    fun showMotorCertify(certify: List<AuthorCertifyEntity>?, userId: String) {
        // A null list hides the chip. An empty list returns without changes, which after setData's
        // reset leaves it hidden.
        if (certify == null) {
            binding.homeFeedAuthorMotorContainer.gone()
            return
        }

        if (certify.isEmpty())
            return

        for (each in certify) {
            /**
             * 说明是摩托车认证
             */
            if (3 == each.type && 1 == each.status) {

                binding.homeFeedAuthorMotor.text = each.certifyName

                binding.homeFeedAuthorMotorContainer.visible()

                binding.hasMotor = (true)

                binding.homeFeedAuthorMotorContainer
                        .setOnClickListener { WebActivityStarter.startMotorAuthentication(context, userId) }
                break
            }
        }
    }

    interface MotorAuthorCertifyView4Click {
        fun onMotorAuthorCertifyView4Click()
        fun onNavigate2UserBio(author: AuthorEntity)
    }


}

/**
 * With requireAll false, any subset of the three attributes may be bound. Author is applied before
 * time because setData's reset clears the time text.
 */
@BindingAdapter(value = ["author", "certify", "time"], requireAll = false)
fun MotorAuthorCertifyView4.setData(author: AuthorEntity?, certify: List<AuthorCertifyEntity>?, time: String?) {
    author?.let {
        setData(it,certify)
    }

    time?.let {
        setTime(it)
    }
}
