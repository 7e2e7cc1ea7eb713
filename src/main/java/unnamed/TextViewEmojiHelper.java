/*
 * Passes emoji handling for a TextView to an EmojiTextHelper only once EmojiCompatState reports
 * ready. Before that, filters come back unchanged, all-caps changes are ignored, and setEnabled
 * only records the flag in the delegate's field.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class TextViewEmojiHelper extends EmojiHelperBase {
   public final EmojiTextHelper delegate;

    public TextViewEmojiHelper(TextView textView) {
      super();
      this.delegate = new EmojiTextHelper(textView);
   }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
      return !EmojiCompatState.isReady() ? filters : this.delegate.getFilters(filters);
   }

    @Override
    public final boolean isEnabled() {
      // Reads the field directly, so it also reflects values stored before readiness.
      return this.delegate.enabled;
   }

    @Override
    public final void setAllCaps(boolean allCaps) {
      if (EmojiCompatState.isReady()) {
         this.delegate.setAllCaps(allCaps);
      }
   }

    @Override
    public final void setEnabled(boolean enabled) {
      if (!EmojiCompatState.isReady()) {
         this.delegate.enabled = enabled;
      } else {
         this.delegate.setEnabled(enabled);
      }

   }
}
