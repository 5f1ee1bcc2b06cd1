package app.java8.wrappers;

import java8.util.function.BiConsumer;

/**
 * Both consumers are fixed at construction. accept hands both arguments to each, in field order.
 */
public final class BiConsumerChain implements BiConsumer {
  public final BiConsumer consumer1;
  public final BiConsumer consumer2;

  public static BiConsumer of(final BiConsumer consumer1, final BiConsumer consumer2) {
    return new BiConsumerChain(consumer1, consumer2);
  }

  public BiConsumerChain(final BiConsumer consumer1, final BiConsumer consumer2) {
    this.consumer1 = consumer1;
    this.consumer2 = consumer2;
  }

  @Override
  public void accept(final Object t, final Object u) {
    consumer1.accept(t, u);
    consumer2.accept(t, u);
  }
}
