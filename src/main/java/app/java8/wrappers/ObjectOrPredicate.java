package app.java8.wrappers;

import java8.util.function.Predicate;
import java8.util.function.Predicates;

/**
 * Both predicates are fixed at construction. test is true when either, in field order, accepts the value.
 */
public final class ObjectOrPredicate implements Predicate {
  public final Predicate predicate1;
  public final Predicate predicate2;

  public static Predicate of(final Predicate predicate1, final Predicate predicate2) {
    return new ObjectOrPredicate(predicate1, predicate2);
  }

  public ObjectOrPredicate(final Predicate predicate1, final Predicate predicate2) {
    this.predicate1 = predicate1;
    this.predicate2 = predicate2;
  }

  @Override
  public boolean test(final Object t) {
    return predicate1.test(t) || predicate2.test(t);
  }
}
