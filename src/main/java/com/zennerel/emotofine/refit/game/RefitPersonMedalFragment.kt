/*
 * Medal list fragment that requests its list with the argument "1" the first time it becomes
 * visible and tracks item events tagged with the item name.
 */
package com.zennerel.emotofine.refit.game

import android.os.Bundle
import android.util.Pair
import com.ralrarix.motorfans.medal.vo.MedalEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.fragment.PersonMedalFragment

class RefitPersonMedalFragment : PersonMedalFragment() {
    override fun onFirstVisible() {
        presenter?.requestMedalList("1")
    }

    override fun itemLog(item: MedalEntity) {
        MotorLogManager.track("A_GZ0001000130", Pair("tag", item.name));
    }

    companion object {
        const val uidKey = "uid"
        /**
         * Puts uid into the fragment arguments under uidKey.
         */
        fun newInstance(uid: Int): RefitPersonMedalFragment {
            val args = Bundle()
            args.putInt(uidKey, uid)
            val fragment = RefitPersonMedalFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
