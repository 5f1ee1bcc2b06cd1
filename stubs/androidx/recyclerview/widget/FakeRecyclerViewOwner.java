/* The app's stand-in RecyclerView "owner" for view holders that live outside a RecyclerView (rows
 * added to a plain layout): it is never laid out, it only gives such holders a RecyclerView (with
 * an adapter) to report, so code written for RecyclerView holders (the swipe menu) works with
 * them. In the recyclerview package to reach ViewHolder's package-private owner field. */
package androidx.recyclerview.widget;

import android.content.Context;

public class FakeRecyclerViewOwner extends RecyclerView {

    public FakeRecyclerViewOwner(Context context) {
        super(context);
    }

    /** A holder placed outside a RecyclerView that keeps its own adapter position. */
    public interface FakeRecyclerViewHolder {
        int getFakeRecyclerAdapterPosition();

        void setFakeRecyclerAdapterPosition(int position);

        void setFakeRecyclerViewOwner(FakeRecyclerViewOwner owner);
    }
}
