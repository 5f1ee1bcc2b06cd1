package com.ralrarix.motorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.request.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * What a user reads on a screen: the window's shown, non-empty texts (a field's hint where it has no
 * text), each with the box its lines take. Two lie on one another when their boxes cover a third of
 * the smaller or more; a text is squeezed to nothing when its view leaves its lines no room; a text is
 * covered when a view drawn after it, not its ancestor, paints over the centre of its lines; a text
 * laid out above or below the window is out of it when no scrolling parent of it is in the window;
 * and a window that shows no text fails unless its test says that it has none by design. A text is
 * faint when its colour, its alpha blended over the background, has a WCAG contrast ratio under 1.5
 * with the background, the commonest pixel colour of its visible box in the drawn window (a
 * see-through pixel counts as black, what a phone shows under a see-through window or a video); a text
 * that reads {@code null} fails too. Texts that are meant faint (a greyed entry) are named by id
 * through {@link #allowingFaint}. A tap target is empty when a shown text view that is clickable (or lies
 * in a clickable parent within its row) has no text and draws no picture of its own, when a shown,
 * clickable image view draws nothing, or when a shown, clickable view group holds no shown word or
 * picture (its own background is none); and a shown view with a click listener, 6 px or more on each
 * side, is a blank tap area when its box holds no shown word (a text or hint) or picture (an image
 * view's image or background, a text view's icon, a view's background or foreground that is a bitmap or vector), its own or
 * another view's: one meant empty (a see-through hit area over
 * a picture, a scrim that closes a sheet when tapped outside it) is named by id through
 * {@link #allowingEmpty}. A test
 * passes the ids of views that are meant to lie over texts (a state view over its list, a
 * player's controls): a text under them is hidden, not read. A shown, empty edit text fails when it has
 * no hint and no label beside it: no shown text or picture on its row, nor a text just above it. Text is
 * measured as a phone measures it only with native graphics: the calling class runs under
 * {@code @GraphicsMode(NATIVE)}. With the system property {@code screens.dir} set, each checked
 * window is also drawn into a PNG there, to be looked at. Before it measures, the check runs the main
 * looper until the pictures that Glide loads into the shown views have come (at most five seconds).
 */
public final class ReadableScreen {

    private static int drawn;

    private static final java.util.regex.Pattern NULL_WORD = java.util.regex.Pattern.compile("(?<![A-Za-z])null");

    private static final int[] NONE = new int[0];

    private ReadableScreen() {
    }

    /** The checks with the texts of these ids (or within these views) allowed faint: they are greyed by design. */
    public static Faint allowingFaint(int... faintIds) {
        return new Faint(faintIds);
    }

    /** The checks with the tap targets of these ids (or within these views) allowed empty: they are blank by design. */
    public static Faint allowingEmpty(int... emptyIds) {
        return new Faint(NONE, emptyIds);
    }

    /** The checks of this class with some texts meant faint or some tap targets meant empty. */
    public static final class Faint {
        private final int[] faintIds;
        private final int[] emptyIds;

        private Faint(int[] faintIds) {
            this(faintIds, NONE);
        }

        private Faint(int[] faintIds, int[] emptyIds) {
            this.faintIds = faintIds;
            this.emptyIds = emptyIds;
        }

        /** These checks with the tap targets of these ids allowed empty too. */
        public Faint allowingEmpty(int... ids) {
            return new Faint(faintIds, ids);
        }

        public void assertReadable(Activity activity, int... allowedCovers) {
            check(activity.getWindow().getDecorView(), activity.getClass().getSimpleName(), true, faintIds,
                    emptyIds, allowedCovers);
        }

        public void assertReadable(Dialog dialog, int... allowedCovers) {
            check(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName(), true, faintIds, emptyIds,
                    allowedCovers);
        }

        public void assertReadable(View root, String name, int... allowedCovers) {
            check(root, name, true, faintIds, emptyIds, allowedCovers);
        }
    }

    public static void assertReadable(Activity activity, int... allowedCovers) {
        assertReadable(activity.getWindow().getDecorView(), activity.getClass().getSimpleName(), allowedCovers);
    }

    public static void assertReadable(Dialog dialog, int... allowedCovers) {
        assertReadable(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName(), allowedCovers);
    }

    public static void assertReadable(View root, String name, int... allowedCovers) {
        check(root, name, true, NONE, NONE, allowedCovers);
    }

    /** A window that shows no text by design (an image viewer): {@code why} says so. */
    public static void assertReadableWithoutText(Activity activity, String why) {
        check(activity.getWindow().getDecorView(), activity.getClass().getSimpleName(), false, NONE, NONE);
    }

    private static void check(View root, String name, boolean showsText, int[] faintAllowed, int[] emptyAllowed,
            int... allowedCovers) {
        assertEquals("texts are measured only with native graphics", GraphicsMode.Mode.NATIVE,
                ConfigurationRegistry.get(GraphicsMode.Mode.class));
        // Glide sets pictures off the main thread: the main looper runs until they have come, for at most five seconds.
        for (int i = 0; i < 100 && loading(root); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap picture = draw(root, name);
        List<TextView> views = new ArrayList<>();
        List<Rect> boxes = new ArrayList<>();
        List<String> faults = new ArrayList<>();
        collect(root, root, views, boxes, faults, allowedCovers);
        emptyTargets(root, root, emptyAllowed, faults);
        unlabelledFields(root, root, faults);
        List<View> drawn = new ArrayList<>();
        inDrawingOrder(root, drawn);
        blankTapAreas(root, drawn, emptyAllowed, faults);
        for (int i = views.size() - 1; i >= 0; i--) {
            View cover = cover(root, drawn, views.get(i), boxes.get(i));
            if (cover != null && allowed(cover, allowedCovers)) {
                // hidden under a cover that is meant: not read, so it lies on nothing
                views.remove(i);
                boxes.remove(i);
            } else if (cover != null) {
                faults.add("'" + shown(views.get(i)) + "' " + boxes.get(i).toShortString() + " is covered by "
                        + describe(cover));
            }
        }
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
        for (int i = 0; i < views.size(); i++) {
            TextView text = views.get(i);
            if (NULL_WORD.matcher(shown(text)).find()) {
                faults.add("'" + shown(text) + "' " + boxes.get(i).toShortString() + " reads null");
            }
            if (picture != null && !allowed(text, faintAllowed)) {
                int background = commonest(picture, boxes.get(i));
                double ratio = contrast(blend(shownColour(text), background), background);
                if (ratio < 1.5) {
                    faults.add("'" + shown(text) + "' " + boxes.get(i).toShortString() + " is faint: "
                            + String.format("#%08X", shownColour(text)) + " on "
                            + String.format("#%06X", background & 0xFFFFFF) + String.format(" (contrast %.2f)", ratio));
                }
            }
        }
        if (showsText && views.isEmpty()) {
            faults.add("it shows no text");
        }
        if (!faults.isEmpty()) {
            fail(name + " can't be read: " + String.join("; ", faults));
        }
    }

    /** Whether a shown view with a size (one without waits for a size, not for a picture) still waits for a Glide load. */
    private static boolean loading(View view) {
        if (!view.isShown()) {
            return false;
        }
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request instanceof Request && ((Request) request).isRunning() && view.getWidth() > 0 && view.getHeight() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void collect(View root, View view, List<TextView> views, List<Rect> boxes, List<String> faults,
            int[] allowed) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(root, group.getChildAt(i), views, boxes, faults, allowed);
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
        Rect box = linesBox(text);
        int[] at = inRoot(root, text);
        box.offset(at[0], at[1]);
        if ((box.bottom <= 0 || box.top >= root.getHeight()) && box.right > 0 && box.left < root.getWidth()
                && !scrollsIntoWindow(root, text) && !allowed(text, allowed)) {
            faults.add("'" + shown(text) + "' " + box.toShortString() + " lies out of the window (0-"
                    + root.getHeight() + ") with nothing to scroll it in");
            return;
        }
        Rect visible = new Rect();
        if (!text.getGlobalVisibleRect(visible)) {
            return;
        }
        int[] rootAt = new int[2];
        root.getLocationInWindow(rootAt);
        visible.offset(-rootAt[0], -rootAt[1]);
        if (box.intersect(visible)) {
            views.add(text);
            boxes.add(box);
        }
    }

    /** Adds a fault for each shown, clickable text view that shows neither a word nor a picture, and each clickable picture that draws nothing. */
    private static void emptyTargets(View root, View view, int[] allowed, List<String> faults) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (view != root && view.isClickable() && !allowed(view, allowed) && !showsSomething(group)) {
                int[] at = inRoot(root, view);
                faults.add(describe(view) + " " + new Rect(at[0], at[1], at[0] + view.getWidth(),
                        at[1] + view.getHeight()).toShortString() + " is an empty tap target: it holds no word or picture");
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                emptyTargets(root, group.getChildAt(i), allowed, faults);
            }
            return;
        }
        boolean picture = view instanceof ImageView;
        if (!(view instanceof TextView || picture) || view instanceof TextView && !shown((TextView) view).isEmpty()
                || allowed(view, allowed)) {
            return;
        }
        View clicked = picture ? (view.isClickable() ? view : null) : clickedIn(root, view);
        if (clicked != null && !paints(view)) {
            int[] at = inRoot(root, view);
            faults.add(describe(view) + " " + new Rect(at[0], at[1], at[0] + view.getWidth(),
                    at[1] + view.getHeight()).toShortString() + " is an empty tap target"
                    + (clicked == view ? "" : " in clickable " + describe(clicked)));
        }
    }

    /**
     * Adds a fault for each shown view with a click listener, 6 px or more on each side, whose box holds
     * the centre of no shown word (the box of a text's or hint's lines) or picture (an image view that
     * draws its image or background, a text view that draws an icon, a view whose background or foreground is a bitmap or
     * vector), its own or another view's.
     */
    private static void blankTapAreas(View root, List<View> drawn, int[] allowed, List<String> faults) {
        List<Rect> shows = new ArrayList<>();
        for (View view : drawn) {
            Rect visible = visibleInRoot(root, view);
            if (visible == null) {
                continue;
            }
            if (view instanceof TextView && !shown((TextView) view).isEmpty()) {
                Rect box = linesBox((TextView) view);
                int[] at = inRoot(root, view);
                box.offset(at[0], at[1]);
                shows.add(box.intersect(visible) ? box : visible);
            } else if (view instanceof ImageView && paints(view) || view instanceof TextView && drawsIcon((TextView) view)
                    || (isPicture(view.getBackground()) || isPicture(view.getForeground())) && paints(view)) {
                shows.add(visible);
            }
        }
        for (View view : drawn) {
            Rect box = view == root || !view.hasOnClickListeners() || allowed(view, allowed) ? null
                    : visibleInRoot(root, view);
            if (box == null || box.width() < 6 || box.height() < 6) {
                continue;
            }
            if (shows.stream().noneMatch(shown -> box.contains(shown.centerX(), shown.centerY()))) {
                faults.add(describe(view) + " " + box.toShortString()
                        + " is a blank tap area: it holds no shown word or picture");
            }
        }
    }

    /** Whether the text view draws a picture beside its (empty) text: a compound drawable or a check box's button. */
    private static boolean drawsIcon(TextView text) {
        boolean icon = Arrays.stream(text.getCompoundDrawablesRelative()).anyMatch(d -> d != null)
                || Arrays.stream(text.getCompoundDrawables()).anyMatch(d -> d != null)
                || text instanceof android.widget.CompoundButton
                        && ((android.widget.CompoundButton) text).getButtonDrawable() != null;
        return icon && paints(text);
    }

    /** Whether the drawable (its current state, or a layer of it) is a picture, a bitmap or a vector, not a colour or shape. */
    private static boolean isPicture(Drawable drawable) {
        Drawable current = drawable == null ? null : drawable.getCurrent();
        if (current instanceof android.graphics.drawable.LayerDrawable) {
            android.graphics.drawable.LayerDrawable layers = (android.graphics.drawable.LayerDrawable) current;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                if (isPicture(layers.getDrawable(i))) {
                    return true;
                }
            }
            return false;
        }
        if (current instanceof android.graphics.drawable.DrawableWrapper) {
            return isPicture(((android.graphics.drawable.DrawableWrapper) current).getDrawable());
        }
        return current instanceof android.graphics.drawable.BitmapDrawable
                || current instanceof android.graphics.drawable.VectorDrawable
                || current instanceof androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
                || current instanceof android.graphics.drawable.AnimatedVectorDrawable;
    }

    /** The part of the view that is in the window, in the root's coordinates, or null when none is. */
    private static Rect visibleInRoot(View root, View view) {
        Rect visible = new Rect();
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(visible)) {
            return null;
        }
        int[] rootAt = new int[2];
        root.getLocationInWindow(rootAt);
        visible.offset(-rootAt[0], -rootAt[1]);
        return visible;
    }

    /** Whether a shown view inside the group shows a word, or a picture of its own (a group's background is none). */
    private static boolean showsSomething(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!child.isShown() || child.getWidth() == 0 || child.getHeight() == 0) {
                continue;
            }
            if (child instanceof ViewGroup) {
                if (showsSomething((ViewGroup) child)) {
                    return true;
                }
            } else if (child instanceof TextView && !shown((TextView) child).isEmpty()
                    || child.getClass() != View.class && paints(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a fault for each shown, empty edit text with no hint and no label beside it: no shown text
     * (or picture) on its row just before or after it, nor a shown text just above it.
     */
    private static void unlabelledFields(View root, View view, List<String> faults) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unlabelledFields(root, group.getChildAt(i), faults);
            }
            return;
        }
        if (!(view instanceof android.widget.EditText) || !shown((TextView) view).isEmpty()) {
            return;
        }
        int[] at = inRoot(root, view);
        Rect field = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        List<View> all = new ArrayList<>();
        inDrawingOrder(root, all);
        int above = Math.round(40 * view.getResources().getDisplayMetrics().density);
        for (View other : all) {
            boolean word = other instanceof TextView && !(other instanceof android.widget.EditText)
                    && !shown((TextView) other).isEmpty();
            boolean picture = other instanceof ImageView && ((ImageView) other).getDrawable() != null;
            if (other == view || !(word || picture) || other.getWidth() == 0 || !other.getGlobalVisibleRect(new Rect())) {
                continue;
            }
            int[] o = inRoot(root, other);
            Rect box = new Rect(o[0], o[1], o[0] + other.getWidth(), o[1] + other.getHeight());
            boolean onRow = box.centerY() >= field.top && box.centerY() <= field.bottom;
            boolean justAbove = word && box.bottom <= field.top + 1 && box.bottom >= field.top - above
                    && box.right > field.left && box.left < field.right;
            if (onRow || justAbove) {
                return;
            }
        }
        faults.add(describe(view) + " " + field.toShortString() + " is a field with no hint and no label beside it");
    }

    /** The view, or its nearest parent within its row (a list's child) or the window, that is clickable. */
    private static View clickedIn(View root, View view) {
        for (View v = view; v != null && v != root; v = parentOf(v)) {
            if (v.isClickable()) {
                return v;
            }
            if (parentOf(v) instanceof RecyclerView || parentOf(v) instanceof AbsListView) {
                return null;
            }
        }
        return null;
    }

    /** Whether the view draws a pixel of its own (its background, a compound picture) that isn't see-through. */
    private static boolean paints(View view) {
        Bitmap own = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(own);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        int[] pixels = new int[own.getWidth() * own.getHeight()];
        own.getPixels(pixels, 0, own.getWidth(), 0, 0, own.getWidth(), own.getHeight());
        own.recycle();
        for (int pixel : pixels) {
            if (Color.alpha(pixel) > 0) {
                return true;
            }
        }
        return false;
    }

    private static int[] inRoot(View root, View view) {
        int[] at = new int[2];
        int[] rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        return new int[] {at[0] - rootAt[0], at[1] - rootAt[1]};
    }

    /** Whether a parent of the view that scrolls is itself in the window. */
    private static boolean scrollsIntoWindow(View root, View view) {
        for (View parent = parentOf(view); parent != null && parent != root; parent = parentOf(parent)) {
            boolean scrolls = parent instanceof ScrollView || parent instanceof NestedScrollView
                    || parent instanceof RecyclerView || parent instanceof ViewPager || parent instanceof ViewPager2
                    || parent instanceof AbsListView || parent.canScrollVertically(1) || parent.canScrollVertically(-1)
                    || parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1);
            if (scrolls && parent.getGlobalVisibleRect(new Rect())) {
                return true;
            }
        }
        return false;
    }

    private static View parentOf(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    /** The window's shown views in the order they are drawn: a parent before its children, children by Z, then index. */
    private static void inDrawingOrder(View view, List<View> drawn) {
        if (!view.isShown()) {
            return;
        }
        drawn.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            children.sort(Comparator.comparingDouble(View::getZ));
            for (View child : children) {
                inDrawingOrder(child, drawn);
            }
        }
    }

    /** The first view drawn after the text, not its ancestor, that paints over the centre of its lines. */
    private static View cover(View root, List<View> drawn, TextView text, Rect box) {
        int x = box.centerX();
        int y = box.centerY();
        Rect visible = new Rect();
        int[] rootAt = new int[2];
        root.getLocationInWindow(rootAt);
        for (int i = drawn.indexOf(text) + 1; i < drawn.size(); i++) {
            View view = drawn.get(i);
            if (!view.getGlobalVisibleRect(visible)) {
                continue;
            }
            visible.offset(-rootAt[0], -rootAt[1]);
            if (visible.contains(x, y) && !isAncestor(view, text)) {
                int[] at = inRoot(root, view);
                if (paintsAt(view, x - at[0], y - at[1])) {
                    return view;
                }
            }
        }
        return null;
    }

    private static boolean isAncestor(View view, View of) {
        for (View parent = parentOf(of); parent != null; parent = parentOf(parent)) {
            if (parent == view) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view or a parent of it is one that the test allows over texts. */
    private static boolean allowed(View view, int[] allowed) {
        for (View v = view; v != null; v = parentOf(v)) {
            int id = v.getId();
            if (id != View.NO_ID && Arrays.stream(allowed).anyMatch(a -> a == id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the view paints the point (in its own coordinates): its background, or an image view's
     * picture, leaves a pixel there that isn't fully transparent.
     */
    private static boolean paintsAt(View view, int x, int y) {
        if (view.getAlpha() == 0f) {
            return false;
        }
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pixel);
        canvas.translate(-x, -y);
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            view.draw(canvas);
        } else {
            Drawable background = view.getBackground();
            if (background == null) {
                return false;
            }
            background.setBounds(0, 0, view.getWidth(), view.getHeight());
            background.draw(canvas);
        }
        return Color.alpha(pixel.getPixel(0, 0)) > 0;
    }

    private static String describe(View view) {
        try {
            return view.getClass().getSimpleName() + (view.getId() == View.NO_ID ? ""
                    : " " + view.getResources().getResourceEntryName(view.getId()));
        } catch (Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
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

    /** The text's colour as drawn: the hint's when it shows the hint, its alpha times the views' alpha. */
    private static int shownColour(TextView text) {
        int colour = text.getText().length() > 0 ? text.getCurrentTextColor() : text.getCurrentHintTextColor();
        float alpha = Color.alpha(colour) / 255f;
        for (View v = text; v != null; v = parentOf(v)) {
            alpha *= v.getAlpha();
        }
        return (Math.round(alpha * 255) << 24) | (colour & 0xFFFFFF);
    }

    /** The commonest pixel colour of the box (window coordinates) in the drawn window. */
    private static int commonest(Bitmap picture, Rect box) {
        Rect in = new Rect(box);
        if (!in.intersect(0, 0, picture.getWidth(), picture.getHeight())) {
            return Color.WHITE;
        }
        int[] pixels = new int[in.width() * in.height()];
        picture.getPixels(pixels, 0, in.width(), in.left, in.top, in.width(), in.height());
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        int best = Color.WHITE;
        int bestCount = 0;
        for (int pixel : pixels) {
            int count = counts.merge(pixel | 0xFF000000, 1, Integer::sum);
            if (count > bestCount) {
                bestCount = count;
                best = pixel | 0xFF000000;
            }
        }
        return best;
    }

    /** The colour with its alpha laid over the opaque background. */
    private static int blend(int colour, int background) {
        float a = Color.alpha(colour) / 255f;
        return Color.rgb(Math.round(Color.red(colour) * a + Color.red(background) * (1 - a)),
                Math.round(Color.green(colour) * a + Color.green(background) * (1 - a)),
                Math.round(Color.blue(colour) * a + Color.blue(background) * (1 - a)));
    }

    /** The WCAG contrast ratio of two opaque colours. */
    private static double contrast(int a, int b) {
        double la = luminance(a);
        double lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int colour) {
        return 0.2126 * channel(Color.red(colour)) + 0.7152 * channel(Color.green(colour))
                + 0.0722 * channel(Color.blue(colour));
    }

    private static double channel(int value) {
        double c = value / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** The window drawn into a picture (and into a PNG in {@code screens.dir} when that is set). */
    private static Bitmap draw(View root, String name) {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        String dir = System.getProperty("screens.dir");
        if (dir == null) {
            return picture;
        }
        File file = new File(dir, String.format("%03d-%s.png", ++drawn, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return picture;
    }
}
