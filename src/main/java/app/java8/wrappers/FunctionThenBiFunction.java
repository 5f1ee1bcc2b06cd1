package app.java8.wrappers;

import java8.util.function.BiFunction;
import java8.util.function.BiFunctions;
import java8.util.function.Function;

/**
 * Raw types leave arguments unchecked at compile time. apply applies biFunction to both arguments,
 * then function to its result.
 */
public final class FunctionThenBiFunction implements BiFunction {
  public final Function function;
  public final BiFunction biFunction;

  public static BiFunction of(final Function function, final BiFunction biFunction) {
    return new FunctionThenBiFunction(function, biFunction);
  }

  public FunctionThenBiFunction(final Function function, final BiFunction biFunction) {
    this.function = function;
    this.biFunction = biFunction;
  }

  @Override
  public Object apply(final Object t, final Object u) {
    return function.apply(biFunction.apply(t, u));
  }
}
