/*
 * Shows the update-install dialog fragment on a FragmentActivity and taps its two buttons. The
 * builder gets two listeners that each append a tag to a shared list, and the later listener also
 * dismisses. After showing, the main looper is idled so the dialog exists. Each button is found by
 * its visible text in the dialog's decor view and clicked through its nearest clickable ancestor.
 * The tag list is then checked for the right taps in the right order.
 */
package com.ralrarix.motorfans.modules.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The dialog that offers to install a downloaded update: its two buttons read their words. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid",
        qualifiers = "w360dp-h640dp")
public class ApkDownloadFinishDialogTest {

    /**
     * Depth-first search for a text view that is shown and whose whole text equals the given
     * words; the first match in child order wins and null means none. Hidden views never match,
     * even when their text is right.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Climbs from the view to its parents until it reaches one with a click listener, since the
     * text can sit inside a clickable container. The text must have such an ancestor, because the
     * climb only stops on one.
     */
    private static View clickable(View view) {
        View at = view;
        while (!at.hasOnClickListeners()) {
            at = (View) at.getParent();
        }
        return at;
    }

    @Test
    public void installAndLaterButtonsReadTheirWordsAndReachTheirListeners() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> tapped = new ArrayList<>();
        ApkDownloadFinishDialogFragment.Companion.Builder builder = ApkDownloadFinishDialogFragment.Companion.newBuilder();
        builder.setOnConfirmClickListener(dialogFragment -> tapped.add("confirm"));
        builder.setOnLaterClickListener(dialogFragment -> {
            tapped.add("later");
            dialogFragment.dismiss();
        });
        ApkDownloadFinishDialogFragment fragment = builder.create();
        fragment.show(host.getSupportFragmentManager());
        // The fragment is shown through a transaction, so the looper has to run before getDialog
        // returns a dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = fragment.getDialog();
        assertNotNull(dialog);
        View root = dialog.getWindow().getDecorView();

        ReadableScreen.assertReadable(dialog);
        clickable(findText(root, "立即安装")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm listener does not dismiss, so the dialog stays up and the later button can
        // still be found in the same decor view.
        assertEquals(List.of("confirm"), tapped);
        clickable(findText(root, "以后再说")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list must hold exactly these two tags in this order: a second "confirm" here would
        // mean one click reached both listeners.
        assertEquals(List.of("confirm", "later"), tapped);
    }
}
