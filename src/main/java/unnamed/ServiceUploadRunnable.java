/*
 * A Runnable that sends one payload with a user property to the service held in owner.r. kind
 * picks the payload type and log text: 0 casts it to v16, 1 to zj5, and any other value to pg5. If
 * owner.r is null, the data is dropped with a log line. Otherwise W receives the service, the
 * payload (null when skipCallback is set) and the property, and then R runs.
 */
package unnamed;

import java.util.Objects;

public final class ServiceUploadRunnable implements Runnable {
    /**
     * 0 and 1 come from the first constructor's argument. The second constructor fixes 2, which
     * takes the default branch.
     */
    public final int kind;
    public final oz5 owner;
    public final u26 userProperty;
    public final j2 payload;
    public final boolean skipCallback;

    public ServiceUploadRunnable(oz5 owner, u26 userProperty, boolean skipCallback, j2 payload, int kind) {
        this.kind = kind;
        this.userProperty = userProperty;
        this.skipCallback = skipCallback;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Unlike the first constructor, this one rejects a null owner at once through
     * Objects.requireNonNull.
     */
    public ServiceUploadRunnable(oz5 owner, u26 userProperty, boolean skipCallback, pg5 payload) {
        this.kind = 2;
        this.userProperty = userProperty;
        this.skipCallback = skipCallback;
        this.payload = payload;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        j2 data = null;
        u26 property;
        gq5 service;
        j2 conditionalData;
        switch (this.kind) {
            case 0:
                service = this.owner.r;
                // The service is read when run is called, not at construction, so a service
                // cleared in between leads to the discard path.
                if (service == null) {
                    hr5 log = ((nt5) this.owner.o).t;
                    // nt5.l is called on the log before its t logger is used.
                    nt5.l(log);
                    log.t.a("Discarding data. Failed to set user property");
                } else {
                    // When skipCallback is true the payload is never cast, so its type is not
                    // checked on that path.
                    if (!this.skipCallback) {
                        data = (v16) this.payload;
                    }

                    property = this.userProperty;
                    this.owner.W(service, data, property);
                    // R runs after W, and only on the path where a service existed.
                    this.owner.R();
                }
                break;
            case 1:
                service = this.owner.r;
                if (service == null) {
                    hr5 log = ((nt5) this.owner.o).t;
                    nt5.l(log);
                    log.t.a("Discarding data. Failed to send event to service");
                } else {
                    if (!this.skipCallback) {
                        data = (zj5) this.payload;
                    }

                    property = this.userProperty;
                    this.owner.W(service, data, property);
                    this.owner.R();
                }
                break;
            default:
                service = this.owner.r;
                if (service == null) {
                    hr5 log = ((nt5) this.owner.o).t;
                    nt5.l(log);
                    log.t.a("Discarding data. Failed to send conditional user property to service");
                } else {
                    if (this.skipCallback) {
                        conditionalData = null;
                    } else {
                        conditionalData = (pg5) this.payload;
                    }

                    property = this.userProperty;
                    this.owner.W(service, conditionalData, property);
                    this.owner.R();
                }
        }

    }
}
