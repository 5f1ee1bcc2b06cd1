/*
 * Single-method contract turning a From value into a To value.
 */
package com.ralrarix.motorfans.modules.base.chaos;

public interface BeanCopyStrategy<From,To>{

    To apply(From from);
}
