package app.java8.wrappers;

import java8.util.function.Consumer;
import java8.util.function.Consumers;

/**
 * Both consumers are fixed at construction. accept hands the value to each, in field order.
 */
public final class ConsumerAndThen implements Consumer {
  public final Consumer consumer1;
  public final Consumer consumer2;

  public static Consumer of(final Consumer consumer1, final Consumer consumer2) {
    return new ConsumerAndThen(consumer1, consumer2);
  }

  public ConsumerAndThen(final Consumer consumer1, final Consumer consumer2) {
    this.consumer1 = consumer1;
    this.consumer2 = consumer2;
  }

  @Override
  public void accept(final Object t) {
   consumer1.accept(t);
    consumer2.accept(t);
  }
}
