/*
 * Specializes BaseModelHolder to WriterModel and adds nothing else.
 */
package unnamed

import com.brivaza.chatai.model.WriterModel

class WriterModelHolder : BaseModelHolder<WriterModel>()
