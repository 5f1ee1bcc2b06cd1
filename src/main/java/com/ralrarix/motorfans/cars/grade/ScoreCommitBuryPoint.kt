package com.ralrarix.motorfans.cars.grade

/**
 * Event codes tracked by the score-commit page (BaseScorePresenter); motor and store scoring pass
 * their own codes.
 */
data class ScoreCommitBuryPoint(
    val pageOpen: String,
    val commit: String,
    val cancel: String,
    val addImage: String
)
