/*
 * Adds no members of its own to kotlin.text.a.
 */
package unnamed;

public class TextHelper extends kotlin.text.a {
}
