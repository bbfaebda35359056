/*
 * An empty implementation of HostInfo with no members of its own.
 */
package unnamed;

public final class HostInfoImpl implements HostInfo {
}
