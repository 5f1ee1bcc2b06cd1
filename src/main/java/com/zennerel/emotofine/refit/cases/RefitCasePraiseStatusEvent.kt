/*
 * Event carrying a map from string keys to integer praise statuses.
 */
package com.zennerel.emotofine.refit.cases

class RefitCasePraiseStatusEvent(val praiseStatus:Map<String,Int>)
