/*
 * Unit tests fixing the java8 function wrappers' behaviour: the order of andThen and compose, the
 * order of chained consumers, short-circuiting of and/or predicates, the equality predicate's null
 * handling, and which argument min/max return on a tie.
 */
package app.java8.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java8.util.function.Consumer;
import java8.util.function.DoubleUnaryOperator;
import java8.util.function.Predicate;
import org.junit.Test;

public class WrappersTest {

    @Test
    public void composedOperatorsRunInTheirOrder() {
        DoubleUnaryOperator plusOne = v -> v + 1;
        DoubleUnaryOperator twice = v -> v * 2;
        assertEquals(8.0, DoubleUnaryAndThen.of(plusOne, twice).applyAsDouble(3), 0); // (3 + 1) * 2
        assertEquals(7.0, DoubleUnaryComposed.of(plusOne, twice).applyAsDouble(3), 0); // 3 * 2 + 1

        List<String> seen = new ArrayList<>();
        Consumer<Object> first = t -> seen.add("first " + t);
        Consumer<Object> second = t -> seen.add("second " + t);
        ConsumerAndThen.of(first, second).accept("x");
        assertEquals(List.of("first x", "second x"), seen);
    }

    @Test
    public void predicatesCombineAndShortCircuit() {
        Predicate<Object> yes = t -> true;
        // boom fails the test if it is ever called, so each passing assertion shows the second
        // predicate was skipped.
        Predicate<Object> boom = t -> {
            throw new AssertionError("asked after the answer was known");
        };
        assertTrue(ObjectOrPredicate.of(yes, boom).test("a"));
        // Negating yes gives false, so the and must stop before reaching boom.
        assertFalse(ObjectAndPredicate.of(ObjectNegatePredicate.of(yes), boom).test("a"));
        // Two nulls count as equal, and a non-null value does not equal null.
        assertTrue(EqualsPredicate.of(null).test(null));
        assertFalse(EqualsPredicate.of("a").test(null));
    }

    @Test
    public void minAndMaxKeepTheFirstOnATie() {
        Comparator<String> byLength = Comparator.comparingInt(String::length);
        assertEquals("ccc", ComparatorMaxOperator.of(byLength).apply("a", "ccc"));
        assertEquals("a", ComparatorMinOperator.of(byLength).apply("ccc", "a"));
        // first is a fresh instance tying "xx" on length 2, so assertSame shows both operators
        // return their first argument on a tie.
        String first = new String("bb");
        assertSame(first, ComparatorMaxOperator.of(byLength).apply(first, "xx"));
        assertSame(first, ComparatorMinOperator.of(byLength).apply(first, "xx"));
    }
}
