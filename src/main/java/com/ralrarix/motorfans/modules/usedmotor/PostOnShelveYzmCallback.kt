/*
 * Takes a code string, marks the presenter's shared params as an appeal, then reissues the
 * on-shelve request.
 */
package com.ralrarix.motorfans.modules.usedmotor

internal class PostOnShelveYzmCallback(
        private val presenter: UsedMotorDetailBottomPresenter,
        private val id: Int,
        private val mobile: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        presenter.params["appealMobile"] = "1"
        // A blank code keeps any mobileCode already in the map.
        if (!it.isNullOrBlank()) {
            presenter.params["mobileCode"] = it
        }
        presenter.requestOnShelve(id, mobile)
    }
}
