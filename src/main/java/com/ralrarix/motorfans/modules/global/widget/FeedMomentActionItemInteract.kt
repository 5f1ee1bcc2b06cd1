/*
 * Declares the callbacks a moment action widget calls for replies, detail navigation, sharing,
 * praise and tracking. Members without a body must be implemented; the rest have empty or fixed
 * defaults, so implementers override only what they handle.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.ralrarix.motorfans.entity.base.IndexDTO

interface FeedMomentActionItemInteract {


    fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2)
    fun requestAddMomentReply(vo:FeedMomentActionVO2)
    fun navigate2Detail(momentId:String,momentType:String)

    fun goZoneDetailPoint(bean: IndexDTO, realityId: String, realityType: String, realityName: String){}
    /**
     * By default this forwards to navigate2Detail with the moment's id and type, so viewing all
     * replies opens the detail screen.
     */
    fun viewAllReply(vo:FeedMomentActionVO2){
        navigate2Detail(vo.momentId,vo.type)
    }

    /**
     * 统计数据
     */
    fun track(event: String,category:String="",action:String="",label:String="")
    fun addkoubeiComment(vo: FeedMomentActionVO2){}
    fun onActionShareClicked(vo: FeedMomentActionVO2)
    fun onPraiseClick(vo:FeedMomentActionVO2)
    fun onCtrClick(vo:FeedMomentActionVO2){}
    /**
     * 编辑
     */
    fun onEditClick(vo:FeedMomentActionVO2){}
    /**
     * 绑定数据
     */
    fun inject(vo:FeedMomentActionVO2){}

    /**
     * Whether a fresh praise shows the praise feedback; shown unless an implementer says otherwise.
     */
    fun shouldShowPraiseFeedback(): Boolean = true

}
