package app.java8.wrappers;

import java.util.Comparator;

import java8.util.function.BinaryOperator;

/**
 * The comparator is fixed at construction. apply returns the greater operand, the first on a tie.
 */
public final class ComparatorMaxOperator implements BinaryOperator {
  public final Comparator comparator;

  public static BinaryOperator of(final Comparator comparator) {

    return new ComparatorMaxOperator(comparator);
  }

  public ComparatorMaxOperator(final Comparator comparator) {
    this.comparator = comparator;
  }

  @Override
  public Object apply(final Object t1, final Object t2) {
    return comparator.compare(t1, t2) >= 0 ? t1 : t2;
  }
}
