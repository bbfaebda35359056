package com.hihonor.popularapps.core.base;

/**
 * Constants shared by the launcher-facing code.
 */
public final class AppConst {
    private AppConst() {
    }

    /**
     * Result codes of a list pushed to the launcher's folder (RespData code): 0 for a fresh server
     * list, the others say why the list came from elsewhere or did not come at all.
     */
    public enum PushDesktopReason {
        /**
         * The code, not the ordinal, goes into a reply. Codes run 0 to 8, so a new reason needs an
         * unused code.
         */
        SUCCESS(0, "success"),
        NotSigned(1, "agreement not signed"),
        NoNetwork(2, "no network"),
        RunException(3, "run exception"),
        NetworkException(4, "network exception"),
        ServiceNotSupported(5, "service not supported"),
        ValidLocalData(6, "valid local data"),
        Getting(7, "getting"),
        EmptyData(8, "empty data");

        /**
         * The message is text only and never goes into a reply code.
         */
        private final int code;
        private final String message;

        PushDesktopReason(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
