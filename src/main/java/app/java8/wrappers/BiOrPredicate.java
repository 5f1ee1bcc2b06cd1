package app.java8.wrappers;

import java8.util.function.BiPredicate;
import java8.util.function.BiPredicates;

/**
 * Raw types, so arguments are unchecked at compile time. test is true when either predicate, in field
 * order, accepts both arguments; the second is not asked once the first accepts.
 */
public final class BiOrPredicate implements BiPredicate {
  public final BiPredicate predicate1;
  public final BiPredicate predicate2;

  public static BiPredicate of(final BiPredicate predicate1, final BiPredicate predicate2) {
    return new BiOrPredicate(predicate1, predicate2);
  }

  public BiOrPredicate(final BiPredicate predicate1, final BiPredicate predicate2) {
    this.predicate1 = predicate1;
    this.predicate2 = predicate2;
  }

  @Override
  public boolean test(final Object t, final Object u) {
    return predicate1.test(t, u) || predicate2.test(t, u);
  }
}
