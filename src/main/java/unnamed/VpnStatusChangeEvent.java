/*
 * Immutable value holding a VPN status code and an optional error message. Equality, hash and text
 * are all based on both fields.
 */
package unnamed;

public final class VpnStatusChangeEvent {
  public final int vpnStatus;

  public final String errorMessage;

  public VpnStatusChangeEvent(int vpnStatus, String errorMessage) {
    this.vpnStatus = vpnStatus;
    this.errorMessage = errorMessage;
  }

  @Override
  public String toString() {
    return "VPNStatusChangeEvent(vpnStatus=" + vpnStatus + ", errorMessage=" + errorMessage + ")";
  }

  @Override
  public int hashCode() {
    // Status times 31 plus the message hash, or 0 for a null message. For example, status 2 with a
    // null message hashes to 62. Equal objects give equal hashes.
    return vpnStatus * 31 + (errorMessage == null ? 0 : errorMessage.hashCode());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VpnStatusChangeEvent)) {
      return false;
    }
    VpnStatusChangeEvent result = (VpnStatusChangeEvent) obj;
    // Objects.equals treats two null messages as equal and compares non-null ones with equals.
    return this.vpnStatus == result.vpnStatus && java.util.Objects.equals(this.errorMessage, result.errorMessage);
  }
}
