/*
 * Gson adapter that reads and writes AtomicLong values as plain JSON numbers, passing the number
 * itself through the Number delegate.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongAdapter extends TypeAdapter<AtomicLong> {
  public final TypeAdapter<Number> delegate;

  public AtomicLongAdapter(TypeAdapter<Number> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final AtomicLong read(JsonReader in) throws IOException {
    Number value = delegate.read(in);
    // The Number is narrowed with longValue, so if the delegate yields a Double 3.9 the AtomicLong
    // holds 3.
    return new AtomicLong(value.longValue());
  }

  @Override
  public final void write(JsonWriter out, AtomicLong value) throws IOException {
    delegate.write(out, value.get());
  }
}
