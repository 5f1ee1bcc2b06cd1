package app.java8.wrappers;

import java8.util.function.BiPredicate;
import java8.util.function.BiPredicates;

/**
 * The wrapped predicate is fixed at construction. test answers the opposite of it for both arguments.
 */
public final class BiNegatePredicate implements BiPredicate {
  public final BiPredicate predicate;

  public static BiPredicate of(final BiPredicate predicate) {
    return new BiNegatePredicate(predicate);
  }

  public BiNegatePredicate(final BiPredicate predicate) {
    this.predicate =predicate;
  }

  @Override
  public boolean test(final Object t, final Object u) {
    return !predicate.test(t, u);
  }
}
