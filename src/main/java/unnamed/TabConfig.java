/*
 * Groups an ItemGroup with a set of item names and a set of tag names. Both sets are kept by
 * reference as passed.
 */
package unnamed;

import java.util.Set;

public class TabConfig {
	public final ItemGroup group;
	public final Set<String> items;
	public final Set<String> tags;

	public TabConfig(ItemGroup group, Set<String> items, Set<String> tags) {
		this.group = group;
		this.items = items;
		this.tags = tags;
	}

	public ItemGroup getGroup() {
		return group;
	}

	public Set<String> getItems() {
		return items;
	}
}
