package com.ralrarix.motorfans.richtext.span

/**
 * Marks a span that stands for one bound object in the text (a mentioned user, a topic). The
 * editor selects and deletes such a span as one unit.
 */
interface DataBindingSpan
