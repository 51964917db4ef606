/*
 * Spinner listener that stores the chosen input type into the option, picked by list position.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import cn.belnoro.android.aop.GravityEngineAutoTrackHelper
import com.brivaza.chatai.model.AiOptionInputType
import com.brivaza.chatai.model.WriterEditOption

class OptionSpinnerListener(
    val option: WriterEditOption,
    val inputTypes: Array<AiOptionInputType>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position indexes inputTypes directly, so the array must match the spinner's item order;
        // a position past its end throws.
        option.inputType = inputTypes[position]
        GravityEngineAutoTrackHelper.trackListView(parent, view, position)
    }
    /**
     * Clearing the selection leaves the option's input type as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
