package com.brivaza.chatai.ui.activity

class ClearHistoryAction(private val activity: PaintActivity) : () -> Unit {

    override fun invoke() {
        activity.getViewModel().apply {
            // Does nothing when no model is loaded yet.
            getModel()?.also { model ->
                clearHistory(model)
            }
        }
    }

}
