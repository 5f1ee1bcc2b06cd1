/*
 * Chains two double operators into one, feeding the first one's output into the second. With
 * operator1 as x+1 and operator2 as x*2, an operand of 3.0 becomes 4.0 and then 8.0.
 */
package app.java8.wrappers;

import java8.util.function.DoubleUnaryOperator;
import java8.util.function.DoubleUnaryOperators;

/**
 * Both operators are fixed at construction. applyAsDouble applies operator1, then operator2 to its result.
 */
public final class DoubleUnaryAndThen implements DoubleUnaryOperator {
  public final DoubleUnaryOperator operator1;
  public final DoubleUnaryOperator operator2;

  public static DoubleUnaryOperator of(final DoubleUnaryOperator operator1, final DoubleUnaryOperator operator2) {
    return new DoubleUnaryAndThen(operator1, operator2);
  }

  public DoubleUnaryAndThen(final DoubleUnaryOperator operator1, final DoubleUnaryOperator operator2) {
    this.operator1 = operator1;
    this.operator2 = operator2;
  }

  @Override
  public double applyAsDouble(final double operand) {
    // The inner call runs first; if it throws, operator2 is never called.
    return operator2.applyAsDouble(operator1.applyAsDouble(operand));
  }
}
