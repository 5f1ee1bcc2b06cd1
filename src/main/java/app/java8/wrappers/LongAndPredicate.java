package app.java8.wrappers;

import java8.util.function.LongPredicate;

/**
 * Both predicates are fixed at construction. test is true when both, in field order, accept the value.
 */
public final class LongAndPredicate implements LongPredicate {
  public final LongPredicate predicate1;
  public final LongPredicate predicate2;

  public static LongPredicate of(final LongPredicate predicate1, final LongPredicate predicate2) {
    return new LongAndPredicate(predicate1, predicate2);
  }

  public LongAndPredicate(final LongPredicate predicate1, final LongPredicate predicate2) {
    this.predicate1 = predicate1;
    this.predicate2 = predicate2;
  }

  @Override
  public boolean test(final long value) {
    return predicate1.test(value) && predicate2.test(value);
  }
}
