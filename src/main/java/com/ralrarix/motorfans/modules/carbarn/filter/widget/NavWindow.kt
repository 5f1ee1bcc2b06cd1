/*
 * Holds the current group index with optional previous and next indices, both null unless given.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition

data class NavWindow(@property:BaseCondition.GroupIndex val pre: Int? = null,
                     @property:BaseCondition.GroupIndex val cur: Int,
                     @property:BaseCondition.GroupIndex val next: Int? = null)
