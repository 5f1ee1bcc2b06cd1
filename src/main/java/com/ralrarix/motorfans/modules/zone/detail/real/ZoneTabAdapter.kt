/*
 * Pager adapter over titled fragments that also keeps its fragment list readable within the
 * module.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.VPBaseFragmentPagerAdapter

class ZoneTabAdapter(fm: FragmentManager, titles: List<String>, fragments: List<Fragment>)
    : VPBaseFragmentPagerAdapter(fm, fragments, titles) {

    internal val fragments: List<Fragment> = fragments
}
