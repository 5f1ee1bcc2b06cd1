package com.ralrarix.motorfans.modules.detail.voImpl;

/**
 * Click callback of the "complain too" row of a complaint post.
 */
public interface ComplaintAlsoItemInteract {
    void complaintAlso();
}
