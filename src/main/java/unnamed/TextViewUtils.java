package unnamed;

import android.widget.TextView;

/**
 * Sets a TextView's text to two joined strings.
 */
public final class TextViewUtils {
    public static void setConcatenatedText(String text1, String text2, TextView textView) {
        // A null piece is written as "null".
        textView.setText(text1 + text2);
    }
}
