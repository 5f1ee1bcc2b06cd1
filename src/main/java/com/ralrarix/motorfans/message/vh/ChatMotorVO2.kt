/*
 * Presents a used-vehicle listing carried by a ChatHistoryEntity as list data for a chat screen.
 * Impl copies id and price once at construction, while every other field is read from chatHistory
 * on each access, so later changes to the entity reach those fields but not id or price. allTips
 * joins the registration month, mileage and location into one line. bindReactiveVh and
 * unbindReactiveVh hold and clear the reactive view holder between them.
 */
package com.ralrarix.motorfans.message.vh

import android.text.SpannableString
import android.text.TextUtils
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.message.entity.ChatHistoryEntity
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import java.text.SimpleDateFormat
import java.util.Date

interface ChatMotorVO2 : DataSet.Data, ReactiveData<ChatMotorVO2> {
    val chatHistory: ChatHistoryEntity

    fun allTips(): SpannableString

    val user_id:Int

    //车辆code
    val id:Int

    //车辆类型
    val if_sell:Int

    //车辆标题
    val title:String

    //车辆首图
    val first_image:String?

    //车辆价格
    val price:String

    //当前车辆的状态
    val status:Int

    //车辆上牌日期
    val place_time_int:Long

    // 车辆里程
    val mileage: String?

    //车辆省份
    val owner_province:String?

    //车辆城市
    val owner_city:String

    /**
     * The holder receives this item through setData; a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val chatHistory: ChatHistoryEntity) : ChatMotorVO2 {

        var reactiveViewHolder: IReactiveViewHolder<ChatMotorVO2>? = null

        override val id: Int = chatHistory.id

        override val price: String = chatHistory.price.toString()

        override fun allTips(): SpannableString {
            // place_time_int is in seconds, so it is scaled to milliseconds. For example,
            // 1600000000 formats as 2020-09 in UTC, though the device's default time zone is used.
            // With mileage 5000km, province 广东 and city 广州, the text becomes 2020-09上牌/ 5000km/
            // 广东广州. The '/' separator is the key passed to SpanUtils with the color resource.
            var newStr = SimpleDateFormat("yyyy-MM").format(Date(place_time_int * 1000)) + "上牌/ "
            if (!mileage.isNullOrBlank()) {
                newStr += mileage + "/ "
            }
            if (!TextUtils.isEmpty(owner_province)) {
                newStr += owner_province
            }
            if (!TextUtils.isEmpty(owner_city)) {
                newStr += owner_city
            }
            return SpanUtils.getStrWithKeyAndColor2(ApplicationContext.getApplicationContext(), newStr, "/", R.color.cd7d7d7)
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<ChatMotorVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override val user_id: Int
            get() = chatHistory.user_id

        /**
         * Narrows the nullable province to a non-null String by mapping null to an empty string,
         * which the isEmpty check in allTips then skips.
         */
        override val owner_province: String
            get() = chatHistory.owner_province ?: ""

        override val owner_city: String
            get() = chatHistory.owner_city ?: ""

        override val if_sell: Int
            get() = chatHistory.if_sell

        override val title: String
            get() = chatHistory.title

        override val first_image: String?
            get() = chatHistory.first_image

        override val status: Int
            get() = chatHistory.status

        override val place_time_int: Long
            get() = chatHistory.place_time_int

        override val mileage: String?
            get() = chatHistory.newMileage


        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
