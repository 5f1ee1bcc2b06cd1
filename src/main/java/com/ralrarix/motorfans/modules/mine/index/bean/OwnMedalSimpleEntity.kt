package com.ralrarix.motorfans.modules.mine.index.bean

/**
 * The answer of the own-medal call; its body is not read.
 */
class OwnMedalSimpleEntity
