/*
 * Immutable description of a shape fill: its name, enabled and hidden flags, path fill rule, and
 * optional color and opacity keyframe lists. create turns it into a FillContent bound to the given
 * drawable and layer.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class ShapeFill implements ContentModel {
    @Nullable public final TypedKeyframeList color;
    @Nullable public final TypedKeyframeList opacity;

    public final Path.FillType fillType;


    public final String name;
    public final boolean fillEnabled;
	public final boolean hidden;


    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType,
			@Nullable TypedKeyframeList color, @Nullable TypedKeyframeList opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
		this.hidden = hidden;
	}

    @Nullable
    @Override public Content create(AnimationDrawable lottieApplicationContext, com.airbnb.lottie.model.layer.BaseLayer layer) {
        return new FillContent(lottieApplicationContext, layer, this);
    }

    @Override
    public String toString() {
        // Only fillEnabled is printed; the color label has no value after it.
        return "ShapeFill{" +
                "color=, fillEnabled=" + fillEnabled +
                '}';
    }
}
