package com.ralrarix.motorfans.cars.grade.store

import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean

/**
 * Posted on the EventBus after a shop score is sent; localDto shows it on the score lists of shop
 * storeId before the server returns it.
 */
class StoreScoreSuccess(val storeId: String, val localDto: ScoreCommentItemBean?)
