/*
 * Marker interface: it adds no members, so any ChannelHandle is also a Result3.
 */
package unnamed;

public interface ChannelHandle extends Result3 {
}
