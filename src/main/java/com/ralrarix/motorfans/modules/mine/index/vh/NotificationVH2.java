/*
 * Binds a notification row. It shows the message of a NotificationVO2 and reports clicks on the
 * row's three views to an optional ItemInteract. The Creator inflates the row layout and passes
 * its listener into each new holder. setData keeps the current item so that the click handlers can
 * hand it back with the adapter position.
 */
package com.ralrarix.motorfans.modules.mine.index.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(
        alias = "我的-提示", usage = "Mine_Index *我的-主页*",
        version = 2
)
public class NotificationVH2 extends AbsViewHolder2<NotificationVO2> {

    /**
     * May be null; each click handler then does nothing.
     */
    private final ItemInteract interact;

    private TextView messageView;
    private TextView actionView;
    private FrameLayout deleteView;

    /**
     * The last item given to setData. It stays null until the first bind, so a click before that
     * reports a null item.
     */
    private NotificationVO2 data;

    public NotificationVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // Listeners are attached right after super(itemView), so bindViews must already have
        // filled the view fields by this point, or these calls fail. The handlers read data and
        // the position only when clicked, so a recycled holder reports its current item.
        deleteView.setOnClickListener(v -> {
            if (interact != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                // being removed or laid out. The callback receives that value as is.
                interact.onDeleteTriggered(getAdapterPosition(), data);
            }
        });

        actionView.setOnClickListener(v -> {
            if (interact != null) {
                interact.onActionTriggered(getAdapterPosition(), data);
            }
        });

        // The message text goes to the same callback as the action view, so the two views react
        // the same way.
        messageView.setOnClickListener(v -> {
            if (interact != null) {
                interact.onActionTriggered(getAdapterPosition(), data);
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // All three ids must exist in the inflated layout, because a missing id leaves its field
        // null.
        messageView = itemView.findViewById(R.id.vh_notify_tv_msg);
        actionView = itemView.findViewById(R.id.vh_notify_tv_action);
        deleteView = itemView.findViewById(R.id.vh_notify_fl_delete);
    }

    @Override
    public void setData(NotificationVO2 data) {
        this.data = data;
        // The item is stored first, and a null data argument throws here.
        messageView.setText(data.getMessage());
    }

    public static final class Creator extends ViewHolderCreator {

        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<NotificationVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_notification, parent, false);
            // Inflating with attachToRoot false lets RecyclerView attach the view itself, while
            // parent still supplies the layout params.
            return new NotificationVH2(view, interact);
        }
    }


    public interface ItemInteract {
        void onDeleteTriggered(int position, NotificationVO2 vo);

        /**
         * Triggered by clicks on both the message view and the action view.
         */
        void onActionTriggered(int position, NotificationVO2 vo);
    }
}
