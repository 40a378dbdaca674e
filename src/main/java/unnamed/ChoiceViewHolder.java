/*
 * Binds the two views of a single-choice row and sends row clicks to the adapter by position;
 * setEnabled lets the adapter grey out a row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a SingleChoiceAdapter: a radio button and its text; a click on the row selects it.
 */
public final class ChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppCompatRadioButton radioButton;
    public final TextView textView;
    public final SingleChoiceAdapter adapter;

    public ChoiceViewHolder(View itemView, SingleChoiceAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        // The listener is on the whole row, so a tap on the text or the radio button's
        // surroundings selects it too.
        itemView.setOnClickListener(this);
        this.radioButton = itemView.findViewById(R.id.md_control);
        this.textView = itemView.findViewById(R.id.md_title);
    }

    public final AppCompatRadioButton getRadioButton() {
        return this.radioButton;
    }

    public final TextView getTextView() {
        return this.textView;
    }

    /**
     * All three views change together, so a disabled row both looks disabled and ignores taps.
     */
    public final void setEnabled(boolean enabled) {
        this.itemView.setEnabled(enabled);
        this.radioButton.setEnabled(enabled);
        this.textView.setEnabled(enabled);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row is being removed or
        // rebound; the adapter receives that value as is.
        this.adapter.onItemClicked(getAdapterPosition());
    }
}
