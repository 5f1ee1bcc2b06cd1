package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

/**
 * The value rows inside a maintenance content item; they report nothing.
 */
class MaintainContentItemValueInteract : MaintainContentValueItemInteract
