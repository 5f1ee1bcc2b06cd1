package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/**
 * The store (agency) that a chat is held with; its header opens the store page.
 */
public class ChatStoreEntity implements Serializable {
    public Integer shopId;
}
