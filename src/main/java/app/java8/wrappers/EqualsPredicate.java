package app.java8.wrappers;

import java8.util.function.Predicate;
import java8.util.function.Predicates;

/**
 * weak is fixed at construction; test is true for a value equal to it (null equals only null).
 */
public final class EqualsPredicate implements Predicate {
  public final Object weak;

  public static Predicate of(final Object weak) {
    return new EqualsPredicate(weak);
  }

  public EqualsPredicate(final Object weak) {
    this.weak = weak;
  }

  @Override
  public boolean test(final Object t) {
    return java8.util.Objects.equals(weak, t);
  }
}
