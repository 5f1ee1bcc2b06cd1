/*
 * Combines two long operators so that operator2 runs first and its output goes into operator1.
 * With operator1 as x+1 and operator2 as x*2, an operand of 3 becomes 6 and then 7.
 */
package app.java8.wrappers;

import java8.util.function.LongUnaryOperator;

/**
 * Both operators are fixed at construction. applyAsLong applies operator2, then operator1 to its result.
 */
public final class LongUnaryComposed implements LongUnaryOperator {
  public final LongUnaryOperator operator1;
  public final LongUnaryOperator operator2;

  public static LongUnaryOperator of(final LongUnaryOperator operator1, final LongUnaryOperator operator2) {
    return new LongUnaryComposed(operator1, operator2);
  }

  public LongUnaryComposed(final LongUnaryOperator operator1, final LongUnaryOperator operator2) {
    this.operator1 = operator1;
    this.operator2 = operator2;
  }

  @Override
  public long applyAsLong(final long operand) {
    // Swapping the two operators in this call would give LongUnaryAndThen's order instead.
    return operator1.applyAsLong(operator2.applyAsLong(operand));
  }
}
