package com.ralrarix.motorfans.group.widget

/**
 * Events of a letter index row; the row reports none.
 */
interface LetterIndexItemInteract {
}
