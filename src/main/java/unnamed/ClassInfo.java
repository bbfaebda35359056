/*
 * Kotlin classifier and declaration container with a name and a value-matching check.
 */
package unnamed;

public interface ClassInfo<T> extends kotlin.reflect.KClassifier, kotlin.reflect.KDeclarationContainer {
	String getName();
	boolean matches(Object value);
}
