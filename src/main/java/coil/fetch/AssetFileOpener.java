/*
 * Opens the given content URI as an asset file descriptor limited to image MIME types, passing the
 * caller's options and no cancellation signal.
 */
package coil.fetch;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public abstract class AssetFileOpener {
    public static AssetFileDescriptor openAssetFile(ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }
}
