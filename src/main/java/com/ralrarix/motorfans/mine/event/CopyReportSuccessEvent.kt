package com.ralrarix.motorfans.mine.event

/**
 * Posted on the EventBus once a copy (plagiarism) report has been sent.
 */
class CopyReportSuccessEvent
