package com.ralrarix.motorfans.edit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;

/**
 * Drag-only reordering: items move vertically and swiping is disabled. Long-press drag stays off
 * until setLongPressDragEnabled(true) is called.
 */
public class QuickReplyItemTouchCallback extends ItemTouchHelper.Callback {
    public ITouchItemMoveListener listener;
    public boolean longPressDragEnabled = false;
    /**
     * 拖拽的目标位置
     */
    public int targetPosition = 0;
    /**
     * Together with targetPosition, this holds the positions from the latest onMove of the current
     * drag, or the dragged item's own position if it has not moved. They are
     * handed to the listener when the drag ends.
     */
    public int sourcePosition = 0;

    public QuickReplyItemTouchCallback(ITouchItemMoveListener mListener) {
        this.listener = mListener;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            sourcePosition = viewHolder.getBindingAdapterPosition();
            targetPosition = sourcePosition;
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        L.e("miloDev","clearView ==================="+targetPosition);
        // clearView runs when the dragged item is released. It passes whatever pair the last
        // onMove of this drag recorded, or the item's own position if it never moved.
        listener.onClearView(viewHolder,sourcePosition,targetPosition);

    }

    /**
     * 当Item被拖拽的时候被回调
     * @param recyclerView        recyclerView
     * @param source              拖拽的ViewHolder
     * @param target              目标位置的ViewHolder
     * @return                    true-数据交换   false-数据不交换
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // The listener is notified of every move, including moves for which false is returned
        // below.
        listener.onItemMove(source.getBindingAdapterPosition(),target.getBindingAdapterPosition());
        sourcePosition=source.getBindingAdapterPosition();
        targetPosition=target.getBindingAdapterPosition();

        L.e("miloDev","onMove ==================="+targetPosition);
        // A target at position 0 is reported to ItemTouchHelper as no move, although the listener
        // has already been called.
        return targetPosition==0?false:true;     //交换数据
    }

    /**
     * 当ItemTouchHelper第一次注册到RecyclerView的时候会回调这个方法，
     * 用来获取我们拖拽和滑动的方向
     * @param recyclerView        recyclerView
     * @param viewHolder          ViewHolder
     * @return                    拖拽和滑动的方向
     *                            ItemTouchHelper.UP   ItemTouchHelper.DOWN
     *                            ItemTouchHelper.LEFT ItemTouchHelper.RIGHT
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only up and down drags are allowed; swipe flags are 0.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN , 0);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder,
                         int direction) {

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    public void setLongPressDragEnabled(boolean enable) {
        longPressDragEnabled = enable;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
