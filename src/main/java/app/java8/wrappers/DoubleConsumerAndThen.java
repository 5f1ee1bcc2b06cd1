package app.java8.wrappers;

import java8.util.function.DoubleConsumer;

/**
 * Both consumers are fixed at construction. accept hands the double value to each, in field order.
 */
public final class DoubleConsumerAndThen implements DoubleConsumer {
  public final DoubleConsumer consumer1;
  public final DoubleConsumer consumer2;

  public static DoubleConsumer of(final DoubleConsumer consumer1, final DoubleConsumer consumer2) {
    return new DoubleConsumerAndThen(consumer1, consumer2);
  }

  public DoubleConsumerAndThen(final DoubleConsumer consumer1, final DoubleConsumer consumer2) {
    this.consumer1 = consumer1;
    this.consumer2 = consumer2;
  }

  @Override
  public void accept(final double value) {
    consumer1.accept(value);
    consumer2.accept(value);
  }
}
