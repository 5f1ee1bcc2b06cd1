/*
 * Combines two double operators so that operator2 runs first and its output goes into operator1,
 * the reverse of DoubleUnaryAndThen. With operator1 as x+1 and operator2 as x*2, 3.0 becomes 6.0
 * and then 7.0.
 */
package app.java8.wrappers;

import java8.util.function.DoubleUnaryOperator;
import java8.util.function.DoubleUnaryOperators;

/**
 * Both operators are fixed at construction. applyAsDouble applies operator2, then operator1 to its result.
 */
public final class DoubleUnaryComposed implements DoubleUnaryOperator {
  public final DoubleUnaryOperator operator1;
  public final DoubleUnaryOperator operator2;

  public static DoubleUnaryOperator of(final DoubleUnaryOperator operator1, final DoubleUnaryOperator operator2) {
    return new DoubleUnaryComposed(operator1, operator2);
  }

  public DoubleUnaryComposed(final DoubleUnaryOperator operator1, final DoubleUnaryOperator operator2) {
    this.operator1 = operator1;
    this.operator2 = operator2;
  }

  @Override
  public double applyAsDouble(final double operand) {
    // Any exception from operator2 propagates before operator1 is reached.
    return operator1.applyAsDouble(operator2.applyAsDouble(operand));
  }
}
