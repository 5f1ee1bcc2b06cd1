/*
 * Exercises the composable checkers. andOf requires every field checker to pass; on failure it
 * throws the compose step's exception, with each field's failure attached as a suppressed
 * exception in field order. orOf with onlyOr passes when any alternative passes.
 */
package com.ralrarix.motorfans.modules.base.chaos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The field checks that the used-motor publishing form runs before it submits (PublishStep1). */
public class ComposeCheckerTest {

    /**
     * Builds a fresh checker per call. The bean is a two-element array: the name at index 0, and
     * at index 1 a price string parsed as a Double. The tests show the range takes 1 and 9.5 but
     * refuses 10, so its lower bound is inclusive and its upper one is not.
     */
    private static ComposeChecker<String[]> form() {
        return BeanCheckerKtKt.andOf(BeanCheckerKtKt.compose("form", () -> new IllegalStateException("form")),
                FieldCheckerKtKt.field((String[] b) -> b[0], () -> new NotEmpty<String>(() -> new IllegalArgumentException("name"))),
                FieldCheckerKtKt.field((String[] b) -> Double.valueOf(b[1]),
                        () -> new Range<Double>(1.0, 10.0, true, false, () -> new IllegalArgumentException("price"))));
    }

    @Test
    public void everyFieldMustPassAndEachFailureIsAttached() throws Throwable {
        assertTrue(form().check(new String[]{"Bike", "1"}));
        assertTrue(form().check(new String[]{"Bike", "9.5"}));
        try {
            // A blank name fails NotEmpty, so whitespace counts as empty, and 10 fails the range;
            // both failures end up on the one exception.
            form().check(new String[]{"  ", "10"});
            fail();
        } catch (IllegalStateException e) {
            assertEquals("form", e.getMessage());
            assertEquals(2, e.getSuppressed().length);
            assertEquals("name", e.getSuppressed()[0].getMessage());
            assertEquals("price", e.getSuppressed()[1].getMessage());
        }
    }

    @Test
    public void onlyOrPassesWhenAnyAlternativeDoes() throws Throwable {
        ComposeChecker<String> either = BeanCheckerKtKt.orOf(
                BeanCheckerKtKt.onlyOr(BeanCheckerKtKt.<String>compose("either", () -> null)), new NotEmpty<String>(() -> null));
        assertTrue(either.check("x"));
        try {
            either.check("");
            fail();
        } catch (Throwable expected) {
            // Both exception suppliers return null, and what is thrown is exactly a plain
            // Throwable, not a subclass.
            assertEquals(Throwable.class, expected.getClass());
        }
    }
}
