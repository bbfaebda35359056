/*
 * Contract for objects that turn themselves into a Gson JSON tree.
 */
package unnamed;

public interface Encodable<T> {
    com.google.gson.JsonElement serialize();
}
