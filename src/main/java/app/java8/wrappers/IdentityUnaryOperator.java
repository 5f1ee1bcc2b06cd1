package app.java8.wrappers;

import java8.util.function.UnaryOperator;
import java8.util.function.UnaryOperators;

/**
 * getInstance always returns the shared INSTANCE. apply returns its argument.
 */
public final class IdentityUnaryOperator implements UnaryOperator {
  public static final IdentityUnaryOperator INSTANCE = new IdentityUnaryOperator();
  public static UnaryOperator getInstance() {
    return INSTANCE;
  }
  public IdentityUnaryOperator() { }

  @Override
  public Object apply(final Object t) { return t; }
}
