package osp.leobert.android.vh.reporter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Documents a view holder for the generated view holder report: its name, the pages that use it,
 * the version of its holder base and pictures of it.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ViewHolder {
    String alias() default "";

    String[] usage() default {};

    int version() default 1;

    String[] pic() default {};
}
