package com.ralrarix.motorfans.ui.anim.itemanimator;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Added rows slide in from the left edge and removed rows slide out to it; moves and changes
 * are animated as by {@link DefaultItemAnimator}.
 */
public class SlideInOutLeftItemAnimator extends DefaultItemAnimator {

    private final Set<RecyclerView.ViewHolder> mRunningAdds = new HashSet<>();
    private final Set<RecyclerView.ViewHolder> mRunningRemoves = new HashSet<>();

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        float from = -(view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels);
        view.setTranslationX(from);
        mRunningAdds.add(holder);
        view.animate().translationX(0).setDuration(getAddDuration())
                .withEndAction(() -> {
                    view.setTranslationX(0);
                    if (mRunningAdds.remove(holder)) {
                        dispatchAddFinished(holder);
                    }
                })
                .start();
        dispatchAddStarting(holder);
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        mRunningRemoves.add(holder);
        view.animate().translationX(-view.getWidth()).setDuration(getRemoveDuration())
                .withEndAction(() -> {
                    view.setTranslationX(0);
                    if (mRunningRemoves.remove(holder)) {
                        dispatchRemoveFinished(holder);
                    }
                })
                .start();
        dispatchRemoveStarting(holder);
        return false;
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        item.itemView.animate().cancel();
        item.itemView.setTranslationX(0);
        if (mRunningAdds.remove(item)) {
            dispatchAddFinished(item);
        }
        if (mRunningRemoves.remove(item)) {
            dispatchRemoveFinished(item);
        }
        super.endAnimation(item);
    }
}
