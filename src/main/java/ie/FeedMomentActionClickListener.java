/*
 * Bundles a feed item, its view holder, binding, creator and an action id into a click listener,
 * so that each click calls the static onHoopNameClick handler with those five values plus the
 * clicked view.
 */
package ie;

import android.view.View;

import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionBinding;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator$createViewHolder$vh$1;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2;

public final class FeedMomentActionClickListener implements View.OnClickListener {
    public final FeedMomentActionVO2 item;
    public final FeedMomentActionVHCreator$createViewHolder$vh$1 holder;
    public final AppVhFeedMomentActionBinding binding;
    public final FeedMomentActionVHCreator creator;
    public final String actionId;

    @Override
    public final void onClick(View view) {
        // The handler gets the references stored at construction, so a holder later rebound to
        // another item still reports this item.
        FeedMomentActionVHCreator$createViewHolder$vh$1.onHoopNameClick(item, holder, binding, creator, actionId, view);
    }

    /**
     * Arguments are stored as given, with no null checks.
     */
    public FeedMomentActionClickListener(FeedMomentActionVO2 item, FeedMomentActionVHCreator$createViewHolder$vh$1 holder, AppVhFeedMomentActionBinding binding, FeedMomentActionVHCreator creator, String actionId) {
        this.item = item;
        this.holder = holder;
        this.binding = binding;
        this.creator = creator;
        this.actionId = actionId;
    }
}
