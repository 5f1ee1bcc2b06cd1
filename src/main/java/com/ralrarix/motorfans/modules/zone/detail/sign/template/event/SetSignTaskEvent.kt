package com.ralrarix.motorfans.modules.zone.detail.sign.template.event

/**
 * Posted when a sign task of a zone was saved, so the task lists reload.
 */
class SetSignTaskEvent
