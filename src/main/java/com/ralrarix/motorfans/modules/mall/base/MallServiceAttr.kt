/*
 * Holds the mall customer-service settings that Gson fills from the app's configuration. Companion
 * helpers read the current instance from IConfigsHolder and write its name, icon and dialog text
 * into views. Each helper does nothing, or falls back to a default, when that configuration entry
 * is absent.
 */
package com.ralrarix.motorfans.modules.mall.base

import android.graphics.Point
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.binding.getDp

class MallServiceAttr {

    companion object {
        fun bindNameAndIcon(img: ImageView?, text: TextView?, icon: String?, @DrawableRes def: Int) {
            val attr = getServiceAttr()
            // Without a configuration entry neither view is touched, even when an icon is given;
            // the icon loaded is the argument, not homeIcon.
            if (null == attr) return
            if (!attr.name.isNullOrBlank() && null != text) text.text = attr.name
            if (!icon.isNullOrBlank() && null != img) ImageLoader.loadImgQuick(img, icon, def)
        }

        fun attachHome(show: ImageView?, def: TextView?) {
        }

        fun attachText(def: TextView?) {
            val attr = getServiceAttr()
            if (null == attr) return
            if (!attr.name.isNullOrBlank() && null != def) def.text = attr.name
            if (!attr.detailIcon.isNullOrBlank() && null != def) {
                // The top drawable is a 25dp square, with the built-in service icon as
                // placeholder.
                val size = 25.getDp()
                ImageLoader.loadTextViewTop(def,
                        attr.detailIcon,
                        R.drawable.icon_fm_mall_service,
                        Point(size, size))

            }
        }

        fun attachDetail(show: ImageView?, def: TextView?) {
        }

        private fun getServiceAttr(): MallServiceAttr? {
            return IConfigsHolder.sConfigs.conf.mallServiceAttr
        }

        fun getDialogContent(): String {
            // A missing or blank configured text gives the built-in default message.
            return getServiceAttr()?.dialogContent?.takeUnless { it.isBlank() } ?: kotlin.run {
                "添加专属客服，领专属福利，商城活动不错过"
            }
        }
    }

    @SerializedName("homeIcon")
    var homeIcon: String? = null

    @SerializedName("detailIcon")
    var detailIcon: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("dialogContent")
    var dialogContent: String? = null


}
