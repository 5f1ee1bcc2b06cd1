/*
 * Handles a click on an article's goods entry. It reads only the first item of bean.mallGoodsList,
 * records a tracking event whose name is the group view's tag, and then opens that item's mall
 * detail page. The reality_name field is taken from the TextView's current text.
 */
package com.ralrarix.motorfans.modules.detail

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.view.medialist.InteractiveFloatBean

class MallHandlerClickListener(private val bean:ArticleBriefBean,
                               private val group:ViewGroup,
                               private val textView: TextView,
                               private val floatBean:InteractiveFloatBean):OnSingleClickListener(){
    override fun onClicked(v: View?) {
        val id: String? = bean.mallGoodsList?.firstOrNull()?.id
        // A null list, an empty list or a first item with no id all end here, with neither
        // tracking nor navigation.
        if (id==null) {
            L.e("没有商品id")
            return
        }
        try {
            // Any exception while building or sending the tracking event is logged and swallowed,
            // so navigation still happens.
            val currentEvent = group.tag.toString()
            MotorLogManager.track(currentEvent,
                    Pair("reality_type", "goods"),
                    Pair("reality_id", id),
                    Pair("reality_name", textView.text.toString()),
                    Pair("related_id", floatBean.detailId.toString()),
                    Pair("pageid", "P_DT0290")
            )
        }catch (e: Exception){
            L.e(e)
        }


        // 跳转到商城
        MallDetailStarter(bean.mallGoodsList?.firstOrNull()?.sourceType?:"4", id).start(group.context)
    }

}
