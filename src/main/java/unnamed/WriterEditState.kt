package unnamed

import com.brivaza.chatai.model.WriterEditOption

// The text argument is the option's starting text.
class WriterEditState(
        val option: WriterEditOption,
        text: String?
) {
    var text: String? = text
}
