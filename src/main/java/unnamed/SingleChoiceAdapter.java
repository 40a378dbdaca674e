/*
 * Backs a single-choice list inside a MaterialDialog: it binds each item to a radio-button row,
 * tracks one selected index and reports the choice through the selection callback. A click either
 * reports the item at once or, when waitForPositiveButton is set and the dialog has action
 * buttons, only enables the positive button and leaves the reporting to onPositiveButtonClicked.
 * Selection changes reach RecyclerView as check and uncheck payloads, so only the radio buttons of
 * the two affected rows flip instead of whole rows being rebound.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.internal.list.CheckPayload;
import com.afollestad.materialdialogs.internal.list.UncheckPayload;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.utils.ColorsKt;
import com.afollestad.materialdialogs.utils.MDUtil;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class SingleChoiceAdapter extends RecyclerView.Adapter<ChoiceViewHolder> implements ListAdapterCallback<CharSequence, Function3<? super MaterialDialog, ? super Integer, ? super CharSequence, ? extends Unit>> {
    public MaterialDialog dialog;
    public List<? extends CharSequence> items;
    public final boolean waitForPositiveButton;
    public Function3<? super MaterialDialog, ? super Integer, ? super CharSequence, Unit> selection;
    /**
     * The current choice; onPositiveButtonClicked treats -1 or less as no selection.
     */
    public int selectedIndex;
    /**
     * Never null after construction; rows whose index appears here are bound as disabled.
     */
    public int[] disabledIndices;

    /**
     * Selects the row first, so its radio button is checked before any callback or dismissal. With
     * waitForPositiveButton set but no action buttons, control falls through to the immediate
     * path, so the choice is still reported.
     */
    public final void onItemClicked(int index) {
        this.setSelectedIndex(index);
        if (this.waitForPositiveButton && DialogActionExtKt.hasActionButtons(this.dialog)) {
            DialogActionExtKt.setActionButtonEnabled(this.dialog, WhichButton.POSITIVE, true);
        } else {
            if (selection != null) {
                selection.invoke(this.dialog, index, items.get(index));
            }

            // Auto-dismiss applies only when there are no action buttons, so a dialog with buttons
            // stays open for them.
            if (this.dialog.getAutoDismissEnabled() && !DialogActionExtKt.hasActionButtons(this.dialog)) {
                this.dialog.dismiss();
            }

        }
    }

    @Override
    public void onPositiveButtonClicked() {
        // Reports the index that is current when the button is pressed, so clicks made before
        // pressing replace earlier ones.
        if (this.selectedIndex > -1) {
            if (selection != null) {
                selection.invoke(this.dialog, this.selectedIndex, items.get(this.selectedIndex));
            }

        }
    }

    public void setDisabledIndices(int[] indices) {
        IntrinsicsKt.checkNotNullParameter(indices, "indices");
        this.disabledIndices = indices;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Choosing the current index again does nothing. Otherwise, moving from 2 to 5, for example,
     * sends UncheckPayload for row 2 and CheckPayload for row 5, which the payload bind turns into
     * two radio-button updates.
     */
    public final void setSelectedIndex(int index) {
        if (index != this.selectedIndex) {
            int previousIndex = this.selectedIndex;
            this.selectedIndex = index;
            this.notifyItemChanged(previousIndex, UncheckPayload.INSTANCE);
            this.notifyItemChanged(index, CheckPayload.INSTANCE);
        }

    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int index) {
        IntrinsicsKt.checkNotNullParameter(holder, "holder");
        // Searches disabledIndices linearly for each bound row.
        holder.setEnabled(!ArraysKt.contains(this.disabledIndices, index));
        holder.getRadioButton().setChecked(this.selectedIndex == index);
        holder.getTextView().setText(items.get(index));
        View itemView = holder.itemView;
        IntrinsicsKt.checkNotNullState(itemView, "holder.itemView");
        itemView.setBackground(DialogListExtKt.getItemSelector(this.dialog));
        if (this.dialog.getBodyFont() != null) {
            holder.getTextView().setTypeface(this.dialog.getBodyFont());
        }

    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IntrinsicsKt.checkNotNullParameter(parent, "parent");
        View view = MDUtil.INSTANCE.inflate(parent, this.dialog.getContext(), R.layout.md_listitem_singlechoice);
        ChoiceViewHolder holder = new ChoiceViewHolder(view, this);
        MDUtil.INSTANCE.maybeSetTextColor(holder.getTextView(), this.dialog.getContext(), R.attr.md_color_content, null);
        // Resolves the checked (md_color_widget) and unchecked colors from the dialog's theme and
        // builds a tint selector from them for the radio button.
        int[] attributes = new int[]{R.attr.md_color_widget, R.attr.md_color_widget_unchecked};
        int[] colors = ColorsKt.resolveColors(this.dialog, attributes, null);
        AppCompatRadioButton radioButton = holder.getRadioButton();
        MDUtil inflater = MDUtil.INSTANCE;
        Context context = this.dialog.getContext();
        int checkedColor = colors[0];
        CompoundButtonCompat.setButtonTintList(radioButton, inflater.createColorSelector(context, colors[1], checkedColor));
        return holder;
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int index, List<Object> payloads) {
        IntrinsicsKt.checkNotNullParameter(holder, "holder");
        IntrinsicsKt.checkNotNullParameter(payloads, "payloads");
        // Only the first payload is inspected; anything other than check or uncheck, including an
        // empty payload list, goes to the superclass, which performs the full bind above.
        Object payload = CollectionsKt.firstOrNull(payloads);
        if (IntrinsicsKt.areEqual(payload, CheckPayload.INSTANCE)) {
            holder.getRadioButton().setChecked(true);
        } else if (IntrinsicsKt.areEqual(payload, UncheckPayload.INSTANCE)) {
            holder.getRadioButton().setChecked(false);
        } else {
            super.onBindViewHolder(holder, index, payloads);
        }

    }

    /**
     * A null selection keeps the existing callback; the selected index is left as it is, even if
     * the new list is shorter.
     */
    public void updateItems(List<? extends CharSequence> items, Function3<? super MaterialDialog, ? super Integer, ? super CharSequence, Unit> selection) {
        IntrinsicsKt.checkNotNullParameter(items, "items");
        this.items = items;
        if (selection != null) {
            this.selection = selection;
        }

        this.notifyDataSetChanged();
    }

    public SingleChoiceAdapter(MaterialDialog dialog, List<? extends CharSequence> items, int[] disabledIndices, int initialSelection, boolean waitForPositiveButton, Function3<? super MaterialDialog, ? super Integer, ? super CharSequence, Unit> selection) {
        super();
        IntrinsicsKt.checkNotNullParameter(dialog, "dialog");
        IntrinsicsKt.checkNotNullParameter(items, "items");
        this.dialog = dialog;
        this.items = items;
        this.waitForPositiveButton = waitForPositiveButton;
        this.selection = selection;
        this.selectedIndex = initialSelection;
        // A null array becomes an empty one, so the contains check in the bind never receives
        // null; initialSelection is kept as given, so -1 starts with nothing selected.
        this.disabledIndices = disabledIndices == null ? new int[0] : disabledIndices;
    }
}
