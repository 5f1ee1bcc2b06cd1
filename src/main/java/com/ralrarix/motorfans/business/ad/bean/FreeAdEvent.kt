package com.ralrarix.motorfans.business.ad.bean

/**
 * Posted when the user switched to the ad-free mode: lists drop their ads.
 */
class FreeAdEvent
