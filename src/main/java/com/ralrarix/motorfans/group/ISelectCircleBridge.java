/*
 * Callback receiving the group the user picked, declared non-null.
 */
package com.ralrarix.motorfans.group;

import com.ralrarix.motorfans.group.vo.GroupEntity;

import org.jetbrains.annotations.NotNull;

public interface ISelectCircleBridge {

    void selected(@NotNull GroupEntity group);
}
