/*
 * Gathers entry points for opening refit screens. The fromX constants are the source codes passed
 * as fromType. jumpToRefit forwards every argument unchanged to jumpToRefitCase, which copies them
 * into a RefitCaseDetailConfig and starts the case detail activity. jumpToRefitDetail instead
 * opens a web page whose key is chosen by typeStr.
 */
package com.zennerel.emotofine.refit

import android.content.Context

import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.cases.RefitCaseDetailActivity

/**
 * <pre>
 *     desc   : 改装统一跳转管理
 * </pre>
 */
class RefitJumpManager {

    /**
     * All source codes are strings from "1" to "7", which matches the string fromType parameter.
     */
    companion object {
        /**
         * 从首页
         */
        const val fromIndexType = "1"

        /**
         * 从车型详情
         */
        const val fromCarDetailType = "2"

        /**
         * 从个人主页
         */
        const val fromPersonDetailType = "3"

        /**
         * 从Html
         */
        const val fromH5Type = "4"

        /**
         * 从评论
         */
        const val fromComment = "5"

        /**
         * 从密码框
         */
        const val fromPwd = "6"

        /**
         * 从搜索页
         */
        const val fromSearch = "7"

        /**
         * 跳转到改装详情
         *
         * @param id  改装详情id
         * @param goodsId   改装配件id
         * @param sortType
         * @param fromType  1:首页,2:从车型详情3:个人主页4:从H5
         */
        fun jumpToRefit(context: Context, id: String, goodsId: String
                        , sortType: String, modifyGoodsId: String, typeStr: String,
                        lookUid: String, lookUname: String, fromType: String, content: String) {
            // Delegates directly, so goodsId arrives as goodsIds and content arrives as the
            // config's context.
            jumpToRefitCase(context, id, goodsId, sortType, modifyGoodsId, typeStr, lookUid, lookUname, fromType, content)
        }


        /**
         * 跳转到改装详情
         *
         * @param id  改装详情id
         * @param goodsIds   改装配件id
         * @param sortType
         * @param fromType  1:首页,2:从车型详情3:个人主页4:从H5
         */
        fun jumpToRefitCase(context: Context, id: String, goodsIds: String
                                    , sortType: String, modifyGoodsId: String, typeStr: String,
                                    lookUid: String, lookUname: String, fromType: String, content: String) {
            // Some names change on the way into the config: id becomes detailId, goodsIds becomes
            // goodsId, fromType becomes fromPage and content becomes context.
            val config = RefitCaseDetailConfig().apply {
                this.detailId = id
                this.goodsId = goodsIds
                this.sortType = sortType
                this.modifyGoodsId = modifyGoodsId
                this.typeStr = typeStr
                this.lookUid = lookUid
                this.lookUname = lookUname
                this.fromPage = fromType
                this.context = content
            }
            RefitCaseDetailActivity.newInstance(context, config)
        }


        fun jumpToRefitDetail(context: Context,
                              id: String,
                              typeStr: String,
                              lookUid: String,
                              lookUname: String) {

            // typeStr "1" opens the "modify_posture" page and "2" opens the "modify_goods" page,
            // both for the given id, and any other value opens nothing.
            if ("1" == typeStr) {
                RefitWebActivity.newInstance(context, "modify_posture", id,true)
            } else if ("2" == typeStr) {
                RefitWebActivity.newInstance(context, "modify_goods", id,true)
            }
        }
    }

}
