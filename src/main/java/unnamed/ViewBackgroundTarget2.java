/*
 * Load target that sets a loaded Drawable as the background of the wrapped view; clearing leaves
 * the background unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class ViewBackgroundTarget2 extends DrawableTarget 
{

  public final View view;

  public ViewBackgroundTarget2(View view) 
  {
    this.view = view;
  }

  @Override
  @RequiresApi(api = 16)
  public void onResourceReady(@NonNull Object resource, @Nullable Resolver glideAnimation) 
  {
    // Throws ClassCastException if the resource is not a Drawable.
    Drawable drawable = (Drawable)resource;
    view.setBackground(drawable);
  }

  @Override
  public void onLoadCleared(@Nullable Drawable drawable) 
  {
  }
}
