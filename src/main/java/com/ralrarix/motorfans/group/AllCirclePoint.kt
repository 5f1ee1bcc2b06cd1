/*
 * Holds the tracking event ids for one mode of AllCircleActivity; a null leaves that event id
 * unset.
 */
package com.ralrarix.motorfans.group

data class AllCirclePoint(val pageOpen: String? = null,
                          val cancel: String? = null,
                          val tabChange: String? = null,
                          val searchClick: String? = null)
