package app.java8.wrappers;

import java8.util.function.BiPredicate;
import java8.util.function.BiPredicates;

/**
 * Uses raw types, so arguments are unchecked at compile time. test passes both predicates in field
 * order to BiPredicates.a.
 */
public final class BiAndPredicate implements BiPredicate {
  public final BiPredicate predicate1;
  public final BiPredicate predicate2;

  public static BiPredicate of(final BiPredicate predicate1, final BiPredicate predicate2) {
    return new BiAndPredicate(predicate1, predicate2);
  }

  public BiAndPredicate(final BiPredicate predicate1, final BiPredicate predicate2) {
    this.predicate1 = predicate1;
    this.predicate2 = predicate2;
  }

  @Override
  public boolean test(final Object t, final Object u) {
    return BiPredicates.a(predicate1, predicate2, t, u);
  }
}
