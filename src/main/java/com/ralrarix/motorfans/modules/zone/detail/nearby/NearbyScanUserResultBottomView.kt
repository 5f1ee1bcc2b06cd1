/*
 * Bottom card that shows one nearby user found by the radar scan. initData loads the avatar, name,
 * gender icon, distance, a certification label and active days, wires three click targets, then
 * slides the card in. Cancel slides the card out and calls the optional close callback. The call
 * button and the avatar each log an event through trackEvent before opening the chat or the user's
 * profile. hideView and showView change visibility at the end and start of their animations, so
 * the card only takes layout space while shown.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.OnSingleClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.ViewNearbyScanUserResultBottomBinding
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.bean.NearbyRadarBean
import com.zennerel.emotofine.R

class NearbyScanUserResultBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ViewNearbyScanUserResultBottomBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        com.ralrarix.motorfans.R.layout.view_nearby_scan_user_result_bottom, this, true
    )

    private fun trackEvent(eventName: String?, uid:String?, match_degree:String,distance:String,active_days:String,gender:String?) {
        // Compares the scanned user's gender with the signed-in user's gender. The same value
        // gives "N", any other value except "0" gives "Y", and "0" gives an empty label. For
        // example, with the current user "1", a bean gender of "2" yields "Y" and "0" yields "".
        val sexLabel = when {
            gender == IUserInfoHolder.userInfo.gender -> {
                "N"
            }
            gender != "0" -> {
                "Y"
            }
            else -> {
                ""
            }
        }
        MotorLogManager.track(eventName,
            Pair.create("userid",uid),
            Pair.create("match_degree",match_degree),
            Pair.create("distance",distance),
            Pair.create("active_days",active_days),
            Pair.create("opposite_sex",sexLabel),
            )
    }

    fun hideView() {
        YoYo.with(Techniques.SlideOutDown)
            .duration(500)
            .withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Set only after the slide finishes, so the card stays drawn while it moves
                    // out and then stops taking layout space.
                    visibility = View.GONE
                }
            })
            .playOn(this)
    }

    fun showView() {
        YoYo.with(Techniques.SlideInUp)
            .duration(500)
            .withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Set when the animation starts, so a card that was gone is visible for the
                    // whole slide-in.
                    visibility = View.VISIBLE
                }
            })
            .playOn(this)
    }

    fun initData(bean: NearbyRadarBean, closeCallback: (()->Unit)? = null) {
        ImageLoader.adapterLoadImg(binding.avatar, bean.avatar)
        // Each initData call replaces these listeners, so a reused card acts only on the latest
        // bean.
        binding.cancelLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                hideView()
                // Runs right after the slide-out starts, not after it ends.
                closeCallback?.invoke()
            }
        })
        binding.callView.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                trackEvent("A_60830004487",bean.uid,bean.radarScore,bean.distance,bean.activeDay,bean.gender)
                // A null or non-numeric uid falls back to 0.
                ChatDetailActivity.actionStart(context, bean.uid?.toIntOrNull() ?: 0 , null,null)
            }
        })
        binding.avatar.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                trackEvent("A_60830004489",bean.uid,bean.radarScore,bean.distance,bean.activeDay,bean.gender)
                UserBio2Activity.startActivity(context, bean.uid?.toIntOrNull() ?: 0)
            }
        })
        binding.userName.text = bean.username
        when {
            // isMan is checked first. When neither flag holds, resource 0 clears the icon.
            bean.isMan -> {
                binding.sex.setImageResource(R.drawable.icon_dfeed_nan)
            }
            bean.isFemale -> {
                binding.sex.setImageResource(R.drawable.icon_woman_new)
            }
            else -> {
                binding.sex.setImageResource(0)
            }
        }
        binding.distance.text = "距你 ${bean.distance}KM"
        // first approved certification of type 3
        binding.carName.text = ""
        bean.certifyList?.firstOrNull{ it.status == 1 && it.type == 3 }?.let {
            // When no certification matches, carName stays empty.
            binding.carName.text = "| ${it.certifyName}"
        }
        binding.activeStr.text = "近30天活跃天数：${bean.activeDay}"
        showView()
    }
}
