package unnamed;

/**
 * Told the result of a list request: a result code, its message and the data.
 */
public interface ResultCallback<T> {

    /**
     * code, msg and data arrive in one call, so all three describe the same result.
     */
    void onResult(int code, String msg, T data);
}
