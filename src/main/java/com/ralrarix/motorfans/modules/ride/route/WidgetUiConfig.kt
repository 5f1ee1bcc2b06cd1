package com.ralrarix.motorfans.modules.ride.route

import com.ralrarix.motorfans.modules.global.binding.getDp

/**
 * How a horizontal card row is laid out: the gap between cards and the side padding (px), and how many cards fill the screen width.
 */
class WidgetUiConfig(
    var space: Int = getDp(10),
    var paddingH: Int = getDp(15),
    var itemCount: Int = 3
)
