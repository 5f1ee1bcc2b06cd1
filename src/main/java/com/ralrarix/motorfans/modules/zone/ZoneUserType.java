package com.ralrarix.motorfans.modules.zone;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds the role of a user in a zone (see UserRole): 0 visitor, 2 owner,
 * 4 manager, 6 member.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ZoneUserType {
}
