/*
 * Stand-in for DialogFragmentFix, a DialogFragment base that no androidx artifact serves (the
 * app's dialog fragments and UpdateManager name it in androidx.fragment.app). Only the members
 * that they call: the tag they show themselves under, the window sizing they call from
 * onCreateDialog, the view lookup $(root, id), and showing after the host saved its state
 * without throwing.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentFix extends DialogFragment {

    /** The dialog window's width as a share of the screen width. */
    protected float proportion = 0.75f;

    /** The tag that show(manager) and show(transaction) use: the class name, one per class. */
    public String getLogTag() {
        return getClass().getSimpleName();
    }

    /** Sizes the window: proportion of the screen width, height wrapping its content. */
    public void configDialogSize(@Nullable Dialog dialog) {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) return;
        DisplayMetrics dm = dialog.getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * proportion);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /** Finds the view with the given id under root (null when root holds none). */
    protected View $(View root, int id) {
        return root.findViewById(id);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!manager.isStateSaved()) {
            super.show(manager, tag);
            return;
        }
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
