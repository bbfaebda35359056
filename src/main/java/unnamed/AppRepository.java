package unnamed;

/**
 * Marker type of the app repository (PopularAppRepository implements it); it declares no member.
 */
public interface AppRepository {
}
