/*
 * Adapts java.net.URL models for InputStream loading by wrapping each URL in a UrlModel and
 * passing it to a delegate loader. The Factory gets that delegate from the LoaderRegistry for
 * UrlModel to InputStream.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements ModelLoader<URL, InputStream> {
  public final ModelLoader<UrlModel, InputStream> delegate;

  public UrlLoader(ModelLoader<UrlModel, InputStream> delegate) {
    this.delegate = delegate;
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      @NonNull URL url, int width, int height, @NonNull Options options) {
    return delegate.buildLoadData(new UrlModel(url), width, height, options);
  }

  @Override
  public boolean handles(@NonNull URL url) {
    // Every URL is accepted without asking the delegate.
    return true;
  }

  public static class Factory implements ModelLoaderFactory<URL, InputStream> {
    @NonNull
    @Override
    public ModelLoader<URL, InputStream> build(LoaderRegistry loaderRegistry) {
      return new UrlLoader(loaderRegistry.build(UrlModel.class, InputStream.class));
    }
  }
}
