package com.ralrarix.motorfans.dbcache.entity

import org.litepal.crud.LitePalSupport

/**
 * A motor model the user follows, kept locally by its goodId.
 */
class MotorFavEntity(var goodId: String = "") : LitePalSupport()
