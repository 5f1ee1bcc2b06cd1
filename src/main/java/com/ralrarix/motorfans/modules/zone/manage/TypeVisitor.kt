package com.ralrarix.motorfans.modules.zone.manage

import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2

/**
 * Applies a speak-status change to each visited member row of the given type whose user the
 * event names: status 1 (muted) also sets talkForbiddenAuthStatus to 1, any other status changes
 * only speakStatus.
 */
class TypeVisitor<E : ZoneUserSpeakStatusChangedEvent, T : ZoneMemberVO2.Impl>(private val event: E,
                                                                               private val clz: Class<T>) {

    fun visit(data: Any?) {
        if (!clz.isInstance(data)) return
        val row = clz.cast(data) ?: return
        if (row.uid == event.targetUser) {
            if (event.status == 1) {
                row.bean.talkForbiddenAuthStatus = 1
            }
            row.bean.speakStatus = event.status
        }
    }
}
