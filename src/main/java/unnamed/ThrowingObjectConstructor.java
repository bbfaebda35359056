/*
 * Gson object constructor that never builds an object: every construct call throws a
 * JsonIOException carrying the stored message.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.JsonIOException;

public final class ThrowingObjectConstructor implements ObjectConstructor<Object> {
  public final String exceptionMessage;

  public ThrowingObjectConstructor(String exceptionMessage) {
    this.exceptionMessage = exceptionMessage;
  }

  @Override
  public final Object construct() {
    throw new JsonIOException(exceptionMessage);
  }
}
