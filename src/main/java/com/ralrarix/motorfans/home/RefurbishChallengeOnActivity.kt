/*
 * Forwards challenge data to the web view's owner only when that owner is a RefitGameWebActivity;
 * otherwise nothing happens.
 */
package com.ralrarix.motorfans.home

import com.zennerel.emotofine.refit.game.RefitGameWebActivity

public fun refurbishChallengeOnActivity(
    awi: AndroidWebInterface,
    data: String
) {
    val context = awi.webBase.ownerContext

    if (context is RefitGameWebActivity) {
        context.refurbishmentChallenge(data)
    }
}
