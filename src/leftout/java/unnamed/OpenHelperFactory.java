/*
 * Declares itself a SupportOpenHelper.PlayerEventListener and adds no members of its own.
 */
package unnamed;

public final class OpenHelperFactory implements SupportOpenHelper.PlayerEventListener {
}
