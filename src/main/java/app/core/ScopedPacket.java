/*
 * A Packet that also reports the Scope it belongs to.
 */
package app.core;

public interface ScopedPacket extends Packet {
  Scope getScope();
}
