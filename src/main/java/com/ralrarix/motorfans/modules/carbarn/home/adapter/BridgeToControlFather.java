/*
 * Single callback taking an int value that sets search visibility.
 */
package com.ralrarix.motorfans.modules.carbarn.home.adapter;

public interface BridgeToControlFather {

    void setSearchVisible(int visible);
}
