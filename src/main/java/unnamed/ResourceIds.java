/*
 * Holds five constant int arrays of one to fourteen entries. Because the arrays are public, their
 * elements can still be changed by any code that reads these fields.
 */
package unnamed;

public final class ResourceIds {
   public static final int[] attrIdsPrimary = new int[]{
      2130968711,
      2130968715,
      2130968716,
      2130968717,
      2130968899,
      2130968900,
      2130968901,
      2130968902,
      2130968903,
      2130968904,
      2130968905,
      2130968906,
      2130968907,
      2130969287
   };
   public static final int[] attrIdsLabel = new int[]{
      2130969804
   };
   public static final int[] attrIdsTint = new int[]{
       2130969690
   };
   public static final int[] attrIdsPair = new int[]{
       2130969865,
       2130969866
   };
   public static final int[] attrIdsQuad = new int[]{
      2130968725,
      2130968726,
      2130968728,
      2130969646
   };
}
