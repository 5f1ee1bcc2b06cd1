package com.ralrarix.motorfans.cars.measured.v2.presenter

/**
 * The comment callback of the video detail page that is open now: its presenter sets it when the
 * comment list is first used, and the comment presenter and praise action report through it.
 */
var commentCallBack: CommentCallBack? = null
