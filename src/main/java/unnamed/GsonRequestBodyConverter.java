/*
 * Serializes an object to JSON through a Gson TypeAdapter and wraps the bytes as an OkHttp request
 * body. The body's media type is application/json in UTF-8, and the class serves as a Retrofit
 * Converter.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter {

    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;

    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object t) throws IOException {
        // The in-memory buffer receives the writer's output. Closing the JsonWriter and
        // OutputStreamWriter at the end of the try flushes any pending characters into the buffer
        // before it is read.
        Buffer buffer = new Buffer();
        // Write errors are only logged; the body then holds whatever was written so far.
        try (OutputStream outputStream = buffer.outputStream();
             Writer outputStreamWriter = new OutputStreamWriter(outputStream, UTF_8);
             JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter)) {
            this.adapter.write(jsonWriter, (T) t);
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("XHttp----", "throw exception ", th);
        }
        // readByteString drains the buffer into an immutable byte string.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
