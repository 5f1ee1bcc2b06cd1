/*
 * Carries an agency id and its vote count, both as strings.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.entity

data class AgencyVoteEvent(val agencyId: String, val voteNum: String)
