package osp.leobert.android.tracker.pager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a page that joins the page chain under its point. An auto-reported page is reported when
 * it is first shown; otherwise it reports itself (PagerChainTracker.manualReport).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TrackedPager {

    String pagerPoint();

    boolean autoReport() default true;

    /** A page left out of the chain. */
    boolean ignore() default false;

    FragmentStrategy whenFragment() default FragmentStrategy.ALONE;

    ReserveConfig reserveConfig() default @ReserveConfig;

    enum FragmentStrategy {
        /** The fragment is a page of its own in the chain. */
        ALONE,
        /** The fragment takes its activity's place in the chain while it is shown. */
        REPLACE_ACTIVITY
    }
}
