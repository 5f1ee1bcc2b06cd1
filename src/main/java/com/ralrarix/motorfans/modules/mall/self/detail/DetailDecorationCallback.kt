package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.modules.mall.detail.vh.DetailDecorationItemInteract

/**
 * The decoration rows of a self-run good's page; they report nothing.
 */
class DetailDecorationCallback : DetailDecorationItemInteract
