/*
 * Declares a car view object that accepts a visitor, whose visit hook for FollowCarVoImpl does
 * nothing by default.
 */
package com.ralrarix.motorfans.modules.carbarn.vo

import com.ralrarix.motorfans.modules.mine.follow.bean.FollowCarVoImpl

interface CarVO {

    fun accept(visitor: InternalDataVisitor)

    abstract class InternalDataVisitor{
        open fun visit(bean:FollowCarVoImpl){

        }
    }
}
