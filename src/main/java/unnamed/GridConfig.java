/*
 * Mutable holder of grid layout numbers (spacing, columns, rows and a row cap), each read back
 * through a plain getter.
 */
package unnamed;

public final class GridConfig {

	public int spacing;

	public int columns;
	public int rows;
	public int maxRows;

	public int getSpacing() {
		return this.spacing;
	}

	public int getRows() {
		return this.rows;
	}

	public int getColumns() {
		return this.columns;
	}

	public int getMaxRows() {
		return this.maxRows;
	}
}
