package app.java8.wrappers;

import java8.util.function.DoublePredicate;
import java8.util.function.DoublePredicates;

/**
 * Both predicates are fixed at construction. test is true when either, in field order, accepts the value.
 */
public final class DoubleOrPredicate implements DoublePredicate {
  public final DoublePredicate predicate1;
  public final DoublePredicate predicate2;

  public static DoublePredicate of(final DoublePredicate predicate1, final DoublePredicate predicate2) {
    return new DoubleOrPredicate(predicate1, predicate2);
  }

  public DoubleOrPredicate(final DoublePredicate predicate1, final DoublePredicate predicate2) {
    this.predicate1 = predicate1;
    this.predicate2 = predicate2;
  }

  @Override
  public boolean test(final double value) {
    return predicate1.test(value) || predicate2.test(value);
  }
}
