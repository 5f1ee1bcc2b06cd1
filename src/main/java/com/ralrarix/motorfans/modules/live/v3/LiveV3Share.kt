package com.ralrarix.motorfans.modules.live.v3

import androidx.annotation.Keep

/**
 * What a live room share carries, as the web page passes it: the room id, title, cover image and
 * the link (built from liveId when the page gives none).
 */
@Keep
class LiveV3Share {
    var liveId: String = ""
    var title: String = ""
    var image: String = ""
    var shareUrl: String = ""
}
