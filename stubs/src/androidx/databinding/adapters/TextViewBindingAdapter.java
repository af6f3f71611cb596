// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Plain text equal to what is shown is skipped, so the cursor and listeners are left alone.
        if (!(text instanceof Spanned) && text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
