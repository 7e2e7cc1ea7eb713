/*
 * Two-value enum for a connection that is either closed or open.
 */
package unnamed;

public enum ConnectionState2 {
    Closed,
    Open;

    ConnectionState2() {}
}
