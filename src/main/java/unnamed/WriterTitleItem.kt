/*
 * List item that carries a title string and reports its type as WriterDataType.TITLE.
 */
package unnamed

import com.brivaza.chatai.model.WriterDataType

class WriterTitleItem(@JvmField val title:String) :WriterListItem{
    override fun type() = WriterDataType.TITLE
}
