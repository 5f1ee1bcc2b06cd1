/*
 * Supplies a long operator that returns every operand unchanged, so 42 stays 42. It keeps no
 * state, so one shared INSTANCE is enough for every caller.
 */
package app.java8.wrappers;

import java8.util.function.LongUnaryOperator;
import java8.util.function.LongUnaryOperators;

/**
 * getInstance always returns the shared INSTANCE. applyAsLong returns its operand.
 */
public final class LongIdentityOperator implements LongUnaryOperator {
  public static final LongIdentityOperator INSTANCE = new LongIdentityOperator();
  public static LongUnaryOperator getInstance() {
    return INSTANCE;
  }
  public LongIdentityOperator() { }

  @Override
  public long applyAsLong(final long operand) {
    return operand;
  }
}
