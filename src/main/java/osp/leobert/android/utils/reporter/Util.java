package osp.leobert.android.utils.reporter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Documents a utility method for the generated utility report: its group and what it does.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Util {
    String group() default "";

    String usage() default "";
}
