/*
 * Mutable holder for a grid entry: a name, an icon URI, line and row values, selected and
 * clickable flags, padding and spacing sizes, and a list of child items.
 */
package unnamed;

import java.util.List;

public class GridItemData {
    /**
     * setItems and the full constructor store the caller's list reference as it is.
     */
    public List<ListItem> items;
    public int line;
    public String name;
    public String iconUri;
    public boolean selected;
    public boolean clickable;
    public int row;
    public int itemPadding;
    public int horizontalSpacing;
    public int verticalSpacing;

    /**
     * Leaves every field at its Java default, for the setters to fill in.
     */
    public GridItemData() {
    }

    public void setItems(List<ListItem> itemList) {
        this.items = itemList;
    }

    public int getLine() {
        return this.line;
    }

    public List<ListItem> getItems() {
        return this.items;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void setClickable(boolean flag) {
        this.clickable = flag;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public void setSelected(boolean flag) {
        this.selected = flag;
    }

    public void setRow(int i) {
        this.row = i;
    }

    public void setItemPadding(int i) {
        this.itemPadding = i;
    }

    public int getItemPadding() {
        return this.itemPadding;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public int getHorizontalSpacing() {
        return this.horizontalSpacing;
    }

    public String getIconUri() {
        return this.iconUri;
    }

    public String getName() {
        return this.name;
    }

    public int getRow() {
        return this.row;
    }

    public int getVerticalSpacing() {
        return this.verticalSpacing;
    }

    public void setHorizontalSpacing(int i) {
        this.horizontalSpacing = i;
    }

    public void setLine(int i) {
        this.line = i;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setVerticalSpacing(int i) {
        this.verticalSpacing = i;
    }

    /**
     * Sets only name, line and row; the icon URI and items stay null, both flags stay false and
     * the sizes stay 0.
     */
    public GridItemData(String str, int i, int i2) {
        this.name = str;
        this.line = i;
        this.row = i2;
    }

    /**
     * Argument order differs from the field order: str2 is the icon URI, z is selected, z2 is
     * clickable, i3 is padding, i4 is horizontal spacing and i5 is vertical spacing.
     */
    public GridItemData(String str, int i,
                        int i2, String str2, boolean z,
                        boolean z2, int i3, int i4,
                        int i5, List<ListItem> itemList) {
        this.name = str;
        this.line = i;
        this.row = i2;
        this.iconUri = str2;
        this.selected = z;
        this.itemPadding = i3;
        this.horizontalSpacing = i4;
        this.verticalSpacing = i5;
        this.items = itemList;
        this.clickable = z2;
    }
}
