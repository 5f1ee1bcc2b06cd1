/*
 * Defines range-building operators for comparable, Double and Float values and null-tolerant
 * membership checks. The operators only wrap both endpoints in range objects, while the contains
 * overloads short-circuit null before delegating to the range's own contains.
 */
package app.range

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

/**
 * Builds a closed range that includes both endpoints.
 */
public operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = ComparableRange(this, that)

/**
 * Builds a half-open range whose upper bound is excluded.
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> = ComparableOpenEndRange(this, that)

@SinceKotlin("1.1")
public operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> =
    ClosedDoubleRange(this, that)

@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> =
    OpenEndDoubleRange(this, that)

@SinceKotlin("1.1")
public operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> =
    ClosedFloatRange(this, that)

@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> =
    OpenEndFloatRange(this, that)

/**
 * A null item is never contained, so a nullable value can be tested without a null check at the
 * call site.
 */
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
public inline operator fun <T : Comparable<T>, R> R.contains(item: T?): Boolean where R : ClosedRange<T>, R : Iterable<T> =
    item != null && contains(item)

@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
public inline operator fun <T : Comparable<T>, R> R.contains(item: T?): Boolean where R : OpenEndRange<T>, R : Iterable<T> =
    item != null && contains(item)

 /**
  * Throws IllegalArgumentException when the flag is false; for a step of -2 the message reads
  * "Step must be positive, was: -2.".
  */
 fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    require(isPositive) { "Step must be positive, was: $step." }
}
