/*
 * Named group holding an attribute map and a list of TagItem entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TagGroup {
	public String name;
	public final HashMap attributes = new HashMap<>(16);
	public List<TagItem> items = new ArrayList<>(16);
}
