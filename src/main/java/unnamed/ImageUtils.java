/*
 * Static helpers for image loading. They close streams quietly, find a MIME type from a URL's
 * extension, pick bitmap configs by API level, attach one request manager to each view, detect
 * asset URIs and turn a layout plus fill mode into a pixel dimension.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.bratalor.app.R;

import java.io.Closeable;

public abstract class ImageUtils {
    public static final void closeQuietly(Closeable closeable) {
        // Only checked exceptions are swallowed; a null closeable raises NullPointerException
        // inside the try, which is rethrown as a RuntimeException.
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    public static final String getMimeType(MimeTypeMap mimeTypeMap, String str) {
        if (str == null) {
            return null;
        }
        // Null and blank input both return null before any parsing happens.
        if (StringSearch.isBlank(str)) {
            return null;
        }
        // Example: "dir/photo.jpg?size=2#top" is cut to "dir/photo.jpg", then to "photo.jpg", and
        // "jpg" is looked up. Without a '.', the empty fallback is passed to the lookup.
        String uri = StringSearch.substringBefore(StringSearch.substringBefore(str, '#'), '?');
        String substringAfterLast = StringSearch.substringAfterLast('.', StringSearch.substringAfterLast('/', uri, uri), "");
        return mimeTypeMap.getMimeTypeFromExtension(substringAfterLast);
    }

    /**
     * RGBA_F16 and HARDWARE exist only from API 26, so older devices get ARGB_8888 alone.
     */
    public static final Bitmap.Config[] SUPPORTED_CONFIGS =
            ((Build.VERSION.SDK_INT >= 26) ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16} : new Bitmap.Config[]{Bitmap.Config.ARGB_8888});

    public static final Bitmap.Config PREFERRED_CONFIG = ((Build.VERSION.SDK_INT >= 26) ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888);

    public static final StringSet EMPTY_SET = new StringSet(new String[0]);

    public static final RequestManager requestManagerFor(View view) {
        Object tag = view.getTag(R.id.coil_request_manager);
        RequestManager requestManager = tag instanceof RequestManager ? (RequestManager) tag : null;
        if (requestManager == null) {
            RequestManager requestManager2;
            // A second tag check under the view's lock keeps concurrent callers from creating and
            // registering two managers for one view.
            synchronized (view) {
                Object tag2 = view.getTag(R.id.coil_request_manager);
                requestManager2 = tag2 instanceof RequestManager ? (RequestManager) tag2 : null;
                if (requestManager2 == null) {
                    requestManager2 = new RequestManager(view);
                    view.addOnAttachStateChangeListener(requestManager2);
                    view.setTag(R.id.coil_request_manager, requestManager2);
                }
            }
            return requestManager2;
        }
        return requestManager;
    }

    public static final boolean isAndroidAssetUri(Uri uri) {
        // True only for the "file" scheme with "android_asset" as the first path segment; an empty
        // segment list yields null and fails the comparison.
        return NullSafeEquals.areEqual(uri.getScheme(), "file") && NullSafeEquals.areEqual((String) CollectionUtils.firstOrNull(uri.getPathSegments()), "android_asset");
    }

    public static final int resolveDimension(RowLayout rowLayout, FillMode sizeOriginal) {
        if (rowLayout instanceof FixedSizeLayout) {
            return ((FixedSizeLayout) rowLayout).size;
        }
        // Mapping 1 gives Integer.MIN_VALUE and 2 gives Integer.MAX_VALUE; any other mapping calls
        // ErrorUtils.fail().
        int i = EnumMappings.$EnumSwitchMapping$2[sizeOriginal.ordinal()];
        if (i != 1) {
            if (i != 2) {
                ErrorUtils.fail();
                return 0;
            }
            return Integer.MAX_VALUE;
        }
        return Integer.MIN_VALUE;
    }
}
