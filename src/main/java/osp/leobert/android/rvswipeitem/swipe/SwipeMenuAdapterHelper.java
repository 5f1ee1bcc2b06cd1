/*
 * Sits beside a RecyclerView adapter. When a view is created, it asks the creator to fill a left
 * and a right menu for the view type, builds a button row for each non-empty one and wraps
 * everything in a SwipeMenuLayout. At bind time it sets a click listener on every button of that
 * layout. A click is passed on with the holder's current adapter position, the button index and
 * the menu's side.
 */
package osp.leobert.android.rvswipeitem.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Gives an adapter's items swipe menus: wraps each created item view into a
 * {@link SwipeMenuLayout} with the menus its creator makes, and tells menu clicks with the item's
 * position.
 */
public class SwipeMenuAdapterHelper {

    @Nullable
    private SwipeMenuCreator swipeMenuCreator;
    @Nullable
    private OnSwipeMenuItemClickListener swipeMenuItemClickListener;

    public void setSwipeMenuCreator(@Nullable SwipeMenuCreator swipeMenuCreator) {
        this.swipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(@Nullable OnSwipeMenuItemClickListener listener) {
        this.swipeMenuItemClickListener = listener;
    }

    /** The item view wrapped with its menus, or the view itself when no menu is made. */
    @NonNull
    public View helpCreateSwipeView(@NonNull ViewGroup parent, @NonNull View contentView, int viewType) {
        // The menus are new and empty on each call, so the creator fills them afresh for every
        // view created.
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        if (swipeMenuCreator != null) swipeMenuCreator.onCreateMenu(left, right, viewType);
        Context context = parent.getContext();
        // An empty side gets no view, so its width reads as 0 and SwipeMenuLayout cannot slide
        // that way.
        LinearLayout leftView = left.hasMenuItems() ? menuView(context, left) : null;
        LinearLayout rightView = right.hasMenuItems() ? menuView(context, right) : null;
        SwipeMenuLayout layout = new SwipeMenuLayout(context, contentView, leftView, rightView);
        // Uses RecyclerView.LayoutParams because this view becomes the item view the adapter
        // returns.
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static LinearLayout menuView(Context context, SwipeMenu menu) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(menu.getOrientation());
        for (SwipeMenuItem item : menu.getMenuItems()) {
            view.addView(item.createView());
        }
        return view;
    }

    /** Points the menu buttons of the holder's item at the position it now shows. */
    public void helpOnBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int adapterPosition,
                                     @Nullable List<Object> payloads) {
        if (!(holder.itemView instanceof SwipeMenuLayout)) return;
        SwipeMenuLayout layout = (SwipeMenuLayout) holder.itemView;
        // The content view is the last child SwipeMenuLayout adds, so stopping one short leaves it
        // out even when it is itself a LinearLayout.
        for (int i = 0; i < layout.getChildCount() - 1; i++) {
            View child = layout.getChildAt(i);
            if (!(child instanceof LinearLayout)) continue;
            // SwipeMenuLayout gives the left menu Gravity.START and the right one Gravity.END,
            // which is how the two are told apart.
            boolean left = ((android.widget.FrameLayout.LayoutParams) child.getLayoutParams()).gravity == android.view.Gravity.START;
            int direction = left ? SwipeMenuLayout.LEFT_DIRECTION : SwipeMenuLayout.RIGHT_DIRECTION;
            LinearLayout menu = (LinearLayout) child;
            for (int m = 0; m < menu.getChildCount(); m++) {
                final int menuPosition = m;
                menu.getChildAt(m).setOnClickListener(v -> {
                    // The position is read at click time, so it stays correct after the item
                    // moves. NO_POSITION means the holder no longer shows an item, and the click
                    // is dropped.
                    int position = holder.getAdapterPosition();
                    if (swipeMenuItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        swipeMenuItemClickListener.onItemClick(layout, position, menuPosition, direction);
                    }
                });
            }
        }
    }
}
