/*
 * Registry listener that pairs a Handle with a name, both fixed at construction.
 */
package unnamed;

public class NamedHandle implements Registry.Listener {
	
	public final Handle handle;
	public final String name;
	
	public NamedHandle(Handle handle, String name) {
		this.handle = handle;
		this.name = name;
	}
}
