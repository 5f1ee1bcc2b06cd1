/*
 * Predicate matching any HoopsBean whose id equals that of the car captured at construction.
 */
package com.ralrarix.motorfans.edit

import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean

/**
 * 通过Car ID判断相等
 *
 */
internal class CarIdMatcher(private val car: ArticleDetailBean.HoopsBean) : (ArticleDetailBean.HoopsBean) -> Boolean {
    override fun invoke(bean: ArticleDetailBean.HoopsBean): Boolean {
        return bean.id == car.id
    }
}
