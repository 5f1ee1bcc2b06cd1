/*
 * Predicate matching a HoopsBean to the zone held by the given VO2.
 */
package com.ralrarix.motorfans.edit

import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean

/**
 * 判断是否与ZoneVo2的id相同
 *
 */

 internal class RelationZoneIdMatcher(private val vo: RichPublishRelationZoneVO2) : (ArticleDetailBean.HoopsBean) -> Boolean {

    override fun invoke(bean: ArticleDetailBean.HoopsBean): Boolean {
        // The VO's bean id is converted to a string before it is compared with the bean's id.
        return bean.id == vo.bean.id.toString()
    }
}
