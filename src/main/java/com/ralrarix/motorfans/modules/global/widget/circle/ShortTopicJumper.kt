/*
 * Opens a short topic either as a web page or as the native detail screen. open checks the
 * context, then resolveDestination turns the args into one of two private Destination cases. The
 * when statement launches the matching screen, and zoneInfo is passed only on the native path.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import android.content.Context
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.home.WebActivityStarter

object ShortTopicJumper {

    /**
     * 启动简短话题详情。
     *
     * - ugcType == "2" 且 url 非空：启动通用 WebActivity 加载 url
     * - 其它情况：走原生 ShortTopicDetailActivity
     */
    @JvmStatic
    @JvmOverloads
    fun open(context: Context?, args: TopicJumpArgs, zoneInfo: ZoneInfo? = null) {
        // With a null context the call returns and nothing is launched.
        val ctx = context ?: return
        when (val destination = resolveDestination(args)) {
            is Destination.Web -> WebActivityStarter.startNormal(ctx, destination.url, null)
            is Destination.Native -> ShortTopicDetailActivity.newInstance(
                ctx,
                destination.id,
                destination.type,
                zoneInfo
            )
        }
    }

    /**
     * 启动参数入口。
     *
     * @param id 话题 id
     * @param type 话题类型
     * @param ugcType "2" 且 url 非空时走 Web
     * @param url 仅 ugcType == "2" 时使用
     */
    data class TopicJumpArgs(
        val id: String,
        val type: String,
        val ugcType: String? = null,
        val url: String? = null
    )

    private fun resolveDestination(args: TopicJumpArgs): Destination {
        /**
         * A null or blank url counts as absent, so ugcType "2" with url "  " still goes native.
         */
        val destination = args.url?.takeIf { it.isNotBlank() }
        /**
         * The constant is on the left, so a null ugcType just compares false.
         */
        return if (WEB_UGC_TYPE == args.ugcType && destination != null) {
            Destination.Web(destination)
        } else {
            Destination.Native(args.id, args.type)
        }
    }

    const val WEB_UGC_TYPE = "2"

    /**
     * The class is sealed and private, so the when in open covers both cases without an else
     * branch.
     */
    private sealed class Destination {
        data class Web(val url: String) : Destination()
        data class Native(val id: String, val type: String) : Destination()
    }
}
