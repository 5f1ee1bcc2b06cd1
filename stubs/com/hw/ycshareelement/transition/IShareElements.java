/* Stand-in for YcShareElement (com.hw.ycshareelement): gives the views shared with the next (or previous) screen. */
package com.hw.ycshareelement.transition;

public interface IShareElements {
    ShareElementInfo[] getShareElements();
}
