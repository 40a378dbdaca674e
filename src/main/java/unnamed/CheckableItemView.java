/*
 * Switches an icon view, and an optional label view, between checked and unchecked drawable and
 * text resources. Builder looks the views up by id in an Activity and collects the resources, and
 * build() shows the unchecked state at once. onClick flips the state through setChecked, which
 * redraws only when the value really changes. Builder has setters only for the texts, so the icon
 * resources come from its public fields.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * 对两个状态进行切换的 View ,  启用/禁用等
 */
public class CheckableItemView {
    public ImageView iconView;

    public TextView labelView;

    public boolean isChecked = false;

    @StringRes
    public int checkedTextRes;

    @StringRes
    public int uncheckedTextRes;

    @DrawableRes
    public int checkedIconRes;

    @DrawableRes
    public int uncheckedIconRes;


    /**
     * iconView must be non-null because its image is set unconditionally below. labelView may be
     * null, in which case only the icon changes.
     */
    public CheckableItemView(CheckableItemView.Builder builder) {
        iconView = builder.iconView;
        this.labelView = builder.labelView;
        this.checkedIconRes = builder.checkedIconRes;
        this.checkedTextRes = builder.checkedTextRes;
        this.uncheckedIconRes = builder.uncheckedIconRes;
        this.uncheckedTextRes = builder.uncheckedTextRes;

        if (labelView != null) {
            labelView.setText(uncheckedTextRes);
        }
        iconView.setImageResource(uncheckedIconRes);
    }

    /**
     * Shows or hides the icon's parent, so the icon must already be attached to a parent View.
     */
    public void setContainerVisibility(final int visibility) {
        ((View) this.iconView.getParent()).setVisibility(visibility);
    }

    public void onClick() {
        setChecked(!isChecked);
    }

    /**
     * notice change
     */
    public void setChecked(boolean checked) {
        // XOR is true only when the values differ. For example, false ^ true stores true and
        // redraws, while setting the current value again leaves both state and views untouched.
        if (isChecked ^ checked) {
            isChecked = checked;
            toggle();
        }
    }

    /**
     * Does not flip isChecked. It only redraws both views from the current value.
     */
    public void toggle() {
        iconView.setImageResource(
                isChecked ? checkedIconRes : uncheckedIconRes);

        if (labelView != null) {
            labelView.setText(
                    isChecked ? checkedTextRes : uncheckedTextRes);
        }
    }

    public static class Builder {
        public ImageView iconView;
        public TextView labelView;
        @StringRes
        public int checkedTextRes;
        @StringRes
        public int uncheckedTextRes;
        @DrawableRes
        public int checkedIconRes;
        @DrawableRes
        public int uncheckedIconRes;

        public Activity mContext;

        public Builder(Activity context) {
            mContext = context;
        }

        public Builder setIconView(@IdRes int iconViewId) {
            // findViewById yields null when the id is not in the Activity's layout, and build()
            // then fails on the icon.
            this.iconView = mContext.findViewById(iconViewId);
            return this;
        }

        public Builder setLabelView(@IdRes int labelViewId) {
            this.labelView = mContext.findViewById(labelViewId);
            return this;
        }

        public Builder setCheckedText(@StringRes int checkedTextRes) {
            this.checkedTextRes = checkedTextRes;
            return this;
        }

        public Builder setUncheckedText(@StringRes int uncheckedTextRes) {
            this.uncheckedTextRes = uncheckedTextRes;
            return this;
        }

        public CheckableItemView build() {
            return new CheckableItemView(this);
        }
    }
}
