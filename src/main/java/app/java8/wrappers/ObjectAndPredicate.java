package app.java8.wrappers;

import java8.util.function.Predicate;
import java8.util.function.Predicates;

/**
 * Both predicates are fixed at construction. test is true when both, in field order, accept the value.
 */
public final class ObjectAndPredicate implements Predicate {
  public final Predicate predicate1;
  public final Predicate predicate2;

  public static Predicate of(final Predicate predicate1, final Predicate predicate2) {
    return new ObjectAndPredicate(predicate1, predicate2);
  }

  public ObjectAndPredicate(final Predicate predicate1, final Predicate predicate2) {
    this.predicate1 = predicate1;
    this.predicate2 = predicate2;
  }

  @Override
  public boolean test(final Object t) {
    return predicate1.test(t) && predicate2.test(t);
  }
}
