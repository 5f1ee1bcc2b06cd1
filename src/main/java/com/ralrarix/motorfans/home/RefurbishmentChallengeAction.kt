/*
 * Passes data to refurbishmentChallenge only when the page's owner context is a
 * RefitGameWebActivity; otherwise does nothing.
 */
package com.ralrarix.motorfans.home

import com.zennerel.emotofine.refit.game.RefitGameWebActivity

internal suspend fun refurbishmentChallengeAction(
    awi: AndroidWebInterface,
    data: String?
) {
    val owner = awi.webBase.ownerContext
    val activity = if (owner is RefitGameWebActivity) owner else null
    activity?.refurbishmentChallenge(data)
}
