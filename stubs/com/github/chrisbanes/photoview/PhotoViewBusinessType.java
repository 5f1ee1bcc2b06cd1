/* Stand-in for the business-type marker of the photo-view library as this app used it: marks an int
 * that tells which business a preview belongs to. */
package com.github.chrisbanes.photoview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhotoViewBusinessType {
}
