package com.ralrarix.motorfans.modules.carbarn.pick.bean;

/**
 * One chosen filter condition as the condition bar shows it (ConditionVH).
 */
public interface ConditionVO {

    String getDisplayText();

    @BaseCondition.GroupIndex
    int getGroupIndex();

    String getKey();
}
