/*
 * Adapts two bound methods to a two-argument function chosen by kind. Kind 0 forwards a Composer
 * and an int to the receiver's ItemUpdater.update. Any other kind unpacks a long and launches a
 * CoroutineHostTask on the receiver's coroutine scope. Both paths return Unit.
 */
package unnamed;

public final class ItemUpdateCoroutine extends FunctionReferenceBase implements Function2 {
    public final int kind;

    public ItemUpdateCoroutine(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object objUpdate = this.receiver;
        switch (kind) {
            case 0:
                ((ItemUpdater) objUpdate).update((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                // The PackedValue's raw long is passed unchanged to the new task.
                long value = ((PackedValue) obj).value;
                CoroutineHost coroutineHost = (CoroutineHost) objUpdate;
                CoroutineUtils.launch(coroutineHost.scopeHolder.getCoroutineScope(), null, null, new CoroutineHostTask(coroutineHost, value, null, 1), 3);
                break;
        }
        return kotlinUnit;
    }
}
