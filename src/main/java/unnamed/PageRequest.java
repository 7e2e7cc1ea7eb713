/*
 * Mutable builder for image request settings that starts from an existing RequestData or from bare
 * defaults, lets callers set fields, and has build() turn it into a new RequestData. An unset
 * field resolves in order: the field itself, then a remembered default for lifecycle, size
 * resolver and scale, then RequestDefaults, then values derived from the target view or the
 * context. The raw, possibly null, lifecycle, size resolver, scale, precision, color space,
 * premultiplied flag and memory policy are also kept in a Parameters object. The copying
 * constructor reads them back from there, so derived values do not become explicit settings.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.LinkedHashMap;
import java.util.List;

public final class PageRequest {

    public final Context context;
    /**
     * Supplies fallbacks in build() for color space, precision and memory policy, and also the
     * bitmap config and cache policies, which build() always takes from here.
     */
    public RequestDefaults defaults;

    public Object data;
    public Target target;
    public Listener listener;
    public MemoryCachePolicy memoryCachePolicy;
    public String cacheKey;
    public ColorSpace colorSpace;
    public List transformations;
    public Precision precision;
    public DecoderFactory decoderFactory;
    public final LinkedHashMap extras;
    public final boolean allowRgb565;
    public Boolean premultiplied;
    public final boolean allowInexactSize;

    public Lifecycle lifecycle;
    public SizeResolver sizeResolver;
    public FillMode scale;

    public Policy memoryPolicy;
    public HeadersBuilder headers;
    public Integer placeholderResId;
    public Drawable placeholderDrawable;
    public Integer errorResId;
    public Integer fallbackResId;
    public Drawable errorDrawable;

    /**
     * Derived values carried over from a previous build; build() uses them only when the explicit
     * field is null, and they are cleared when the context changes.
     */
    public Lifecycle defaultLifecycle;
    public SizeResolver defaultSizeResolver;
    public FillMode defaultScale;

    /**
     * Copies a built request for further edits. Explicit settings come from data.parameters rather
     * than from the resolved values, and extras go into a new map, so edits here leave the extras
     * of data untouched.
     */
    public PageRequest(RequestData data, Context context) {
        this.context = context;
        this.defaults = data.defaults;
        this.data = data.data;
        this.target = data.target;
        this.listener = data.listener;
        this.memoryCachePolicy = data.memoryCachePolicy;
        this.cacheKey = data.cacheKey;
        Parameters parameters = data.parameters;
        this.colorSpace = parameters.colorSpace;
        this.transformations = data.transformations;
        this.precision = parameters.precision;
        this.decoderFactory = data.decoderFactory.create();
        this.extras = new LinkedHashMap(data.extras.map);
        this.allowRgb565 = data.allowRgb565;
        this.premultiplied = parameters.premultiplied;
        this.allowInexactSize = data.allowInexactSize;
        this.memoryPolicy = parameters.memoryPolicy;
        this.headers = new HeadersBuilder(data.headers);
        this.placeholderResId = data.placeholderResId;
        this.placeholderDrawable = data.placeholderDrawable;
        this.errorResId = data.errorResId;
        this.fallbackResId = data.fallbackResId;
        this.errorDrawable = data.errorDrawable;
        this.lifecycle = parameters.lifecycle;
        this.sizeResolver = parameters.sizeResolver;
        this.scale = parameters.scale;
        // Remembered defaults stay only for the identical Context object; another context may give
        // a different lifecycle or size, so the defaults are cleared and build() derives them
        // again.
        if (data.context == context) {
            this.defaultLifecycle = data.defaultLifecycle;
            this.defaultSizeResolver = data.defaultSizeResolver;
            this.defaultScale = data.defaultScale;
        } else {
            resetDefaults();
        }
    }

    public final RequestData build() {
        Object data = this.data;
        if (data == null) {
            data = NullData.NULL;
        }
        Target target = this.target;
        Listener listener = this.listener;
        MemoryCachePolicy memoryCachePolicy = this.memoryCachePolicy;
        String cacheKey = this.cacheKey;
        RequestDefaults defaults = this.defaults;
        Bitmap.Config bitmapConfig = defaults.bitmapConfig;
        ColorSpace colorSpace = this.colorSpace;
        if (colorSpace == null) {
            colorSpace = defaults.colorSpace;
        }
        List transformations = this.transformations;
        Precision precision = this.precision;
        if (precision == null) {
            precision = defaults.precision;
        }
        DecoderFactory decoderFactory = this.decoderFactory;
        // A null factory, or one whose create() returns null, yields ImageUtils.EMPTY_SET.
        Decoder decoder = decoderFactory != null ? decoderFactory.create() : null;
        if (decoder == null) {
            decoder = ImageUtils.EMPTY_SET;
        } else {
            // only touches ImageUtils; the value is unused
            Bitmap.Config[] supportedConfigs = ImageUtils.SUPPORTED_CONFIGS;
        }
        LinkedHashMap extrasMap = this.extras;
        // A builder made by the context-only constructor has no extras map, and that case yields
        // Extras.EMPTY.
        Extras extras = extrasMap != null ? new Extras(MapUtils.copyOf(extrasMap)) : null;
        if (extras == null) {
            extras = Extras.EMPTY;
        }
        Boolean premultiplied = this.premultiplied;
        // Premultiplied defaults to true when it was never set.
        boolean premultipliedValue = premultiplied != null ? premultiplied : true;
        RequestDefaults defaults1 = this.defaults;
        Policy networkPolicy = defaults1.networkPolicy;
        Policy memoryPolicy = this.memoryPolicy;
        if (memoryPolicy == null) {
            memoryPolicy = defaults1.memoryPolicy;
        }
        Policy diskPolicy = defaults1.diskPolicy;
        CachePolicy memoryCache = defaults1.memoryCachePolicy;
        CachePolicy diskCache = defaults1.diskCachePolicy;
        CachePolicy networkCache = defaults1.networkCachePolicy;
        CachePolicy fallbackCache = defaults1.cachePolicyFallback;
        Lifecycle lifecycle = this.lifecycle;
        // Lifecycle lookup goes explicit, then remembered default, then a walk up the context
        // chain that starts at the target view's context, or at this.context for other targets.
        // Each ContextWrapper is unwrapped through getBaseContext until a LifecycleOwner appears;
        // for example, a wrapper around an owner ends on the second pass. A context that is
        // neither ends the loop, and GlobalLifecycle.INSTANCE is used.
        if (lifecycle == null && (lifecycle = this.defaultLifecycle) == null) {
            Context context = this.target instanceof ViewTarget ? ((ViewTarget) this.target).view.getContext() : this.context;
            Lifecycle lc = null;
            while (true) {
                if (context instanceof LifecycleOwner) {
                    lc = ((LifecycleOwner) context).getLifecycle();
                    break;
                }
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                    continue;
                }
                break;
            }
            if (lc == null) {
                lc = GlobalLifecycle.INSTANCE;
            }
            lifecycle = lc;
        }
        SizeResolver sizeResolver = this.sizeResolver;
        SizeResolver sizeResolver2;
        if (sizeResolver != null) {
            sizeResolver2 = sizeResolver;
        } else {
            SizeResolver d = this.defaultSizeResolver;
            if (d != null) {
                sizeResolver2 = d;
            } else if (this.target instanceof ViewTarget) {
                ImageView imageView = ((ViewTarget) this.target).view;
                if (imageView != null) {
                    ImageView.ScaleType scaleType = imageView.getScaleType();
                    // CENTER and MATRIX do not scale the image to the view, so the original size
                    // is requested instead of the view's size.
                    if (scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.MATRIX) {
                        sizeResolver2 = new OriginalSizeResolver(Size.ORIGINAL);
                    } else {
                        sizeResolver2 = new ViewSizeResolver(imageView);
                    }
                } else {
                    // A ViewTarget without a view still gets a view-based resolver, and that
                    // resolver holds null.
                    sizeResolver2 = new ViewSizeResolver(null);
                }
            } else {
                sizeResolver2 = new ContextSizeResolver(this.context);
            }
        }
        FillMode fillMode = this.scale;
        FillMode scale;
        if (fillMode != null) {
            scale = fillMode;
        } else {
            FillMode d = this.defaultScale;
            if (d != null) {
                scale = d;
            } else {
                // Checks the explicitly set sizeResolver, not the one resolved above, and falls
                // back to the target's view.
                ViewSizeResolver v1 = sizeResolver instanceof ViewSizeResolver ? (ViewSizeResolver) sizeResolver : null;
                View view = v1 != null ? v1.view : null;
                View view2 = view;
                if (view == null) {
                    ViewTarget v2 = target instanceof ViewTarget ? (ViewTarget) target : null;
                    view2 = v2 != null ? (View) v2.view : null;
                }
                // A view that is not an ImageView, or no view at all, keeps FIT. For an ImageView,
                // mapped values 1 to 4 keep FIT, and any other value, including -1 for a null
                // scale type, gives FILL.
                FillMode output = FillMode.FIT;
                if (view2 instanceof ImageView) {
                    ImageView imageView = (ImageView) view2;
                    Bitmap.Config[] configArr = ImageUtils.SUPPORTED_CONFIGS;
                    ImageView.ScaleType scaleType = imageView.getScaleType();
                    int mapped;
                    if (scaleType == null) {
                        mapped = -1;
                    } else {
                        mapped = ScaleTypeMappings.$EnumSwitchMapping$1[scaleType.ordinal()];
                    }
                    if (mapped != 1 && mapped != 2 && mapped != 3 && mapped != 4) {
                        output = FillMode.FILL;
                    }
                }
                scale = output;
            }
        }
        HeadersBuilder headersBuilder = this.headers;
        Headers headers = headersBuilder != null ? new Headers(MapUtils.copyOf(headersBuilder.map)) : null;
        if (headers == null) {
            headers = Headers.EMPTY;
        }
        Integer placeholderResId = this.placeholderResId;
        Drawable placeholderDrawable = this.placeholderDrawable;
        Integer errorResId = this.errorResId;
        Integer fallbackResId = this.fallbackResId;
        Drawable errorDrawable = this.errorDrawable;
        // Built from the raw fields, not the resolved locals, so a null here marks a setting that
        // was never made explicit.
        Parameters parameters = new Parameters(this.lifecycle, this.sizeResolver, this.scale, this.precision, this.colorSpace, this.premultiplied, this.memoryPolicy);
        RequestDefaults defaults3 = this.defaults;
        return new RequestData(this.context, data, target, listener, memoryCachePolicy, cacheKey, bitmapConfig, colorSpace, transformations, precision, decoder, extras, this.allowRgb565, premultipliedValue, false, this.allowInexactSize, networkPolicy, memoryPolicy, diskPolicy, memoryCache, diskCache, networkCache, fallbackCache, lifecycle, sizeResolver2, scale, headers, placeholderResId, placeholderDrawable, errorResId, fallbackResId, errorDrawable, parameters, defaults3);
    }

    /**
     * Clears the three remembered defaults so the next build() derives lifecycle, size resolver
     * and scale again.
     */
    public final void resetDefaults() {
        this.defaultLifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultScale = null;
    }

    /**
     * Starts empty: only defaults, transformations and the two allow flags, both true, hold
     * values, and everything else resolves in build().
     */
    public PageRequest(Context context) {
        this.context = context;
        this.defaults = RequestDefaultValues.DEFAULT;
        this.data = null;
        this.target = null;
        this.listener = null;
        this.memoryCachePolicy = null;
        this.cacheKey = null;
        this.colorSpace = null;
        this.transformations = EmptyListHolder.EMPTY;
        this.precision = null;
        this.decoderFactory = null;
        this.extras = null;
        this.allowRgb565 = true;
        this.premultiplied = null;
        this.allowInexactSize = true;
        this.memoryPolicy = null;
        this.headers = null;
        this.placeholderResId = null;
        this.placeholderDrawable = null;
        this.errorResId = null;
        this.fallbackResId = null;
        this.errorDrawable = null;
        this.lifecycle = null;
        this.sizeResolver = null;
        this.scale = null;
        this.defaultLifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultScale = null;
    }
}
