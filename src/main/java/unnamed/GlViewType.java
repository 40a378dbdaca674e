/*
 * The two GL-backed view kinds: texture view or surface view.
 */
package unnamed;

public enum GlViewType {
	GL_TEXTURE_VIEW,
	GL_SURFACE_VIEW
}
