package com.ralrarix.motorfans.message.entity;

import androidx.annotation.Keep;

/**
 * A private-message conversation of the message center; no caller reads its body.
 */
@Keep
public class MessageChatEntityItem {
}
