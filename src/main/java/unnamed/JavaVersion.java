/*
 * Determines the running Java major version once, at class load, from the "java.version" property.
 * If nothing can be parsed, it falls back to 6.
 */
package unnamed;

public final class JavaVersion {
    public static final int majorVersion;
    static {
        int version = -1;
        {
            String property = System.getProperty("java.version");
            try {
                // For example, "11.0.2" gives 11. "1.8.0_292" first gives 1, so the second field,
                // 8, is used instead.
                String[] versionString = property.split("[._]");
                version = Integer.parseInt(versionString[0]);
                // handle "1.8" style versions
                if (version == 1 && versionString.length > 1) {
                    version = Integer.parseInt(versionString[1]);
                }
            } catch (NumberFormatException ignored) {
                version = -1;
            }
            // If splitting fails, only the leading digits are parsed. For example, "17-ea" yields
            // 17.
            if (version == -1) {
                version = -1;
                try {
                    StringBuilder str = new StringBuilder();
                    for (int i = 0; i < property.length(); i++) {
                        char c = property.charAt(i);
                        if (!Character.isDigit(c)) {
                            break;
                        }
                        str.append(c);
                    }
                    version = Integer.parseInt(str.toString());
                } catch (NumberFormatException ignored) {
                    // ignore
                }
            }
        }
        // No leading digits at all, as with an empty string, leaves -1, which becomes the default
        // 6.
        if (version == -1) {
            version = 6;
        }
        majorVersion = version;
    }
}
