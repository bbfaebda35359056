/*
 * Holds text style attributes whose unset state is marked by -1 for int attributes, null for
 * objects, Float.MAX_VALUE for shear, and a has flag for each colour. inheritFrom fills only the
 * attributes that are still unset from another node. A value set by the node itself or by an
 * earlier call is never overwritten, so the first node to supply a value keeps it.
 */
package unnamed;

import android.text.Layout;

public final class Node {
    /**
     * Sentinel for an unset shearPercentage, which inheritFrom compares by exact equality.
     */
    private static final float UNSPECIFIED = Float.MAX_VALUE;
    /**
     * Any int is a valid colour, so this flag rather than a sentinel marks fontColor as set, and
     * the two are always set together.
     */
    public boolean hasFontColor;
    public boolean hasBackgroundColor;
    public int backgroundColor;
    public int linethrough;
    public int underline;
    public int bold;
    public int italic;
    public String fontFamily;
    public int fontColor;
    /**
     * Not copied by inheritFrom, so each node keeps its own.
     */
    public String styleId;
    /**
     * fontSize only counts when this is not -1, because the two are inherited as a pair.
     */
    public int fontSizeUnit;
    public Layout.Alignment textAlign;
    public int rubyType;
    public int rubyPosition;
    public RubyAnnotation rubyAnnotation;
    public int fontWeight;
    public float fontSize;
    public float shearPercentage;
    public Layout.Alignment multiRowAlign;
    public Node() {
        this.linethrough = -1;
        this.underline = -1;
        this.bold = -1;
        this.italic = -1;
        this.fontSizeUnit = -1;
        this.fontWeight = -1;
        this.rubyPosition = -1;
        this.rubyType = -1;
        this.shearPercentage = Node.UNSPECIFIED;
    }
    // Copies every attribute that is still unset here from the given style.
    public void inheritFrom(Node ancestor) {
        // A null ancestor leaves every attribute unchanged.
        if(ancestor == null) {
            return;
        }
        if(!this.hasFontColor && ancestor.hasFontColor) {
            this.fontColor = ancestor.fontColor;
            this.hasFontColor = true;
        }
        // Copying an ancestor's -1 keeps the attribute unset, so no check on the ancestor is
        // needed here.
        if(this.bold == -1) {
            this.bold = ancestor.bold;
        }
        if(this.italic == -1) {
            this.italic = ancestor.italic;
        }
        if(this.fontFamily == null && ancestor.fontFamily != null) {
            this.fontFamily = ancestor.fontFamily;
        }
        if(this.linethrough == -1) {
            this.linethrough = ancestor.linethrough;
        }
        if(this.underline == -1) {
            this.underline = ancestor.underline;
        }
        if(this.rubyPosition == -1) {
            this.rubyPosition = ancestor.rubyPosition;
        }
        if(this.textAlign == null && ancestor.textAlign != null) {
            this.textAlign = ancestor.textAlign;
        }
        if(this.multiRowAlign == null && ancestor.multiRowAlign != null) {
            this.multiRowAlign = ancestor.multiRowAlign;
        }
        if(this.rubyType == -1) {
            this.rubyType = ancestor.rubyType;
        }
        if(this.fontSizeUnit == -1) {
            this.fontSizeUnit = ancestor.fontSizeUnit;
            // The size goes with its unit, so an inherited size keeps its meaning. For example, an
            // ancestor with unit 2 and size 12 replaces this node's fontSize even if that was
            // already nonzero.
            this.fontSize = ancestor.fontSize;
        }
        if(this.rubyAnnotation == null) {
            this.rubyAnnotation = ancestor.rubyAnnotation;
        }
        if(this.shearPercentage == Node.UNSPECIFIED) {
            this.shearPercentage = ancestor.shearPercentage;
        }
        if(!this.hasBackgroundColor && ancestor.hasBackgroundColor) {
            this.backgroundColor = ancestor.backgroundColor;
            this.hasBackgroundColor = true;
        }
        if(this.fontWeight == -1 && ancestor.fontWeight != -1) {
            this.fontWeight = ancestor.fontWeight;
        }
    }
}
