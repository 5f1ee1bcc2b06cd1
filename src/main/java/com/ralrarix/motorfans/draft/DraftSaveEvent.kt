package com.ralrarix.motorfans.draft

/**
 * Posted on the EventBus when a draft is saved, naming the screen ([from]) that saved it.
 */
class DraftSaveEvent(val from: String)
