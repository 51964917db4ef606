/*
 * Describes one editable writer input option: input type, title, example, extra choices, template
 * and length limits. editCheck validates the setup, and result applies a value to the template
 * through String.format.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep
import com.brivaza.base.bean.Rest

@Keep
class WriterEditOption(
    var inputType: AiOptionInputType,
    var title: String,
    var example: String?,
    var extras: List<String>?,
    var format: String,
    var maxLen: Int = 300,
    var minLen: Int = 0,
    var formatIndex: Int = 0
) {

    fun editCheck(): Rest<String> {
        return when {
            title.isBlank() -> Rest.failWithMsg("标题不能为空")
            // The template must contain the ### marker.
            format.isBlank() || !format.contains("###") -> Rest.failWithMsg("模板必须包含###")
            // Choice-based input types need a non-empty extras list to pick from.
            inputType == AiOptionInputType.SELECTION ||
                    inputType == AiOptionInputType.MULTI_OPTION ||
                    inputType == AiOptionInputType.SINGLE_OPTION -> {
                if (extras.isNullOrEmpty()) {
                    Rest.failWithMsg("输入类型为 ${inputType.displayName} 时候，额外数据不能为空")
                } else Rest.success2("成功")
            }

            else -> Rest.success2("成功")
        }
    }

    fun result(value: String): String {
        // The value fills the template's format specifiers. A specifier that one string argument
        // cannot satisfy makes String.format throw.
        return String.format(format, value)
    }
}
