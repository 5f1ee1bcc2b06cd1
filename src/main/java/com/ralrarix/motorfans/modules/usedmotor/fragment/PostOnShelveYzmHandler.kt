/*
 * Callback that takes a code string, sets appealMobile and, for a non-blank code, mobileCode in
 * the presenter's params, and then calls postOnShelve.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

class PostOnShelveYzmHandler(private val presenter: UsedMotorFgPresenter,
                             private val id: Int, private val mobile: String)
    : (String) -> Unit {
    override fun invoke(yzm: String) {
        presenter.params.put("appealMobile", "1")
        if (yzm.isNotBlank()) {
            presenter.params.put("mobileCode", yzm)
        }
        presenter.postOnShelve(id, mobile)
    }
}
