package unnamed;

/**
 * Bound in AppModule; nothing reads a member of it.
 */
public interface KidModeCallback {
}
