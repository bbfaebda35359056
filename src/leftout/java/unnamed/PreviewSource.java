/*
 * A DataSource subtype for previews that declares no members of its own.
 */
package unnamed;

public interface PreviewSource extends DataSource {
}
