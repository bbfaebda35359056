/*
 * Object constructor that never builds anything: each construct call throws a JsonIOException
 * carrying the stored message.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.JsonIOException;

public final class ErrorConstructor implements ObjectConstructor<Object> {
    public final String message;

    public ErrorConstructor(String message) {
        this.message = message;
    }

    @Override
    public final Object construct() {
        throw new JsonIOException(message);
    }
}
