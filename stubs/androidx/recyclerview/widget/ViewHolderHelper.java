/* The app's helper for FakeRecyclerViewOwner: makes a holder report the owner as its RecyclerView
 * (ViewHolder's owner field is package-private, hence this package). */
package androidx.recyclerview.widget;

public final class ViewHolderHelper {
    private ViewHolderHelper() {
    }

    public static void setFakeRecyclerView2ViewHolder(RecyclerView.ViewHolder holder, FakeRecyclerViewOwner owner) {
        holder.mOwnerRecyclerView = owner;
    }
}
