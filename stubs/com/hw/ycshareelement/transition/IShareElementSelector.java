/* Stand-in for YcShareElement (com.hw.ycshareelement): may trim the shared views when returning to a screen. */
package com.hw.ycshareelement.transition;

import java.util.List;

public interface IShareElementSelector {
    void selectShareElements(List<ShareElementInfo<?>> selectedSharedElements);
}
