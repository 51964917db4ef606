/*
 * Resolves attributes from a context's theme, returning null, a default or an exception when an
 * attribute has no value.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class ThemeAttrs {
	public static int getAttrOrThrow(@NonNull Context context, @AttrRes int attribute, @NonNull String message) {
		TypedValue out = resolveAttr(context, attribute);
		// The message names the caller-supplied component and the attribute's resource name.
		if (out == null) {
			throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
					message, context.getResources().getResourceName(attribute)));
		}
		// Returns the raw data word, so its meaning depends on the attribute's type.
		return out.data;
	}
	
	public static boolean getBoolean(@NonNull Context context, @AttrRes int attribute, boolean defaultValue) {
		TypedValue out = resolveAttr(context, attribute);
		// Type 18 is TypedValue.TYPE_INT_BOOLEAN; any other type keeps the supplied default, and
		// any nonzero data reads as true.
		if (out != null && out.type == 18) {
			defaultValue = (out.data != 0);
		}
		return defaultValue;
	}
	
	@Nullable
	public static TypedValue resolveAttr(@NonNull Context context, @AttrRes int attribute) {
		TypedValue out = new TypedValue();
		// Passing true follows references, so out holds the final value rather than a reference to
		// another attribute.
		if (context.getTheme().resolveAttribute(attribute, out, true)) {
			return out;
		}
		return null;
	}
}
