/*
 * Runs one Room query on the held database through RoomRunner.performBlocking and returns the
 * result as a List.
 */
package unnamed;

import java.util.List;

public final class QueryRunner {
    public final AppDatabase database;
    public final DatabaseHelper lock;

    public QueryRunner(AppDatabase database) {
        this.database = database;
        this.lock = new DatabaseHelper(0);
    }

    public final List query(String connectionUrl) {
        // getClass() throws NullPointerException on a null argument before any query work starts.
        connectionUrl.getClass();

        QueryCallable callable = new QueryCallable(connectionUrl, 5);
        return (List) RoomRunner.performBlocking(this.database, true, false, callable);
    }
}
