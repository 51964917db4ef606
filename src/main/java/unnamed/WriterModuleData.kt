package unnamed

import com.brivaza.chatai.model.WriterDataType
import com.brivaza.chatai.model.WriterModel

/**
 * List item wrapping one WriterModel; its type is always MODULE.
 */
class WriterModuleData(val module: WriterModel) : WriterListItem {
    override fun type(): WriterDataType {
        return WriterDataType.MODULE
    }
}
