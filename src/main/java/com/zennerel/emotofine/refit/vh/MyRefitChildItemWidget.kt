/*
 * Shared string codes for review state and visibility; two of them equal "1".
 */
package com.zennerel.emotofine.refit.vh

const val SUCCESS_PASS_STATUS = "1"

const val REVIEW_STATUS = "2"

const val DELETE_STATUS = "0"

const val FAIL_PASS_STATUS = "3"

const val ONLY_SELF_LOOK = "1"

const val PUBLIC_LOOK = "2"
