package app.java8.wrappers;

import java.util.Comparator;

import java8.util.function.BinaryOperator;
import java8.util.function.BinaryOperators;

/**
 * The comparator is fixed at construction. apply returns the lesser operand, the first on a tie.
 */
public final class ComparatorMinOperator implements BinaryOperator {
  public final Comparator comparator;

  public static BinaryOperator of(final Comparator comparator) {
    return new ComparatorMinOperator(comparator);
  }

  public ComparatorMinOperator(final Comparator comparator) {
    this.comparator = comparator;
  }

  @Override
  public Object apply(final Object t1, final Object t2) {
    return comparator.compare(t1, t2) <= 0 ? t1 : t2;
  }
}
