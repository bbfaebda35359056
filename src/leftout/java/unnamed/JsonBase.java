/*
 * Gives subclasses a toString that serializes the object as JSON text through the shared adapter,
 * using a lenient writer over an in-memory StringWriter.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonBase {
    @Deprecated
    public JsonBase() {
    }

    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonTokenWriter jsonWriter = new JsonTokenWriter(stringWriter);
            jsonWriter.lenient = true;
            JsonAdapterHolder.adapter.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writing to memory is not expected to fail, so any IOException surfaces as an
            // AssertionError instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
