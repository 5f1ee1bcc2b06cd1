/*
 * Supplies a Lottie animated property with a value that is computed between a fixed start value
 * and a fixed end value. The interpolator first reshapes the animation's overall progress, and
 * then a subclass blends the two endpoints at that reshaped fraction.
 */
package app.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public abstract class InterpolatedValueCallback<T> extends LottieValueCallback<T> {
    public final T startValue;
    public final T endValue;
    public final Interpolator interpolator;

    public InterpolatedValueCallback(T startValue, T endValue) {
        // With no explicit interpolator, progress passes through unchanged, so at 0.25 overall
        // progress the subclass blends at exactly 0.25.
        this(startValue, endValue, new LinearInterpolator());
    }

    public InterpolatedValueCallback(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    public abstract T interpolate(T startValue, T endValue, float progress);

    @Override
    public T getValue(LottieFrameInfo<T> frameInfo) {
        return this.interpolate(
                this.startValue,
                this.endValue,
                this.interpolator.getInterpolation(frameInfo.getOverallProgress())
        );
    }
}
