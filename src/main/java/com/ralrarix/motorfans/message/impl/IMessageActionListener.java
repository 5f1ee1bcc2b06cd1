/*
 * Declares two no-argument callbacks: one for a delete action and one for marking everything read.
 */
package com.ralrarix.motorfans.message.impl;

public interface IMessageActionListener {
    void actionFragmentDelete();
    void actionFragmentAllRead();
}
