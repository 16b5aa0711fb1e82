/*
 * Sets a view holder's item view to a fixed visibility code unless suppressed. After suppress is
 * called, applyVisibility no longer changes the view, but showView still sets it to 0, which is
 * View.VISIBLE.
 */
package unnamed;

public final class VisibilityToggle extends ToggleBase {
    public final byte visibility;
    public boolean suppressed;
    public final ViewHolder view;

    public VisibilityToggle(ViewHolder viewHolder, int i) {
        this.view = viewHolder;
        this.visibility = (byte) i;
        this.suppressed = false;
    }

    @Override // unnamed.ToggleBase
    public final void applyVisibility() {
        if (this.suppressed) {
            return;
        }
        this.view.itemView.setVisibility(this.visibility);
    }

    @Override // unnamed.ToggleBase
    public final void suppress() {
        this.suppressed = true;
    }

    @Override // unnamed.ToggleBase
    public final void showView() {
        this.view.itemView.setVisibility(0);
    }
}
