package com.ralrarix.motorfans.modules.mine.index.bean

/**
 * The answer of the newest-story call; its body is not read.
 */
class UserStoriesDTO
