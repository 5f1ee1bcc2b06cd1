package com.ralrarix.motorfans.modules.carbarn.score

import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexBoxItemInteract

/**
 * The label row of the score page: the labels only show what the scores say, a tap on one does
 * nothing.
 */
class ScoreLabelInteract : ScoreLabelFlexBoxItemInteract {
    override fun onLabelItemClick(goodId: String) {
    }
}
