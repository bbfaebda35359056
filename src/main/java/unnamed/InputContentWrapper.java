/*
 * Wraps an InputContentInfo behind the InputContentApi interface so that callers can get back the
 * raw object or request its content permission.
 */
package unnamed;

import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper {
    public final InputContentApi impl;

    public InputContentWrapper(InputContentInfoImpl inputContentApi) {
        this.impl = inputContentApi;
    }

    public interface InputContentApi {
    }

    public static final class InputContentInfoImpl implements InputContentApi {
        public final InputContentInfo info;

        /**
         * Takes Object and casts it, so any argument that is not an InputContentInfo throws
         * ClassCastException.
         */
        public InputContentInfoImpl(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        public final Object getInputContentInfo() {
            return info;
        }

        public final void requestPermission() {
            info.requestPermission();
        }
    }
}
