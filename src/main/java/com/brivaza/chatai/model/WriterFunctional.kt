/*
 * Describes one writing function and builds its prompt. editCheck returns the first failure among
 * the fields, then among each option's own checks. format rejects values outside an option's
 * length bounds, joins the non-empty values in formatIndex order through each option's template,
 * and puts the result at this template's placeholder.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.hasContent
import unnamed.OptionValue

@Keep
class WriterFunctional(
    var id: String,
    var title: String,
    var desc: String,
    var info: String,
    var role: String? = "你是一个智能创作助手",
    var format: String,
    var icon: String? = null,
    val options: List<AIOption>,
) {
    fun editCheck(): Rest<String> {
        return when {
            title.isBlank() -> {
                Rest.fail(msg = "标题不能为空")
            }

            info.isBlank() -> {
                Rest.fail(msg = "简介不能为空")
            }

            desc.isBlank() -> {
                Rest.fail(msg = "附加信息不能为空")
            }

            // The template must contain PLACE_HOLDER, because format() puts the joined option text
            // there.
            format.isBlank() || !format.contains(PLACE_HOLDER) -> {
                Rest.fail(msg = "模板必须包含$PLACE_HOLDER")
            }

            else -> {
                if (options.isEmpty()) {
                    Rest.success("成功")
                } else {
                    // Stops at the first option whose check fails, so later options are not
                    // checked.
                    options.forEach {
                        val res: Rest<String> = it.editCheck()
                        if (!res.isSuccess) {
                            return res
                        }
                    }
                    Rest.success("成功")
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WriterFunctional) return false

        // Only id decides equality and hashCode, so instances with the same id match in sets and
        // maps.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun title(): String {
        return title
    }

    companion object {
        const val PLACE_HOLDER = "###"
    }

    fun format(list: List<OptionValue>): Rest<String> {
        //检查 选项参数是否合法
        list.forEach {
            // A null value counts as length 0, so it fails any minLen above 0.
            val length = it.value?.length ?: 0
            val res: Rest<String> = if (length < it.option.minLen || length > it.option.maxLen) {
                Rest.fail(msg = "${it.option.title} 的值长度须不小于${it.option.minLen}, 不大于${it.option.maxLen}")
            } else {
                Rest.success("成功")
            }
            if (!res.isSuccess) {
                return res
            }
        }

        //1.按照 formatIndex从小到大排序
        val formatRegs = list.sortedWith(FormatIndexComparator()).filter {
            it.value.hasContent()
        }.joinToString("") { it.option.format.replace(PLACE_HOLDER, "%s").format(it.value) }
        return Rest.success(format.replace(PLACE_HOLDER, "%s").format(formatRegs))
    }

    /**compare formatIndex*/
    class FormatIndexComparator : Comparator<OptionValue> {
        override fun compare(p0: OptionValue, p1: OptionValue): Int {
            return compareValues(p0.option.formatIndex, p1.option.formatIndex)
        }

    }

    fun getIconUrl(): String {
        // With no icon, falls back to a bundled asset named by id, e.g. id poem gives
        // writer/poem.png.
        return icon ?: ("file:///android_asset/writer/${id}" + ".png")
    }

}
