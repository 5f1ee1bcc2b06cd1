/*
 * Chains two long operators into one, feeding the first one's output into the second. With
 * operator1 as x+1 and operator2 as x*2, an operand of 3 becomes 4 and then 8.
 */
package app.java8.wrappers;

import java8.util.function.LongUnaryOperator;

/**
 * Both operators are fixed at construction. applyAsLong applies operator1, then operator2 to its result.
 */
public final class LongUnaryAndThen implements LongUnaryOperator {
  public final LongUnaryOperator operator1;
  public final LongUnaryOperator operator2;

  public static LongUnaryOperator of(final LongUnaryOperator operator1, final LongUnaryOperator operator2) {
    return new LongUnaryAndThen(operator1, operator2);
  }

  public LongUnaryAndThen(final LongUnaryOperator operator1, final LongUnaryOperator operator2) {
    this.operator1 = operator1;
    this.operator2 = operator2;
  }

  @Override
  public long applyAsLong(final long operand) {
    // The inner call runs first; if it throws, operator2 is never called.
    return operator2.applyAsLong(operator1.applyAsLong(operand));
  }
}
