package app.java8.wrappers;

import java8.util.function.LongUnaryOperator;
import java8.util.function.LongUnaryOperators;

/**
 * getInstance always returns the shared INSTANCE. applyAsLong passes its operand to
 * LongUnaryOperators.c.
 */
public final class LongIdentityOperator implements LongUnaryOperator {
  public static final LongIdentityOperator INSTANCE = new LongIdentityOperator();
  public static LongUnaryOperator getInstance() {
    return INSTANCE;
  }
  public LongIdentityOperator() { }

  @Override
  public long applyAsLong(final long operand) {
    return LongUnaryOperators.c(operand);
  }
}
