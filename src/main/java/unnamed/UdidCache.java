/*
 * One static, mutable udid slot, null until something assigns it.
 */
package unnamed;

public final class UdidCache {

    public static String udid;
}
