/*
 * A list footer that shows one of three panels (loading, no-more or error), each inflated from a
 * ViewStub in item_layout_load_more the first time it is needed. Callers drive it through
 * switchState, which records currentState, hides the other inflated panels and shows the requested
 * one. A repeated state is skipped, except that loading refreshes its visibility and no-more is
 * applied again. The no-more panel comes either from its stub or from a view given to
 * setCustomNoMoreView, and useStubNoMoreView picks between them. Text, colour and arrow from
 * setNoMoreWithTextInfo are only stored, and take effect the next time the stub panel is shown.
 */
package com.zenderen.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadMoreLayout extends FrameLayout {
    /**
     * Distinct codes for switchState where only equality matters; STATE_HIDE has no case of its
     * own, so it and any unknown code fall to the default branch.
     */
    public static final int STATE_LOADING = 894;
    public static final int STATE_NO_MORE = 643;
    public static final int STATE_ERROR = 607;
    public static final int STATE_RESET = 21;
    public static final int STATE_HIDE = 158;
    /**
     * Starts as STATE_RESET, so the switchState(STATE_RESET) in initView hits the same-state early
     * return and changes nothing.
     */
    public int currentState = STATE_RESET;
    @ColorInt
    public int noMoreTextColor = Color.parseColor("#409EFF");
    public String noMoreText;
    public boolean showNoMoreArrow;

    public LoadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadMoreLayout(Context context) {
        super(context);
        initView();
    }

    public void setOnNoMoreClickListener(OnNoMoreClickListener listener) {
        this.noMoreClickListener = listener;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.retryClickListener = listener;
    }

    /**
     * Adds the view as a hidden child and makes it the no-more panel; clearing useStubNoMoreView
     * makes switchState toggle this view directly instead of inflating the stub.
     */
    public void setCustomNoMoreView(View view) {
        View mNoMoreView = view;
        mNoMoreView.setVisibility(View.GONE);
        addView(mNoMoreView);
        noMoreView = mNoMoreView;
        useStubNoMoreView = false;
    }

    /**
     * Set false only by setCustomNoMoreView, which also assigns noMoreView, so the custom branch
     * of switchState can use noMoreView without a null check.
     */
    public boolean useStubNoMoreView = true;
    public Config config = new Config();

    /**
     * Stores values only; they are applied on the next updateNoMoreView(true). This overload keeps
     * the current text colour.
     */
    public void setNoMoreWithTextInfo(String info, boolean showNoMoreArrow) {
        noMoreText = info;
        this.showNoMoreArrow = showNoMoreArrow;
    }


    public void setNoMoreWithTextInfo(String info, @ColorInt int textColor, boolean showNoMoreArrow) {
        noMoreText = info;
        noMoreTextColor = textColor;
        this.showNoMoreArrow = showNoMoreArrow;
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this layout makes the three ViewStubs children of it, so the later
        // findViewById calls can find them.
        inflater.inflate(R.layout.item_layout_load_more, this, true);
        switchState(STATE_RESET);
    }

    /**
     * Inflates the stub on the first call even when status is false, because a ViewStub can
     * inflate only once and later calls reuse noMoreView. With status true, arrow visibility
     * follows showNoMoreArrow; text, colour and the click handler are overridden only when
     * noMoreText is non-empty, and otherwise the layout's own text stays.
     */
    public final void updateNoMoreView(boolean status) {
        if (noMoreView == null) {
            ViewStub stub = findViewById(R.id.stub_no_more);
            noMoreView = stub.inflate();
        }
        if (status) {
            TextView tv = noMoreView.findViewById(R.id.txt_no_more);
            ImageView vEmptyArrow = noMoreView.findViewById(R.id.vEmptyArrow);
            vEmptyArrow.setVisibility(showNoMoreArrow ? VISIBLE : GONE);
            if (!TextUtils.isEmpty(noMoreText)) {
                tv.setText(noMoreText);
                tv.setTextColor(noMoreTextColor);
                tv.setOnClickListener(this::onNoMoreTextClick);
            }
            tv.setVisibility(View.VISIBLE);
            noMoreView.setVisibility(View.VISIBLE);
        } else {
            noMoreView.setVisibility(View.GONE);
        }
    }

    public void switchState(@State int state) {
        switchState(state, true);
    }

    /**
     * isShowAll sets the visibility of the loading and no-more panels, and hide mode forces it to
     * false. showError keeps the caller's value, so hide mode never hides the error panel.
     * Example: in hide mode, switchState(STATE_ERROR, true) shows the error view, while
     * switchState(STATE_LOADING, true) inflates the loading view but leaves it GONE.
     */
    public void switchState(@State int state, boolean isShowAll) {
        // the error view is not affected by the UI hide mode
        boolean showError = isShowAll;
        if (config.getUiHideMode()) {
            isShowAll = false;
        }
        // Same state: loading only updates its visibility and returns, while no-more falls through
        // so new text or visibility is applied again.
        if (currentState == state) {
            // 避免重复判断
            if (state == STATE_LOADING && loadingView != null) {
                loadingView.setVisibility(isShowAll ? VISIBLE : GONE);
            }
            if (state != STATE_NO_MORE) {
                return;
            }
        }
        currentState = state;
        switch (state) {
            case STATE_LOADING:
                // Every branch except error clears any click listener on this container itself.
                setOnClickListener(null);
                if (noMoreView != null) {
                    noMoreView.setVisibility(GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                // Inflated once on the first loading state; later switches reuse the same view.
                if (loadingView == null) {
                    ViewStub stub = findViewById(R.id.stub_loading);
                    loadingView = stub.inflate();
                }
                loadingView.setVisibility(isShowAll ? VISIBLE : GONE);
                break;

            case STATE_NO_MORE:
                setOnClickListener(null);
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                // The stub panel goes through updateNoMoreView. A custom view gets the no-more
                // click handler and becomes INVISIBLE rather than GONE when hidden, so it keeps
                // its layout space.
                if (useStubNoMoreView) {
                    updateNoMoreView(isShowAll);
                } else {
                    noMoreView.setOnClickListener(this::onNoMoreViewClick);
                    noMoreView.setVisibility(isShowAll ? VISIBLE : INVISIBLE);
                }
                break;

            case STATE_ERROR:
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (noMoreView != null) {
                    noMoreView.setVisibility(GONE);
                }
                // The retry handler is attached only when the error stub is first inflated, and it
                // stays for every later error state.
                if (errorView == null) {
                    ViewStub stub = findViewById(R.id.stub_error);
                    errorView = stub.inflate();
                    TextView txtError = errorView.findViewById(R.id.txt_no_more);
                    txtError.setText("点击重试");
                    txtError.setOnClickListener(this::onRetryViewClick);
                }
                errorView.setVisibility(showError ? VISIBLE : GONE);
                break;

            // Hides only the panels already inflated; panels never shown stay uninflated.
            case STATE_RESET:
                setOnClickListener(null);
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (noMoreView != null) {
                    noMoreView.setVisibility(GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                break;

            // Reached by STATE_HIDE: like reset, but an inflated no-more panel becomes INVISIBLE,
            // so it still takes up space.
            default:
                setOnClickListener(null);
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (noMoreView != null) {
                    noMoreView.setVisibility(INVISIBLE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                break;
        }
    }

    private void onNoMoreTextClick(View v) {
        if (noMoreClickListener != null) {
            noMoreClickListener.onNoMoreClick();
        }
    }

    /**
     * Switches to loading before notifying, so a listener that moves to another state, such as
     * error or no-more, is not overwritten afterwards.
     */
    private void onRetryViewClick(View v) {
        switchState(STATE_LOADING);
        if (retryClickListener != null) {
            retryClickListener.onRetryClick();
        }
    }

    public OnNoMoreClickListener noMoreClickListener;
    public OnRetryClickListener retryClickListener;

    private void onNoMoreViewClick(View view) {
        if (noMoreClickListener != null) {
            noMoreClickListener.onNoMoreClick();
        }
    }

    /**
     * Each stays null until its panel is first inflated (or, for noMoreView, until a custom view
     * is set), which is why every branch checks for null before hiding it.
     */
    public View loadingView, noMoreView, errorView;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public interface OnNoMoreClickListener {
        void onNoMoreClick();
    }

}
