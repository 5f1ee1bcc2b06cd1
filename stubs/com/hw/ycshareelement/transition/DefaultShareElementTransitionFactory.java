/* Stand-in for YcShareElement (com.hw.ycshareelement): moves and resizes the shared views (bounds, transform, image matrix). */
package com.hw.ycshareelement.transition;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.Transition;
import android.transition.TransitionSet;

public class DefaultShareElementTransitionFactory implements ShareElementTransitionFactory {
    @Override
    public Transition buildShareElementEnterTransition() {
        TransitionSet set = new TransitionSet();
        set.addTransition(new ChangeBounds());
        set.addTransition(new ChangeTransform());
        set.addTransition(new ChangeImageTransform());
        return set;
    }
}
