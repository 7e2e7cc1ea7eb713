/*
 * Wraps an AppCompatTextView and passes setLineHeight calls, unit and value unchanged, to its
 * static access$1201 method.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewHolder extends TextViewSuperCaller {
    public final androidx.appcompat.widget.AppCompatTextView textView;
    public TextViewHolder(androidx.appcompat.widget.AppCompatTextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public final void setLineHeight(int unit, float value) {
        AppCompatTextView.access$1201(this.textView, unit, value);
    }
}
