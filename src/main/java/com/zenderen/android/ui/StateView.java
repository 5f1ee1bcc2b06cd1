package com.zenderen.android.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.zenderen.android.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A layer over a page's content that shows one of its loading, empty and error views, or none
 * (the content). Each view is inflated from its layout the first time it is needed; a click on the
 * error view asks the retry listener to load again.
 */
public class StateView extends FrameLayout {

    public static final int STATE_ERROR = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_LOADING = 4;

    @IntDef({STATE_ERROR, STATE_EMPTY, STATE_LOADING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    @LayoutRes
    private int emptyResource = R.layout.base_empty_view;
    @LayoutRes
    private int errorResource = R.layout.base_error_view;
    @LayoutRes
    private int loadingResource = R.layout.base_loading_view;

    private View emptyView;
    private View errorView;
    private View loadingView;

    private int state;

    @Nullable
    private OnRetryClickListener onRetryClickListener;

    public StateView(@NonNull Context context) {
        this(context, null);
    }

    /** As a layout declares it. */
    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /**
     * Puts a new StateView over the given view: inside it when it is a container, else beside it
     * in its parent.
     */
    @NonNull
    public static StateView bind(@NonNull View view) {
        ViewGroup parent;
        if (view instanceof ViewGroup) {
            parent = (ViewGroup) view;
        } else if (view.getParent() instanceof ViewGroup) {
            parent = (ViewGroup) view.getParent();
        } else {
            throw new IllegalArgumentException("StateView needs a ViewGroup to sit in");
        }
        StateView stateView = new StateView(view.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    /**
     * As {@link #bind(View)}; with hasActionBar the state views start below an action bar's height.
     */
    @NonNull
    public static StateView bind(@NonNull View view, boolean hasActionBar) {
        StateView stateView = bind(view);
        if (hasActionBar) {
            TypedValue value = new TypedValue();
            if (view.getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                stateView.setTopMargin(TypedValue.complexToDimensionPixelSize(value.data,
                        view.getResources().getDisplayMetrics()));
            }
        }
        return stateView;
    }

    public void showContent() {
        state = 0;
        setVisibility(GONE);
    }

    @NonNull
    public View showLoading() {
        return show(STATE_LOADING, getLoadingView());
    }

    @NonNull
    public View showEmpty() {
        return show(STATE_EMPTY, getEmptyView());
    }

    @NonNull
    public View showError() {
        return show(STATE_ERROR, getErrorView());
    }

    public int getState() {
        return state;
    }

    public void setState(@State int state) {
        switch (state) {
            case STATE_ERROR:
                showError();
                break;
            case STATE_EMPTY:
                showEmpty();
                break;
            case STATE_LOADING:
                showLoading();
                break;
            default:
                showContent();
                break;
        }
    }

    private View show(int state, View target) {
        this.state = state;
        for (View v : new View[]{loadingView, emptyView, errorView}) {
            if (v != null) v.setVisibility(v == target ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        bringToFront();
        return target;
    }

    @NonNull
    public View getEmptyView() {
        if (emptyView == null) emptyView = inflate(emptyResource);
        return emptyView;
    }

    @NonNull
    public View getErrorView() {
        if (errorView == null) {
            errorView = inflate(errorResource);
            errorView.setOnClickListener(v -> {
                if (onRetryClickListener != null) onRetryClickListener.onRetryClick();
            });
        }
        return errorView;
    }

    @NonNull
    public View getLoadingView() {
        if (loadingView == null) loadingView = inflate(loadingResource);
        return loadingView;
    }

    /**
     * Replaces the empty view's layout and returns the new view.
     */
    @NonNull
    public View setEmptyResource(@LayoutRes int layout) {
        emptyResource = layout;
        emptyView = replace(emptyView, layout);
        return emptyView;
    }

    @NonNull
    public View setErrorResource(@LayoutRes int layout) {
        errorResource = layout;
        View old = errorView;
        errorView = null;
        if (old != null) removeView(old);
        View view = getErrorView();
        if (old != null && old.getVisibility() == VISIBLE) view.setVisibility(VISIBLE);
        return view;
    }

    @NonNull
    public View setLoadingResource(@LayoutRes int layout) {
        loadingResource = layout;
        loadingView = replace(loadingView, layout);
        return loadingView;
    }

    private View replace(@Nullable View old, @LayoutRes int layout) {
        View view = inflate(layout);
        if (old != null) {
            view.setVisibility(old.getVisibility());
            removeView(old);
        }
        return view;
    }

    private View inflate(@LayoutRes int layout) {
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    public void setEmptyViewText(String text) {
        TextView tv = getEmptyView().findViewById(R.id.text_empty);
        if (tv != null) tv.setText(text);
    }

    /** The empty view's main line, if its layout has one. */
    @Nullable
    public TextView getEmptyNormalText() {
        return getEmptyView().findViewById(R.id.text_empty);
    }

    /** The empty view's second line (hidden until a page shows it), if its layout has one. */
    @Nullable
    public TextView getEmptyExtendText() {
        return getEmptyView().findViewById(R.id.textExtend);
    }

    public void setEmptyViewStyle(String text, @DrawableRes int icon) {
        styleText(getEmptyView().findViewById(R.id.text_empty), text, icon);
    }

    public void setEmptyViewStyle(@StringRes int text, @DrawableRes int icon) {
        setEmptyViewStyle(getContext().getString(text), icon);
    }

    public void setErrorViewStyle(String text, @DrawableRes int icon) {
        styleText(getErrorView().findViewById(R.id.text_error), text, icon);
    }

    private static void styleText(@Nullable TextView tv, String text, @DrawableRes int icon) {
        if (tv == null) return;
        // no message of the caller's own (a failure without one): the layout's default words stay
        if (!TextUtils.isEmpty(text)) tv.setText(text);
        if (icon != 0) tv.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }

    /**
     * With true, the state views start below an action bar's height (as bind(view, true)); false
     * puts them back at the top.
     */
    public void setTopMargin(boolean belowActionBar) {
        int margin = 0;
        TypedValue value = new TypedValue();
        if (belowActionBar && getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            margin = TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }
        setTopMargin(margin);
    }

    /**
     * Moves the state views down from the top of the page, e.g. below a title bar.
     */
    public void setTopMargin(int topMargin) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).topMargin = topMargin;
            setLayoutParams(lp);
        } else {
            setPadding(getPaddingLeft(), topMargin, getPaddingRight(), getPaddingBottom());
        }
    }

    public void setBackgroundRes(@ColorRes int color) {
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    @Nullable
    public OnRetryClickListener getOnRetryClickListener() {
        return onRetryClickListener;
    }

    public void setOnRetryClickListener(@Nullable OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }
}
