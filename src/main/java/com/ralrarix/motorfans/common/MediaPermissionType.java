/*
 * Four media permission states: not yet checked, all granted, partly selected, and denied. Each
 * constant's label is passed to the constructor but not stored.
 */
package com.ralrarix.motorfans.common;

public enum MediaPermissionType {
    NULL ("未触发检测"),
    ALL("全部"),
    SELECTED("选择部分" ),
    DENIED("未授权");

    MediaPermissionType(String ds){
    }
}
