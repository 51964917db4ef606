/*
 * Keeps a WriterEditOption's extras in step with the edited text. After each change the whole text
 * is trimmed, full-width commas become ASCII ones, and the non-blank pieces become the list.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.brivaza.chatai.model.WriterEditOption

class EditOptionWatcher(@JvmField val option: WriterEditOption) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Blank text sets extras to null. As an example, "a，b,, c" becomes ["a", "b", " c"], because
     * the pieces are not trimmed one by one.
     */
    override fun afterTextChanged(s: Editable?) {
        // full-width and ASCII commas both separate the extras
        option.extras =
            if (StringUtils.isBlank(s.toString())) null else StringUtils.replace(
                    s.toString().trim(),
                    "，",
                    ",",
                    false
                ).split(",").asIterable().filter { !StringUtils.isBlank(it) }
    }
}
