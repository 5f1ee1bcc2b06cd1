package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

/**
 * The title rows inside a maintenance content header; they report nothing.
 */
class MaintainContentHeaderTitleInteract : MaintainContentTitleItemInteract
