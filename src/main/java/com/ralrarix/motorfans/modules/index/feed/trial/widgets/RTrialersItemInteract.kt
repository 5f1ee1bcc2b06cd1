package com.ralrarix.motorfans.modules.index.feed.trial.widgets

/**
 * Callbacks of the recommended trialers row; each trialer in it reports to userItemInteract.
 */
interface RTrialersItemInteract {
    val userItemInteract: RecommendTrialerItemInteract?
}
