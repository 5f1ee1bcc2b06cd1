/*
 * Every method here returns the type parameter T, so an implementing builder can bind T to itself
 * and chain calls such as setDividerColor(c).setDividerHeight(h).
 */
package rx;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import osp.leobert.android.rvdecoration.IgnoreDelegate;
import osp.leobert.android.rvdecoration.listener.OnGroupHeaderClickedListener;

/**
 * The common settings of a decoration builder; each returns the builder.
 */
public interface a_2<T> {
    T resetSpan(RecyclerView recyclerView, GridLayoutManager gridLayoutManager);

    T setGroupHeaderViewHeight(int groupHeaderHeight);

    T setGroupBackground(@ColorInt int groupBackground);

    T setDividerColor(@ColorInt int dividerColor);

    T setDividerHeight(int dividerHeight);

    T setOnGroupHeaderClickedListener(OnGroupHeaderClickedListener listener);

    T setCacheEnable(boolean cacheEnable);

    T setIgnoreDelegate(IgnoreDelegate ignoreDelegate);
}
