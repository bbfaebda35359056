/*
 * Empty implementation of the AppRepository marker, adding no members.
 */
package unnamed;

public final class AppRepositoryImpl implements AppRepository {
}
