/*
 * Wraps a File source in a LocalFileResource. handles accepts any File, and decode passes the file
 * to the LocalFileResource constructor without checking width, height or options.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public class FileResourceDecoder implements com.bumptech.glide.load.ResourceDecoder {
    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        File file = (File) source;
        // The cast above throws ClassCastException for a non-File source, so only File sources
        // reach true.
        return true;
    }

    @Override
    public DecodedResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        File file = (File) source;
        return new LocalFileResource(file);
    }
}
