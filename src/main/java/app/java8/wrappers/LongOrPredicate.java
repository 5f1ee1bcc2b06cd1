package app.java8.wrappers;

import java8.util.function.LongPredicate;

/**
 * Both predicates are fixed at construction. test is true when either, in field order, accepts the value.
 */
public final class LongOrPredicate implements LongPredicate {
  public final LongPredicate predicate1;
  public final LongPredicate predicate2;

  public static LongPredicate of(final LongPredicate predicate1, final LongPredicate predicate2) {
    return new LongOrPredicate(predicate1, predicate2);
  }

  public LongOrPredicate(final LongPredicate predicate1, final LongPredicate predicate2) {
    this.predicate1 = predicate1;
    this.predicate2 = predicate2;
  }

  @Override
  public boolean test(final long value) {
    return predicate1.test(value) || predicate2.test(value);
  }
}
