/*
 * Turns a click on a feed moment action view into a call to the static
 * FeedMomentActionVHCreator$createViewHolder$vh$1.onActionClick. The value object, holder,
 * binding, creator and source string are captured once at construction and forwarded unchanged,
 * followed by the clicked view, on every click.
 */
package app.feed.action;

import android.view.View;

import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionBinding;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator$createViewHolder$vh$1;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2;

public final  class FeedMomentActionClickListener implements View.OnClickListener {





    /**
     * Each field is public and final and is set once by the constructor; the listener keeps no
     * other state.
     */
    public final FeedMomentActionVHCreator creator;
    public final String source;
    public final FeedMomentActionVO2 vo;
    public final FeedMomentActionVHCreator$createViewHolder$vh$1 holder;
    public final AppVhFeedMomentActionBinding binding;




    public FeedMomentActionClickListener(
            FeedMomentActionVO2 vo,
            FeedMomentActionVHCreator$createViewHolder$vh$1 holder,
            AppVhFeedMomentActionBinding binding,
            FeedMomentActionVHCreator creator,
            String source){
        this.vo = vo;
        this.holder = holder;
        this.binding = binding;
        this.creator = creator;
        this.source = source;



    }

    @Override
    public void onClick(View it) {

        // Argument order must match onActionClick's parameter order, with the clicked view last.
        FeedMomentActionVHCreator$createViewHolder$vh$1.onActionClick(vo, holder, binding, creator, source, it);

    }
}
