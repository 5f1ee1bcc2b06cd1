/*
 * Tests whether a value is null, returning true only for null, through one stateless INSTANCE that
 * getInstance hands out.
 */
package app.java8.wrappers;

import java8.util.Objects;
import java8.util.function.Predicate;

public final class NullCheckPredicate implements Predicate {
  public static final NullCheckPredicate INSTANCE = new NullCheckPredicate();
  public static Predicate getInstance() {
    return INSTANCE;
  }
  public NullCheckPredicate() { }

  @Override
  public boolean test(final Object t) {
    return Objects.isNull(t);
  }
}
