/*
 * SideBar draws az as a centred column of equal-height cells. onDraw and onTouchEvent both take
 * their geometry from itemHeight and top, so a touch maps to the cell that was drawn there. For
 * each letter the shared delegate is reset to default colours, then passed to itemLookup, which
 * may override them before the circle and text are painted. Touches update choosed and notify the
 * letter listener and displayWidget; up or cancel hides the widget. onDestroy clears every
 * callback.
 */
package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Vertical index of letters beside a list. Touching or dragging over it reports the letter under
 * the finger; with {@link #enableSelected(boolean)} the chosen letter is drawn as selected, and an
 * {@link ItemLookup} may set each letter's colours.
 */
public class SideBar extends View {

    /**
     * Used as the background only when the delegate sets showFirstRedBg and the selected cell is
     * the first one.
     */
    private static final int FIRST_RED = Color.parseColor("#FF3C08");

    /**
     * Never null, because setAz replaces null with an empty array. An empty array makes itemHeight
     * return 0, so nothing is drawn and touches pick no letter.
     */
    private CharSequence[] az = new CharSequence[0];
    /**
     * Holds an index into az, or -1 for no selection. Touches set it even while selectedEnabled is
     * false; the flag only affects drawing.
     */
    private int choosed = -1;
    private boolean selectedEnabled;
    /**
     * True from ACTION_DOWN until UP or CANCEL; moves that arrive without a down on this view
     * choose nothing.
     */
    private boolean touching;

    @Nullable
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    @Nullable
    private OnTouchUpAndDown onTouchUpAndDown;
    @Nullable
    private DisplayWidget displayWidget;
    @Nullable
    private ItemLookup itemLookup;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();
    private final LookupDecorDelegate delegate = new LookupDecorDelegate();
    /**
     * Upper limit on a cell's height: 18dp converted to pixels, for example 54px at density 3.
     */
    private final float maxItemHeight;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        maxItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                getResources().getDisplayMetrics());
    }

    public CharSequence[] getAz() {
        return az;
    }

    public void setAz(@Nullable CharSequence[] az) {
        this.az = az == null ? new CharSequence[0] : az;
        // Drops a selection that the new array no longer reaches, for example choosed 10 with a
        // new array of 5 letters becomes -1.
        if (choosed >= this.az.length) choosed = -1;
        invalidate();
    }

    /**
     * Same letters as {@link #setAz}; the caller has already sorted them.
     */
    public void setA_ZLocalSort(@Nullable CharSequence[] az) {
        setAz(az);
    }

    public void setChoosed(int index) {
        choosed = index >= 0 && index < az.length ? index : -1;
        invalidate();
    }

    /**
     * Selects the first entry equal to the letter; an unknown letter clears the selection.
     */
    public void setChoosed(@Nullable CharSequence letter) {
        int found = -1;
        if (letter != null) {
            for (int i = 0; i < az.length; i++) {
                // Entries are compared by text, so String and LetterPlus entries both match. Null
                // entries are skipped, and with duplicates the first one wins.
                if (az[i] != null && az[i].toString().contentEquals(letter)) {
                    found = i;
                    break;
                }
            }
        }
        setChoosed(found);
    }

    public void enableSelected(boolean enable) {
        this.selectedEnabled = enable;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(@Nullable OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    public void setOnTouchUpAndDownListener(@Nullable OnTouchUpAndDown listener) {
        this.onTouchUpAndDown = listener;
    }

    @Nullable
    public DisplayWidget getDisplayWidget() {
        return displayWidget;
    }

    public void setDisplayWidget(@Nullable DisplayWidget displayWidget) {
        this.displayWidget = displayWidget;
    }

    @Nullable
    public ItemLookup getItemLookup() {
        return itemLookup;
    }

    public void setItemLookup(@Nullable ItemLookup itemLookup) {
        this.itemLookup = itemLookup;
        invalidate();
    }

    /**
     * Drops every listener, so a finished page is not called back.
     */
    public void onDestroy() {
        onTouchingLetterChangedListener = null;
        onTouchUpAndDown = null;
        displayWidget = null;
        itemLookup = null;
    }

    private float itemHeight() {
        int content = getHeight() - getPaddingTop() - getPaddingBottom();
        // The content height is divided as a float, then capped at maxItemHeight. For example,
        // 600px over 10 letters is 60px, which becomes 54px at density 3. With no letters the
        // result is 0, and a negative content height gives a negative value.
        return az.length == 0 ? 0 : Math.min(maxItemHeight, content / (float) az.length);
    }

    private float top() {
        int content = getHeight() - getPaddingTop() - getPaddingBottom();
        // Splits the unused height evenly above and below the column. For example, a content
        // height of 600 with 10 cells of 54 leaves 60, so the first cell starts 30px below the top
        // padding.
        return getPaddingTop() + (content - itemHeight() * az.length) / 2f;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        // Nothing is drawn when there are no letters or no usable height, such as before layout.
        if (h <= 0) return;
        float top = top();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // The radius is half the smaller of the cell height and the content width, so the circle
        // fits inside its cell.
        float radius = Math.min(h, getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < az.length; i++) {
            CharSequence letter = az[i] == null ? "" : az[i];
            boolean selected = selectedEnabled && i == choosed;
            // The delegate is reset for each letter so that one letter's lookup overrides do not
            // carry over to the next.
            delegate.reset(selected);
            if (itemLookup != null) {
                itemLookup.decor(i, letter, selected, delegate);
            }
            float cy = top + h * i + h / 2f;
            int bg = delegate.backgroundColor;
            if (delegate.showFirstRedBg && i == 0 && selected) {
                bg = FIRST_RED;
            }
            // Fully transparent colours are skipped. Since the default unselected background is
            // TRANSPARENT, only selected cells or cells coloured by the lookup get a circle.
            if (Color.alpha(bg) != 0) {
                bgPaint.setAntiAlias(delegate.bgAntiAlias);
                bgPaint.setColor(bg);
                canvas.drawCircle(cx, cy, radius, bgPaint);
            }
            textPaint.setColor(delegate.textColor);
            // The baseline is placed so that the glyph's vertical centre sits on cy. Ascent is
            // negative: with ascent -30 and descent 8, the baseline is cy + 11.
            canvas.drawText(letter, 0, letter.length(), cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        int action = event.getActionMasked();
        // UP and CANCEL are handled before any index is worked out, so choosed keeps the last
        // touched letter after release.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            if (displayWidget != null) displayWidget.hide();
            if (onTouchUpAndDown != null) onTouchUpAndDown.onTouchUp();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            if (onTouchUpAndDown != null) onTouchUpAndDown.onTouchDown();
        }
        // true is returned even when the event is ignored, so the view keeps receiving the rest of
        // the gesture.
        if (!touching || h <= 0) return true;
        // Converts the finger's y into a cell index, for example y 100, top 30 and h 54 give (70 /
        // 54) = 1.
        int index = (int) ((event.getY() - top()) / h);
        if (index < 0 || index >= az.length) return true;
        // Listeners fire on every DOWN, even on the same letter, but a move fires them only when
        // the finger enters a different cell.
        if (index != choosed || action == MotionEvent.ACTION_DOWN) {
            choosed = index;
            CharSequence letter = az[index] == null ? "" : az[index];
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(letter.toString());
            }
            if (displayWidget != null) displayWidget.show(index, letter);
            invalidate();
        }
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public interface OnTouchUpAndDown {
        void onTouchDown();

        void onTouchUp();
    }

    /**
     * Shows the touched letter large (e.g. a centred bubble) while the finger is down.
     */
    public interface DisplayWidget {
        void show(int position, CharSequence letter);

        void hide();
    }

    public interface ItemLookup {
        void decor(int position, CharSequence letter, boolean selected, LookupDecorDelegate delegate);
    }

    /**
     * How one letter is drawn; reset before each letter, then handed to the {@link ItemLookup}.
     */
    public static final class LookupDecorDelegate {
        private int textColor;
        private int backgroundColor;
        private boolean bgAntiAlias;
        private boolean showFirstRedBg;

        /**
         * Defaults are white text on a dark grey circle when selected, and grey text with no
         * circle otherwise.
         */
        void reset(boolean selected) {
            textColor = selected ? Color.WHITE : Color.GRAY;
            backgroundColor = selected ? Color.DKGRAY : Color.TRANSPARENT;
            bgAntiAlias = true;
            showFirstRedBg = false;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public boolean getBgAntiAlias() {
            return bgAntiAlias;
        }

        public void setBgAntiAlias(boolean bgAntiAlias) {
            this.bgAntiAlias = bgAntiAlias;
        }

        public boolean getShowFirstRedBg() {
            return showFirstRedBg;
        }

        public void setShowFirstRedBg(boolean showFirstRedBg) {
            this.showFirstRedBg = showFirstRedBg;
        }
    }

    /**
     * One index entry; a CharSequence over its letter, so it compares and prints as the letter.
     */
    public static final class LetterPlus implements CharSequence {
        @NonNull
        private final String value;

        public LetterPlus(@Nullable String value) {
            this.value = value == null ? "" : value;
        }

        public static LetterPlus[] of(String... letters) {
            // The cast makes this call go to of(Object[]); without it, the call would resolve to
            // this varargs method again and recurse.
            return of((Object[]) letters);
        }

        /**
         * For Kotlin callers that hand over an Array&lt;String&gt; without spreading it.
         */
        public static LetterPlus[] of(@Nullable Object[] letters) {
            if (letters == null) return new LetterPlus[0];
            LetterPlus[] ret = new LetterPlus[letters.length];
            for (int i = 0; i < letters.length; i++) {
                // Null elements become empty letters, and any other object is turned into a letter
                // through its toString.
                ret[i] = new LetterPlus(letters[i] == null ? null : letters[i].toString());
            }
            return ret;
        }

        @Override
        public int length() {
            return value.length();
        }

        @Override
        public char charAt(int index) {
            return value.charAt(index);
        }

        @NonNull
        @Override
        public CharSequence subSequence(int start, int end) {
            return value.subSequence(start, end);
        }

        @NonNull
        @Override
        public String toString() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            // Equal only to another LetterPlus with the same text, not to a String; setChoosed
            // compares by content to cover Strings.
            return o instanceof LetterPlus && value.equals(((LetterPlus) o).value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}
