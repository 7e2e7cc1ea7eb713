/*
 * Snapshot record holding a state object with its flags and version. assign copies all three under
 * ComposeContentKt.lock. create makes a record for another snapshot id that keeps only the state
 * object, leaving flags and version at 0.
 */
package unnamed;

public final class StateRecord extends AbstractStateRecord {
    public int flags;
    public StateObject stateObject;
    public int version;

    public StateRecord(long j, StateObject stateObject) {
        super(j);
        this.stateObject = stateObject;
    }

    @Override
    public final void assign(AbstractStateRecord abstractStateRecord) {
        synchronized (ComposeContentKt.lock) {
            this.stateObject = ((StateRecord) abstractStateRecord).stateObject;
            this.flags = ((StateRecord) abstractStateRecord).flags;
            this.version = ((StateRecord) abstractStateRecord).version;
        }
    }

    @Override
    public final AbstractStateRecord create(long j) {
        return new StateRecord(j, this.stateObject);
    }
}
