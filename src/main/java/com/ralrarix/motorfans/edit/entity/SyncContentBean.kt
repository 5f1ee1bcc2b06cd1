package com.ralrarix.motorfans.edit.entity

/**
 * The answer of the content sync status call; its body is not read.
 */
class SyncContentBean
