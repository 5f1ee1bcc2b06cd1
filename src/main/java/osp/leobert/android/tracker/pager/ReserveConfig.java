package osp.leobert.android.tracker.pager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Makes a page stand in the chain as another point ({@link #asPoint}) while the page on top is
 * {@link #on}.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ReserveConfig {
    String asPoint() default "";

    String on() default "";
}
