/*
 * Mutable float cell, starting at 0, shared by reference so every holder sees one value.
 */
package unnamed;

public final class FloatBox {
    public float value = 0.0f;
}
