/*
 * Final subclass of BaseViewMetadata that declares no members of its own.
 */
package unnamed;

public final class ViewMetadataHolder extends BaseViewMetadata {
}
