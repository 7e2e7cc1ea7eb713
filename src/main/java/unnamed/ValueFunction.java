/*
 * Packs many small one-argument functions into a single class. The constructor stores a kind and a
 * target, and invoke switches on kind, casting target and argument to the types that case expects.
 * Cases delegate to static helpers, change state held by target or format strings; cases run only
 * for their side effect return the shared unit value. The largest case turns a border node into a
 * draw command, choosing by outline type and keeping a path, bitmap, canvas and draw scope cached
 * on the node between calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcelable;
import android.util.Log;

import com.bratalor.app.ui.page.mine.DeleteViewAction;
import com.bratalor.app.ui.page.mine.DeleteViewModel;

import java.text.NumberFormat;
import java.util.Map;
import java.util.TimeZone;

import zendesk.conversationkit.android.model.MessageAction;
import zendesk.core.android.internal.DateKtxKt;
import zendesk.core.ui.android.internal.model.ConversationEntry;
import zendesk.faye.FayeClientListener;
import zendesk.faye.internal.DefaultFayeClient;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerBottomSheetFragment;
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerState;
import zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationLogEntryMapper;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListLoadMoreViewHolder;
import zendesk.ui.android.common.connectionbanner.ConnectionBannerRendering;
import zendesk.ui.android.common.connectionbanner.ConnectionBannerState;
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView;
import zendesk.ui.android.common.loadmore.LoadMoreState;
import zendesk.ui.android.conversation.articleviewer.ArticleViewerState;
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselRecyclerViewAdapter;
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentItem;
import zendesk.ui.android.conversation.form.FieldRendering;
import zendesk.ui.android.conversation.form.FieldView;

public final class ValueFunction implements ComposeFunction {
    /**
     * Builds a kind-24 function whose target is commandBefore; case 24 compares every command it
     * formats against that target.
     */
    public ValueFunction(EditCommand commandBefore, ActionModeCallbackWrapper commandAfter) {
        this.kind = 24;
        this.target = commandBefore;
    }

    /**
     * The kind must match the target's type, because each case casts target unchecked and a
     * mismatch throws ClassCastException.
     */
    public ValueFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // One shared function class; kind selects which lambda body runs.
    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        // Read only by case 7.
        boolean found = false;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Compares by reference, so a collection that holds itself prints a marker instead
                // of recursing while it is printed.
                return argument == target ? "(this Collection)" : String.valueOf(argument);
            case 1:
                {
                    // Formats one map entry as key=value. Example: key "a" with value 3 gives
                    // "a=3", and a key or value identical to the map prints as "(this Map)".
                    Map.Entry entry = (Map.Entry) argument;
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    StringBuilder keyPart = builder.append(key == target ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return keyPart.append(value != target ? String.valueOf(value) : "(this Map)").toString();
                }
            case 2:
                {
                    CallbackNode callbackNode = (CallbackNode) target;
                    CallbackInput input = (CallbackInput) argument;
                    // The block receives the input along with a scope created for this node with
                    // default settings.
                    callbackNode.block.invoke(input, DropdownMenu.createScope(callbackNode, ScopeDefaults.DEFAULT));
                    return unit;
                }
            case 3:
                {
                    PositionProvider provider = (PositionProvider) target;
                    PropertyReceiver receiver = (PropertyReceiver) argument;
                    PropertyKey key = HandleKeys.HANDLE_INFO;
                    // Reads the position at call time, so each invocation records the provider's
                    // current cursor position.
                    long position = provider.getPosition();
                    HandleAnchor anchor = HandleAnchor.Middle;
                    HandleKind handle = HandleKind.Cursor;
                    receiver.set(key, new HandleInfo(handle, position, anchor, true));
                    return unit;
                }
            case 4:
                return ArticleAttachmentCarouselRecyclerViewAdapter.a((ArticleAttachmentCarouselRecyclerViewAdapter) target,
                        (ArticleAttachmentItem) argument);
            case 5:
                {
                    OwnerNode owner = (OwnerNode) target;
                    // Ignores the argument and builds a new function bound to the owner on every
                    // call.
                    return new NodeFunction(4, owner);
                }
            case 6:
                {
                    BorderNode node = (BorderNode) target;
                    CacheScope scope = (CacheScope) argument;
                    float width = node.width;
                    DrawResultValue result;
                    // Builds a border command only when the scaled width is non-negative and the
                    // drawing area has a positive smaller side; otherwise it draws
                    // IndexedAction(18).
                    if (scope.getDensity() * width >= 0.0F && SizeMath.minDimension(scope.delegate.getSize()) > 0.0F) {
                        float strokeWidth;
                        // A zero width means a one-pixel stroke; any other width is scaled by
                        // density and rounded up. Example: width 1.5 at density 2 gives 3.
                        if (DpMath.isEqual(node.width, 0.0F)) {
                            strokeWidth = 1.0F;
                        } else {
                            float nodeWidth = node.width;
                            strokeWidth = (float) Math.ceil(scope.getDensity() * nodeWidth);
                        }
                        // Caps the border at half the smaller side, rounded up. Example: on a 100
                        // by 5 area, a stroke of 10 becomes ceil(2.5) = 3.
                        float borderSize = Math.min(strokeWidth, (float) Math.ceil(SizeMath.minDimension(scope.delegate.getSize()) / 2.0F));
                        // Half the border is the inset of a stroke centred on the shape's edge, so
                        // topLeft is (half, half).
                        float halfBorder = borderSize / 2.0F;
                        // Packed offset: x in the high 32 bits, y in the low 32 bits.
                        long topLeft = (long) Float.floatToRawIntBits(halfBorder) << 32 | Float.floatToRawIntBits(halfBorder) & 0xffffffffL;
                        // The inset size is the area minus one full border on each axis. Example:
                        // 100 by 40 with border 4 gives topLeft (2, 2) and size 96 by 36.
                        float insetWidth = Float.intBitsToFloat((int) (scope.delegate.getSize() >> 32)) - borderSize;
                        float insetHeight = Float.intBitsToFloat((int) (scope.delegate.getSize() & 0xffffffffL)) - borderSize;
                        long widthBits = Float.floatToRawIntBits(insetWidth);
                        long insetSize = Float.floatToRawIntBits(insetHeight) & 0xffffffffL | widthBits << 32;
                        // When two borders are wider than the smaller side, the borders would
                        // meet, so the shape is filled instead. Example: border 3 on a side of 5
                        // gives 6 > 5.
                        float doubleBorder = borderSize * 2.0F;
                        boolean fillArea;
                        if (doubleBorder > SizeMath.minDimension(scope.delegate.getSize())) {
                            fillArea = true;
                        } else {
                            fillArea = false;
                        }
                        ShapeOutline outline = node.shape.createOutline(scope.delegate.getSize(), scope.delegate.getLayoutDirection(), scope);
                        if (outline instanceof GenericOutline) {
                            BrushValue brush = node.brush;
                            GenericOutline generic = (GenericOutline) outline;
                            GraphicsPath outlinePath = generic.path;
                            if (fillArea) {
                                // A filled generic shape is drawn directly from its path without a
                                // cached bitmap.
                                result = scope.onDraw(new PathBorderDraw(5, generic, brush));
                            } else {
                                int bitmapConfig;
                                ColorFilterValue colorFilter;
                                // When the test passes, the brush colour at full alpha becomes a
                                // colour filter and config 1 is requested; otherwise config 0 is
                                // used with no filter.
                                if (Helpers.test(brush)) {
                                    long color = ColorMath.withAlpha(1.0F, brush.value);
                                    colorFilter = new ColorFilterValue(5, color);
                                    bitmapConfig = 1;
                                } else {
                                    bitmapConfig = 0;
                                    colorFilter = null;
                                }
                                // The path's bounds decide the bitmap size, and their top-left
                                // becomes the bitmap origin.
                                RectValue bounds = outlinePath.getBounds();
                                float top = bounds.top;
                                float left = bounds.left;
                                // Cache and path are created once per node and reused; reset
                                // clears the previous frame's geometry.
                                if (node.cache == null) {
                                    node.cache = new BorderCache();
                                }
                                BorderCache cache = node.cache;
                                GraphicsPath borderPath = cache.path;
                                if (borderPath == null) {
                                    borderPath = Paths.create();
                                    cache.path = borderPath;
                                }
                                borderPath.reset();
                                PathShapes.addRect(borderPath, bounds);
                                // Combines the bounding rectangle with the outline using op code
                                // 0.
                                borderPath.op(borderPath, outlinePath, 0);
                                ObjectHolder imageHolder = new ObjectHolder();
                                int cacheWidth = (int) (float) Math.ceil(bounds.right - left);
                                // Packs the rounded-up bounds: width in the high 32 bits, height
                                // in the low. Example: left 0.5 and right 10.2 give a width of
                                // ceil(9.7) = 10.
                                long cacheSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) cacheWidth << 32;
                                BorderCache currentCache = node.cache;
                                ImageBitmapValue image = currentCache.image;
                                CanvasValue canvas = currentCache.canvas;
                                BitmapConfig existingConfig;
                                if (image != null) {
                                    int imageConfig = image.getConfig();
                                    existingConfig = new BitmapConfig(imageConfig);
                                } else {
                                    existingConfig = null;
                                }
                                int configMatches;
                                // A cached image whose config value is 0 always counts as
                                // matching; any other cached config must pass the test and equal
                                // the requested config.
                                if (existingConfig == null || existingConfig.value != 0) {
                                    BitmapConfig currentConfig;
                                    if (image != null) {
                                        int imageConfig = image.getConfig();
                                        currentConfig = new BitmapConfig(imageConfig);
                                    } else {
                                        currentConfig = null;
                                    }
                                    if (!Helpers.test(currentConfig) || bitmapConfig != currentConfig.value) {
                                        configMatches = 0;
                                    } else {
                                        configMatches = 1;
                                    }
                                } else {
                                    configMatches = 1;
                                }
                                reuse: {
                                    // Keeps the cached bitmap only when a canvas exists, the draw
                                    // area fits within the bitmap's width and height, and the
                                    // config matches; otherwise a new bitmap and canvas replace
                                    // both in the cache.
                                    if (image != null && canvas != null) {
                                        float sizeWidth = Float.intBitsToFloat((int) (scope.delegate.getSize() >> 32));
                                        Bitmap bitmap = image.bitmap;
                                        if (!(sizeWidth > bitmap.getWidth()) && !(Float.intBitsToFloat((int) (scope.delegate.getSize()
                                                & 0xffffffffL)) > bitmap.getHeight()) && configMatches != 0) {
                                            break reuse;
                                        }
                                    }
                                    image = StyleBase.createBitmap((int) (cacheSize >> 32), (int) (cacheSize & 0xffffffffL), bitmapConfig);
                                    currentCache.image = image;
                                    canvas = CanvasFactory.create(image);
                                    currentCache.canvas = canvas;
                                }
                                CanvasScope drawScope = currentCache.drawScope;
                                // The draw scope is also created once and kept on the cache.
                                if (drawScope == null) {
                                    drawScope = new CanvasScope();
                                    currentCache.drawScope = drawScope;
                                }
                                DrawContextImpl drawContext = drawScope.drawContext;
                                DrawParams params = drawScope.params;
                                long drawSize = SizeConversions.toSize(cacheSize);
                                LayoutDirectionValue layoutDirection = scope.delegate.getLayoutDirection();
                                // Saves the scope's density, direction, canvas and size so they
                                // can be put back after drawing into the cached bitmap.
                                DensityValue previousDensity = params.density;
                                LayoutDirectionValue previousLayoutDirection = params.layoutDirection;
                                CanvasBase previousCanvas = params.canvas;
                                long previousSize = params.size;
                                params.density = scope;
                                params.layoutDirection = layoutDirection;
                                params.canvas = canvas;
                                params.size = drawSize;
                                canvas.save();
                                // Painted before the translation, so the black rectangle covers
                                // the whole drawSize area from the bitmap origin.
                                DrawHelpers.drawRect(drawScope, ColorMath.BLACK, drawSize, 0.0F, null, 58);
                                // Translating by minus the bounds' top-left moves that corner to
                                // the bitmap origin. Example: bounds starting at (4, 6) draw that
                                // point at (0, 0).
                                float translateX = -left;
                                float translateY = -top;
                                ((TransformOps) drawContext.transform).translate(translateX, translateY);
                                try {
                                    // A stroke of twice the border width centred on the outline
                                    // reaches one full border width inside the shape.
                                    DrawHelpers.drawPath(drawScope, generic.path, brush, 0.0F, new StrokeStyle(doubleBorder, 0.0F, 0, 0, 30), 52);
                                    // Scaling by (w + 1) / w about the centre grows the path by
                                    // one pixel per axis, half a pixel on each side. Example:
                                    // width 100 gives 1.01.
                                    float scaleX = (Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL));
                                    long center = drawScope.getCenter();
                                    long savedSize = drawContext.getSize();
                                    drawContext.getCanvas().save();
                                    try {
                                        ((TransformOps) drawContext.transform).scale(scaleX, scaleY, center);
                                        DrawHelpers.drawPath(drawScope, borderPath, brush, 0.0F, null, 28);
                                    } finally {
                                        // Restores the canvas and the size recorded before
                                        // scaling, even if drawing throws.
                                        drawContext.getCanvas().restore();
                                        drawContext.setSize(savedSize);
                                    }
                                } finally {
                                    ((TransformOps) drawContext.transform).translate(-translateX, -translateY);
                                }
                                canvas.restore();
                                // Puts back the caller's values that were swapped out before
                                // drawing.
                                params.density = previousDensity;
                                params.layoutDirection = previousLayoutDirection;
                                params.canvas = previousCanvas;
                                params.size = previousSize;
                                // Prepares the bitmap's drawing caches before the draw command
                                // uses it.
                                image.bitmap.prepareToDraw();
                                // The holder passes the finished bitmap to the draw command along
                                // with bounds, size and optional filter.
                                imageHolder.value = image;
                                result = scope.onDraw(new ImageBorderDraw(bounds, imageHolder, cacheSize, colorFilter));
                            }
                        } else if (outline instanceof RoundedOutline) {
                            BrushValue brush = node.brush;
                            RoundRectValue roundRect = ((RoundedOutline) outline).roundRect;
                            if (RoundRectChecks.isSimple(roundRect)) {
                                // A round rect that passes isSimple is drawn as a stroked shape
                                // using its top-left radius alone.
                                long cornerRadius = roundRect.topLeftRadius;
                                StrokeStyle stroke = new StrokeStyle(borderSize, 0.0F, 0, 0, 30);
                                result = scope.onDraw(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfBorder, borderSize, topLeft, insetSize, stroke));
                            } else {
                                if (node.cache == null) {
                                    node.cache = new BorderCache();
                                }
                                BorderCache cache = node.cache;
                                GraphicsPath borderPath = cache.path;
                                if (borderPath == null) {
                                    borderPath = Paths.create();
                                    cache.path = borderPath;
                                }
                                borderPath.reset();
                                PathShapes.addRoundRect(borderPath, roundRect);
                                // Unless filled, an inner round rect inset by one border width,
                                // with each radius shrunk by that width, is combined with the
                                // outer one using op code 0. Example: outer 0,0,100,40 with border
                                // 4 gives inner 4,4,96,36.
                                if (!fillArea) {
                                    GraphicsPath innerPath = Paths.create();
                                    float innerRight = roundRect.right - roundRect.left - borderSize;
                                    float innerBottom = roundRect.bottom - roundRect.top - borderSize;
                                    long topLeftRadius = CornerMath.shrink(borderSize, roundRect.topLeftRadius);
                                    long topRightRadius = CornerMath.shrink(borderSize, roundRect.topRightRadius);
                                    long bottomLeftRadius = CornerMath.shrink(borderSize, roundRect.bottomLeftRadius);
                                    long bottomRightRadius = CornerMath.shrink(borderSize, roundRect.bottomRightRadius);
                                    PathShapes.addRoundRect(innerPath, new RoundRectValue(borderSize, borderSize, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    borderPath.op(borderPath, innerPath, 0);
                                }
                                result = scope.onDraw(new PathBorderDraw(4, borderPath, brush));
                            }
                        } else if (outline instanceof RectangleOutline) {
                            BrushValue brush = node.brush;
                            // A filled rectangle covers the whole area from the origin; otherwise
                            // a border-wide stroke is drawn on the inset rectangle at topLeft.
                            long rectTopLeft = fillArea ? 0L : topLeft;
                            long rectSize = fillArea ? scope.delegate.getSize() : insetSize;
                            StyleBase style = fillArea ? FillStyle.FILL : new StrokeStyle(borderSize, 0.0F, 0, 0, 30);
                            result = scope.onDraw(new RectBorderDraw(brush, rectTopLeft, rectSize, style, 0));
                        } else {
                            // Reached only for an outline type other than the three handled above.
                            ErrorUtils.fail();
                            result = null;
                        }
                    } else {
                        result = scope.onDraw(new IndexedAction(18));
                    }
                    return result;
                }
            case 7:
                {
                    BooleanRef flag = (BooleanRef) target;
                    // Once the flag is true it stays true; otherwise it takes the node's flag. The
                    // result is the negation, so false is returned from the first flagged node
                    // onward.
                    if (!flag.value) {
                        if (((FlagNode) argument).flag) {
                            found = true;
                        }
                    } else {
                        found = true;
                    }
                    flag.value = found;
                    return !found;
                }
            case 8:
                // Returns the stored target and ignores the argument.
                return target;
            case 9:
                {
                    ClickableNode clickableNode = (ClickableNode) target;
                    // A disabled node swallows the click without calling onClick.
                    if (clickableNode.enabled) {
                        clickableNode.onClick.invoke();
                    }
                    return unit;
                }
            case 10:
                return ConnectionBannerView.c((Parcelable) target, (ConnectionBannerState) argument);
            case 11:
                return ConnectionBannerView.e((ConnectionBannerView.SavedState) target, (ConnectionBannerRendering) argument);
            case 12:
                return ConversationLogEntryMapper.a((ConversationLogEntryMapper) target, (MessageAction) argument);
            case 13:
                return ConversationScreenCoordinator.d((ConversationScreenViewModel) target, (Boolean) argument);
            case 14:
                return ConversationsListLoadMoreViewHolder.c((ConversationEntry.LoadMore) target, (LoadMoreState) argument);
            case 15:
                {
                    ConnectionOwner owner = (ConnectionOwner) target;
                    LazyValue connection = owner.connection;
                    Throwable error = (Throwable) argument;
                    // A null error means a normal finish, so no failure event is emitted.
                    if (error != null) {
                        owner.events.emit(new FailureEvent(error));
                    }
                    // Closes the connection only if it was already initialized, so cleanup never
                    // creates one.
                    if (connection.isInitialized()) {
                        ((CloseableResource) connection.getValue()).close();
                    }
                    return unit;
                }
            case 16:
                return DateKtxKt.a((NumberFormat) target, (FormatInput) argument);
            case 17:
                return DefaultFayeClient.a((FayeClientListener) target, (FayeClientListener) argument);
            case 18:
                {
                    DeleteViewModel model = (DeleteViewModel) target;
                    String password = (String) argument;
                    // Wraps each new password value in an action for the view model.
                    model.onAction(new DeleteViewAction.OnPasswordValueChange(password));
                    return unit;
                }
            case 19:
                {
                    // The target must be the Confirm action, or the cast throws; the confirmation
                    // result is passed straight to its callback.
                    DeleteViewAction action = (DeleteViewAction) target;
                    Boolean confirmed = (Boolean) argument;
                    ((DeleteViewAction.Confirm) action).onResult.invoke(confirmed);
                    return unit;
                }
            case 20:
                {
                    JournalCache cache = (JournalCache) target;
                    TimeZone timeZone = TimeUtils.DEFAULT_TIME_ZONE;
                    // Marks the cache as having journal errors; the argument is ignored.
                    cache.hasJournalErrors = true;
                    return unit;
                }
            case 21:
                {
                    JournalStore store = (JournalStore) target;
                    // Same marking as case 20, applied to the store.
                    store.hasJournalErrors = true;
                    return unit;
                }
            case 22:
                {
                    Action action = (Action) target;
                    action.invoke();
                    return unit;
                }
            case 23:
                {
                    ElevationSource source = (ElevationSource) target;
                    DensityValue density = source.getDensity();
                    DefaultsValue defaults = ElevationDefaults.DEFAULT;
                    // The fixed value is converted with the source's current density, read at call
                    // time; the argument is ignored.
                    return density.toPx(56.0F);
                }
            case 24:
                {
                    EditCommand failedCommand = (EditCommand) target;
                    EditCommand command = (EditCommand) argument;
                    // The command equal by reference to the target gets " > ", and every other
                    // command gets three spaces, so the lines stay aligned.
                    String prefix = failedCommand == command ? " > " : "   ";
                    StringBuilder builder;
                    int cursorPosition;
                    String description;
                    // Example: a failed commit with text "hi" and cursor 1 gives " >
                    // CommitTextCommand(text.length=2, newCursorPosition=1)".
                    if (command instanceof CommitTextEdit) {
                        builder = new StringBuilder("CommitTextCommand(text.length=");
                        CommitTextEdit commit = (CommitTextEdit) command;
                        builder.append(commit.annotatedText.content.length());
                        builder.append(", newCursorPosition=");
                        cursorPosition = commit.newCursorPosition;
                        description = Helpers.appendAndClose(builder, cursorPosition, ')');
                    } else if (!(command instanceof SetComposingTextEdit)) {
                        if (command instanceof RegionEdit) {
                            description = ((RegionEdit) command).toString();
                        } else if (command instanceof SurroundingDeleteEdit) {
                            description = ((SurroundingDeleteEdit) command).toString();
                        } else if (command instanceof CodePointDeleteEdit) {
                            description = ((CodePointDeleteEdit) command).toString();
                        } else if (command instanceof SelectionEdit) {
                            description = ((SelectionEdit) command).toString();
                        } else if (command instanceof FinishComposingEdit) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof DeleteAllEdit) {
                            description = "DeleteAllCommand()";
                        } else {
                            // Falls back to the class's simple name, or to a fixed label when the
                            // class has none.
                            String simpleName = ReflectionFactory.kotlinClass(command.getClass()).getSimpleName();
                            description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                        }
                    } else {
                        builder = new StringBuilder("SetComposingTextCommand(text.length=");
                        SetComposingTextEdit composing = (SetComposingTextEdit) command;
                        builder.append(composing.annotatedText.content.length());
                        builder.append(", newCursorPosition=");
                        cursorPosition = composing.newCursorPosition;
                        description = Helpers.appendAndClose(builder, cursorPosition, ')');
                    }
                    return prefix.concat(description);
                }
            case 25:
                return FieldView.a((FieldView) target, (FieldRendering) argument);
            case 26:
                {
                    SessionSerializer serializer = (SessionSerializer) target;
                    CorruptionError error = (CorruptionError) argument;
                    // On corrupt stored data it logs a warning and returns fresh session data with
                    // a newly generated id in place of the unreadable data.
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", error);
                    return new SessionData(serializer.factory.generateSessionId(null), null, null);
                }
            case 27:
                {
                    TypefaceResolver resolver = (TypefaceResolver) target;
                    TypefaceRequest request = (TypefaceRequest) argument;
                    FontWeightValue weight = request.weight;
                    int style = request.style;
                    int synthesis = request.synthesis;
                    Object resourceLoaderKey = request.resourceLoaderKey;
                    // Resolves a copy of the request with its first field set to null, keeping
                    // weight, style, synthesis and loader key, and returns the result's value.
                    return resolver.resolve(new TypefaceRequest(null, weight, style, synthesis, resourceLoaderKey)).value;
                }
            case 28:
                return GuideArticleViewerBottomSheetFragment.h((GuideArticleViewerState.Error) target,
                        (ArticleViewerState) argument);
            default:
                // Every kind not listed above, including negative kinds and kinds above 28, ends
                // here.
                return GuideArticleViewerBottomSheetFragment.r((GuideArticleViewerState.Loading) target,
                        (ArticleViewerState) argument);
        }
    }

    /**
     * Chosen at construction and fixed; selects the branch that invoke runs.
     */
    public final int kind;
    /**
     * Its type depends on kind; each case casts it to what that case needs.
     */
    public final Object target;
}
