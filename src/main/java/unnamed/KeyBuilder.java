package unnamed;

/**
 * Builds preference keys from their parts, for example sign_state_<deviceId>_<areaId>.
 */
public final class KeyBuilder {

    /**
     * The prefix carries its own separator, e.g. concat("sign_state_", deviceId, "_", areaId).
     */
    public static String concat(String prefix, String first, String separator, String second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }
}
