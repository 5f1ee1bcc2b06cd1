package com.ralrarix.motorfans.cars.grade.motor

import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean

/**
 * Posted on the EventBus after a model score is sent; localDto shows it on the score lists of
 * model mId before the server returns it.
 */
class MotorScoreSuccess(val mId: String, val localDto: ScoreCommentItemBean?)
