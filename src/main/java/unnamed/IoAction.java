/*
 * Single-method action whose execute may throw IOException to its caller.
 */
package unnamed;

import java.io.IOException;

public interface IoAction {
    void execute() throws IOException;
}
