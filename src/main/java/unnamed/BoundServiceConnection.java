/*
 * Marks a class as both a ServiceBinder and an Android ServiceConnection.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection implements ServiceBinder, ServiceConnection {
}
