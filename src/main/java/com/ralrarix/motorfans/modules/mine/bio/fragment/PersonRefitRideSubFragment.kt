/*
 * A refit sub-fragment for type "2" whose tag text supplies the tracking type label.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

class PersonRefitRideSubFragment : PersonRefitSubFragment() {

    override fun getType(): String {
        return "2"
    }

    companion object {
        fun newInstance(): PersonRefitRideSubFragment {
            return PersonRefitRideSubFragment()
        }
    }

    override fun getTagStr(): String {
        return "换配件改装"
    }
}
