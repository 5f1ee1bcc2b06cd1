package com.ralrarix.motorfans.message.entity;

import androidx.annotation.Keep;

/**
 * The unread counts of the message center; no caller reads its body.
 */
@Keep
public class NewsUnReadCountEntity {
}
