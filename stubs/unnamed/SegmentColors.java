// Stands in for compose-foundation's ContextMenuColors.
package unnamed;

public final class SegmentColors {
    public final long containerColor, textColor, selectedTextColor, iconColor, selectedIconColor;

    public SegmentColors(long containerColor, long textColor, long selectedTextColor, long iconColor, long selectedIconColor) {
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        this.iconColor = iconColor;
        this.selectedIconColor = selectedIconColor;
    }
}
