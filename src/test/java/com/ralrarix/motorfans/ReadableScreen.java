package com.ralrarix.motorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * What a user reads on a screen: the window's shown, non-empty texts (a field's hint where it has no
 * text), each with the box its lines take. Two lie on one another when their boxes cover a third of
 * the smaller or more; a text is squeezed to nothing when its view leaves its lines no room. Text is
 * measured as a phone measures it only with native graphics: the calling class runs under
 * {@code @GraphicsMode(NATIVE)}. With the system property {@code screens.dir} set, each checked
 * window is also drawn into a PNG there, to be looked at.
 */
public final class ReadableScreen {

    private static int drawn;

    private ReadableScreen() {
    }

    public static void assertReadable(Activity activity) {
        assertReadable(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    public static void assertReadable(Dialog dialog) {
        assertReadable(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
    }

    public static void assertReadable(View root, String name) {
        assertEquals("texts are measured only with native graphics", GraphicsMode.Mode.NATIVE,
                ConfigurationRegistry.get(GraphicsMode.Mode.class));
        draw(root, name);
        List<TextView> views = new ArrayList<>();
        List<Rect> boxes = new ArrayList<>();
        List<String> faults = new ArrayList<>();
        collect(root, views, boxes, faults);
        for (int i = 0; i < boxes.size(); i++) {
            for (int j = i + 1; j < boxes.size(); j++) {
                Rect a = boxes.get(i);
                Rect b = boxes.get(j);
                Rect both = new Rect();
                if (both.setIntersect(a, b)
                        && 3L * area(both) >= Math.min(area(a), area(b))) {
                    faults.add("'" + shown(views.get(i)) + "' " + a.toShortString() + " lies on '"
                            + shown(views.get(j)) + "' " + b.toShortString());
                }
            }
        }
        if (!faults.isEmpty()) {
            fail(name + " can't be read: " + String.join("; ", faults));
        }
    }

    private static void collect(View view, List<TextView> views, List<Rect> boxes, List<String> faults) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views, boxes, faults);
            }
            return;
        }
        if (!(view instanceof TextView) || shown((TextView) view).isEmpty()) {
            return;
        }
        TextView text = (TextView) view;
        if (text.getWidth() <= text.getTotalPaddingLeft() + text.getTotalPaddingRight()
                || text.getHeight() <= text.getTotalPaddingTop() + text.getTotalPaddingBottom()) {
            faults.add("'" + shown(text) + "' is squeezed to nothing (" + text.getWidth() + "x"
                    + text.getHeight() + ")");
            return;
        }
        Rect visible = new Rect();
        if (!text.getGlobalVisibleRect(visible)) {
            return;
        }
        Rect box = linesBox(text);
        int[] at = new int[2];
        text.getLocationInWindow(at);
        box.offset(at[0], at[1]);
        if (box.intersect(visible)) {
            views.add(text);
            boxes.add(box);
        }
    }

    /** The box of the text's lines (or of its hint, when it shows that), in the view's coordinates. */
    private static Rect linesBox(TextView text) {
        int left = text.getTotalPaddingLeft() - text.getScrollX();
        int top = text.getTotalPaddingTop() - text.getScrollY();
        Layout layout = text.getLayout();
        if (text.getText().length() == 0 || layout == null) {
            int room = text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight();
            int width = Math.min(room, (int) Math.ceil(text.getPaint().measureText(shown(text))));
            int gravity = Gravity.getAbsoluteGravity(text.getGravity(), text.getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            int start = gravity == Gravity.RIGHT ? room - width
                    : gravity == Gravity.CENTER_HORIZONTAL ? (room - width) / 2 : 0;
            return new Rect(left + start, top, left + start + width, top + text.getLineHeight());
        }
        float lineLeft = Float.MAX_VALUE;
        float lineRight = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            lineLeft = Math.min(lineLeft, layout.getLineLeft(i));
            lineRight = Math.max(lineRight, layout.getLineRight(i));
        }
        return new Rect(left + (int) lineLeft, top, left + (int) Math.ceil(lineRight), top + layout.getHeight());
    }

    private static String shown(TextView text) {
        CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
        return shown == null ? "" : shown.toString().trim();
    }

    private static long area(Rect r) {
        return (long) r.width() * r.height();
    }

    private static void draw(View root, String name) {
        String dir = System.getProperty("screens.dir");
        if (dir == null || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File(dir, String.format("%03d-%s.png", ++drawn, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
