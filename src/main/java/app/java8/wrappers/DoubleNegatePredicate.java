package app.java8.wrappers;

import java8.util.function.DoublePredicate;
import java8.util.function.DoublePredicates;

/**
 * The wrapped predicate is fixed at construction. test answers the opposite of it.
 */
public final class DoubleNegatePredicate implements DoublePredicate {
  public final DoublePredicate predicate;

  public static DoublePredicate of(final DoublePredicate predicate) {
    return new DoubleNegatePredicate(predicate);
  }

  public DoubleNegatePredicate(final DoublePredicate predicate) {
    this.predicate =predicate;
  }

  @Override
  public boolean test(final double value) {
    return !predicate.test(value);
  }
}
