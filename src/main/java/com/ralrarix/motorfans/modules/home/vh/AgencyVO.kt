/*
 * Lets callers reach the underlying bean through a visitor whose visit does nothing unless
 * overridden.
 */
package com.ralrarix.motorfans.modules.home.vh

import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl

interface AgencyVO {

    fun accept(visitor: InternalDataVisitor)

    abstract class InternalDataVisitor {
        open fun visit(bean: AgencyActivityVO2Impl) {

        }
    }
}
