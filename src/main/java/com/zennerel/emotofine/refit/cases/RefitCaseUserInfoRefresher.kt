/*
 * A shared callback that asks a possibly null content fragment to refresh its user info.
 */
package com.zennerel.emotofine.refit.cases

object RefitCaseUserInfoRefresher: Function1<RefitCaseContentFragment?, Unit> {
    override fun invoke(it: RefitCaseContentFragment?) {
        it?.refreshUserInfo()
    }
}
