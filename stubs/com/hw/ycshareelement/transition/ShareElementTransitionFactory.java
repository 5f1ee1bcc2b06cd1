/* Stand-in for YcShareElement (com.hw.ycshareelement): makes the transition that moves the shared views. */
package com.hw.ycshareelement.transition;

import android.transition.Transition;

public interface ShareElementTransitionFactory {
    Transition buildShareElementEnterTransition();
}
