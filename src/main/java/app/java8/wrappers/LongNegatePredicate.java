package app.java8.wrappers;

import java8.util.function.LongPredicate;
import java8.util.function.LongPredicates;

/**
 * The wrapped predicate is fixed at construction. test answers the opposite of it.
 */
public final class LongNegatePredicate implements LongPredicate {
  public final LongPredicate predicate;

  public static LongPredicate of(final LongPredicate predicate) {
    return new LongNegatePredicate(predicate);
  }

  public LongNegatePredicate(final LongPredicate predicate) {
    this.predicate =predicate;
  }

  @Override
  public boolean test(final long value) {
    return !predicate.test(value);
  }
}
