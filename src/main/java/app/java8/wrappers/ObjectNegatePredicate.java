package app.java8.wrappers;

import java8.util.function.Predicate;
import java8.util.function.Predicates;

/**
 * The wrapped predicate is fixed at construction. test answers the opposite of it.
 */
public final class ObjectNegatePredicate implements Predicate {
  public final Predicate predicate;

  public static Predicate of(final Predicate predicate) {
    return new ObjectNegatePredicate(predicate);
  }

  public ObjectNegatePredicate(final Predicate predicate) {
    this.predicate = predicate;
  }

  @Override
  public boolean test(final Object t) {
    return !predicate.test(t);
  }
}
