package com.ralrarix.motorfans.mine.feedback.mvp

/**
 * Events of a report reason row; the row reports none.
 */
interface ReportReasonItemInteract {
}
