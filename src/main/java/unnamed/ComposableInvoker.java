/*
 * Adapts a stored enabled flag and content lambda into a two-argument composable call that
 * forwards to CompositionKey.invokeContent.
 */
package unnamed;

public final class ComposableInvoker implements ComposeFunction2 {
    public final boolean enabled;
    public final ComposeFunction2 content;
    public final int flags;

    public ComposableInvoker(boolean enabled, ComposeFunction2 content, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Bit 0 is forced on in the stored flags before they are turned into the changed mask for
        // the forwarded call.
        int changed = ComposeMath.changedFlags(this.flags | 1);
        CompositionKey.invokeContent(this.enabled, this.content, composer, changed);
        return KotlinUnit.INSTANCE;
    }
}
