/*
 * State pager adapter with one page per style detail. Each page comes from newInstance with the
 * whole list, a flag that is true only at position 0, and the extra style id, which defaults to 0.
 * Every page title is empty.
 */
package com.zennerel.emotofine.refit.parts.style

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean

class PartsPhotoStyleSelectAdapter(
    fm: FragmentManager,
    private val styleDetails: ArrayList<PartsStyleDetailBean>,
    private val extraStyleId: Int = 0
) : FragmentStatePagerAdapter(fm) {

    override fun getCount() = styleDetails.size

    override fun getItem(position: Int): Fragment {
        return com.zennerel.emotofine.refit.parts.style.PartsPhotoStyleSelectFragment.newInstance(styleDetails, position == 0, extraStyleId)
    }

    override fun getPageTitle(position: Int): CharSequence? = ""

}
