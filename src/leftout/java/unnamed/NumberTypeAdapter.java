/*
 * Gson type adapter for numbers of unspecified type: read hands number parsing to a
 * ToNumberStrategy, and write emits the value as a JSON number. FACTORY wraps one shared adapter
 * that uses the lazily parsed number policy.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter {
    public static final NumberAdapterFactory FACTORY;
    public final ToNumberStrategy numberPolicy;

    static {
        NumberTypeAdapter numberTypeAdapter = new NumberTypeAdapter(ToNumberPolicy.LAZILY_PARSED_NUMBER);
        FACTORY = new NumberAdapterFactory(numberTypeAdapter);
    }

    public NumberTypeAdapter(ToNumberPolicy toNumberPolicy) {
        this.numberPolicy = toNumberPolicy;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken peek = jsonReader.peek();
        int ordinal = peek.ordinal();
        // Ordinals 5 and 6 of JsonToken are STRING and NUMBER, so quoted numbers also go to the
        // policy; 8 is NULL, which is consumed and returned as null.
        if (ordinal == 5 || ordinal == 6) {
            return this.numberPolicy.readNumber(jsonReader);
        }
        if (ordinal == 8) {
            jsonReader.nextNull();
            return null;
        }
        throw new JsonSyntaxException("Expecting number, got: " + peek + "; at path " + jsonReader.getPath());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value((Number) obj);
    }
}
