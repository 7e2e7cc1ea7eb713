/*
 * Hooks for creating an image request handle and for reporting a failure or a loaded bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageRequestListener {
    RequestHandle createRequest(ImageRequest imageRequest);

    void onError(int i);

    void onSuccess(ImageRequest imageRequest, Bitmap bitmap, Map map, int i);
}
