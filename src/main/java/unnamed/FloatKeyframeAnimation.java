/*
 * Animates a float by reading a keyframe's start and end values and blending them by the keyframe
 * progress, unless a value callback supplies its own result. The no-argument getFloatValue and the
 * generic getValue both delegate to the two-argument getFloatValue, so every path shares one null
 * check, one callback step and one per-keyframe float cache.
 */
package unnamed;

import java.util.List;

/**
 * Implementation of BaseKeyframeAnimation to animate a float value over time.
 */
public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    /**
     * Returns the boxed result of the float form so the generic base class can use it.
     */
    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return getFloatValue(keyframe, keyframeProgress);
    }

    /**
     * Delegates using the current keyframe and its interpolated progress, both taken from the base
     * class.
     */
    public float getFloatValue() {
        return getFloatValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public float getFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both endpoints must be present; a keyframe missing either one throws, even when a value
        // callback is set.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        @SuppressWarnings("unchecked")
        LottieValueCallback<Float> valueCallback = (LottieValueCallback<Float>) this.valueCallback;
        // A non-null callback result replaces interpolation, while a null result falls through to
        // the cached endpoints below; the callback receives the frame range, both values, the
        // given progress, the linear keyframe progress and the progress field.
        if (valueCallback != null) {
            Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress,
                    getLinearCurrentKeyframeProgress(), progress);
            if (value != null) {
                return value;
            }
        }

        // -3.9876458E06F marks a cached float that has not been set yet
        if (keyframe.startValueFloat == -3.9876458E06F) {
            //noinspection ConstantConditions
            keyframe.startValueFloat = keyframe.startValue;
        }
        // The unboxed start value is written onto the keyframe only while it still holds the
        // sentinel, so later calls reuse it.
        float startValue = keyframe.startValueFloat;
        if (keyframe.endValueFloat == -3.9876458E06F) {
            //noinspection ConstantConditions
            keyframe.endValueFloat = (keyframe.endValue);
        }
        float endValue = keyframe.endValueFloat;


        // With no callback result, the value depends only on the two cached endpoints and
        // keyframeProgress.
        return MathUtils.lerp(startValue, endValue, keyframeProgress);
    }
}
