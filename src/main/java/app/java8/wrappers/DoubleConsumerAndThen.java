package app.java8.wrappers;

import java8.util.function.DoubleConsumer;

/**
 * Both consumers are fixed at construction. accept passes them in field order, with the double
 * value, to DoubleConsumers.a.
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
    java8.util.function.DoubleConsumers.a(consumer1,  consumer2, value);
  }
}
