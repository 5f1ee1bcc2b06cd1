/*
 * Lets a child ask its host to select a tab by index, with a flag.
 */
package com.ralrarix.motorfans.modules.index.feed.refit;

public interface ParentHost {
    void setTab(int i, boolean isZhiding);
}
