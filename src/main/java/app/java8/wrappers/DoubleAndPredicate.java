package app.java8.wrappers;

import java8.util.function.DoublePredicate;

/**
 * Both predicates are fixed at construction. test is true when both, in field order, accept the value.
 */
public final class DoubleAndPredicate implements DoublePredicate {
  public final DoublePredicate predicate1;
  public final DoublePredicate predicate2;

  public static DoublePredicate of(final DoublePredicate predicate1, final DoublePredicate predicate2) {
    return new DoubleAndPredicate(predicate1, predicate2);
  }

  public DoubleAndPredicate(final DoublePredicate predicate1, final DoublePredicate predicate2) {
    this.predicate1 = predicate1;
    this.predicate2 = predicate2;
  }

  @Override
  public boolean test(final double value) {
    return predicate1.test(value) && predicate2.test(value);
  }
}
