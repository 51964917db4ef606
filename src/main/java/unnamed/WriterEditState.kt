package unnamed

import com.brivaza.chatai.model.WriterEditOption

// The text argument is not stored; text always starts out as null.
class WriterEditState(
        val option: WriterEditOption,
        text: String?
) {
    var text: String? = null
}
