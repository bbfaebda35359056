/*
 * Store whose values field holds a map, a deque, a string or null, depending on the constructor.
 * getFloat reads the map form and getTag reads the string form.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class PropertyStore implements TagProvider {
    public Object values;

    public PropertyStore(int type) {
        // Types 1 and 2 use a map, type 4 leaves the store empty, any other type uses a deque
        if (type == 1 || type == 2) {
            values = new HashMap<>();
        } else if (type != 4) {
            values = new ArrayDeque<>();
        }
    }

    public PropertyStore(String str) {
        values = str;
    }

    /**
     * Two-level lookup: obj selects an inner map, and str selects a float array whose first
     * element is returned. Example: {obj -> {"w" -> [2.5, 1.0]}} gives 2.5 for "w". A missing key,
     * a null array or an empty array gives NaN.
     */
    public float getFloat(String str, Object obj) {
        HashMap<String, float[]> hashMap;
        if (!((HashMap) values).containsKey(obj)) {
            return Float.NaN;
        }

        hashMap = (HashMap<String, float[]>) ((HashMap) values).get(obj);
        if (hashMap != null && hashMap.containsKey(str)) {
            float[] fArr = hashMap.get(str);
            if (fArr == null) {
                return Float.NaN;
            }
            if (fArr.length > 0) {
                return fArr[0];
            }
        }
        return Float.NaN;
    }

    @Override // unnamed.TagProvider
    public String getTag() {
        // Returns null for stores whose values were never set.
        return (String) values;
    }

    @Override // unnamed.TagProvider
    public void accept(TagConsumer consumer) {
    }

    public PropertyStore() {
    }
}
