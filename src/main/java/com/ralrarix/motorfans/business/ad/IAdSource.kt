package com.ralrarix.motorfans.business.ad

import android.util.Pair

/**
 * An ad item that tells where its ad came from and which extra pairs go with its exposure.
 */
interface IAdSource {
    val adSource: String
    val exPointList: List<Pair<String, String>>?
}
