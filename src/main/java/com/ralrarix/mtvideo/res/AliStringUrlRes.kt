package com.ralrarix.mtvideo.res

/**
 * A video played by the cloud video player, given by its address.
 */
class AliStringUrlRes(url: String) : StringUrlRes(url)
