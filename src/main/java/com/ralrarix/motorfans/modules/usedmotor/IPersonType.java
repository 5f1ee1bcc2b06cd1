package com.ralrarix.motorfans.modules.usedmotor;

/**
 * The user type the person-type query reports; TYPE_ERROR stands for a failed query, not a type.
 */
public interface IPersonType {
    int TYPE_ERROR = -1;
}
