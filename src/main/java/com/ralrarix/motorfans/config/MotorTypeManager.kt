/*
 * Maps a content type string to the name of its id key; six listed types each get a fixed name,
 * and every other value falls back to "essaypid".
 */
package com.ralrarix.motorfans.config

class MotorTypeManager {
    companion object {
        /**
         * 获取征对当前type的逐渐名字
         */
        fun getIdType(type: String): String =
            if (type == "modify_posture") {
                "modify_posture_pid"
            } else if (type == "punch_point") {
                "punch_point_reply"
            } else if (type == "riding_activity") {
                "riding_activity_reply"
            } else if (type == "cycling_route") {
                "cycling_route_reply"
            } else if (type == "modify_goods") {
                "modify_goods_pid"
            } else if (type == "app_self_danmaku") {
                "danmu"
            } else {
                "essaypid"
            }
    }
}
