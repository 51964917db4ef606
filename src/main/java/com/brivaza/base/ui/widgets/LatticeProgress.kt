/*
 * Draws a horizontal progress bar of `lattice` equal segments separated by gaps a quarter of a
 * segment wide, with the outer ends rounded to half the content height. onDraw converts progress
 * into a fractional segment count. Segments wholly below that count are painted secondaryColor and
 * the rest progressColor. The segment holding the fraction gets a partial secondaryColor overlay.
 * Setters only store the value and post a redraw.
 */
package com.brivaza.base.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brivaza.base.R
import com.brivaza.base.utils.dpToPx
import java.util.Arrays

class LatticeProgress(
    context: Context, attrs: AttributeSet
) : View(context, attrs, 0, 0) {
    companion object {
        /**
         * Converted once with the system display metrics; at density 2 this is 30 px and
         * defaultHeight is 10 px.
         */
        val defaultSize = 15.dpToPx()
        val defaultHeight = defaultSize / 3
    }

    private val paint = Paint().also {
        it.style = Paint.Style.FILL
        it.isAntiAlias = true
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
    private val rectF = RectF()
    private val path = Path()
    var max = 100
    private var lattice = 10

    private var progress: Int = 0
    var progressColor: Int = Color.WHITE
    var secondaryColor: Int = Color.WHITE
    private lateinit var leftInnerRadius: FloatArray
    private lateinit var rightInnerRadius: FloatArray

    init {
        context.obtainStyledAttributes(attrs, R.styleable.latticeProgress).run {
            max = getInteger(R.styleable.latticeProgress_maxProgress, 100)
            progress = getInteger(R.styleable.latticeProgress_currentProgress, 53)
            lattice = getInteger(R.styleable.latticeProgress_lattice, 10)
            progressColor = getColor(R.styleable.latticeProgress_firstColor, Color.YELLOW)
            secondaryColor = getColor(R.styleable.latticeProgress_secondColor, Color.GREEN)
            // Every onDraw overwrites this with half the content height, so the bgCorner attribute
            // only matters until the first draw.
            setCornerRadius(getDimension(R.styleable.latticeProgress_bgCorner, 20f))
            recycle()
        }
    }

    fun setLattice(lattice: Int) {
        this.lattice = lattice
        postInvalidate()
    }

    /**
     * No clamping: values above max paint every segment secondaryColor, and negative values leave
     * every segment progressColor.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        postInvalidate()
    }

    private fun drawSegment(canvas: Canvas, rect: RectF, index: Int) {
        path.reset()
        // Index 0 is tested first, so with a single segment only its left corners are rounded.
        when (index) {
            0 -> {
                path.addRoundRect(rect, leftInnerRadius, Path.Direction.CW)
            }
            lattice - 1 -> {
                path.addRoundRect(rect, rightInnerRadius, Path.Direction.CW)
            }
            else -> {
                path.addRect(rect, Path.Direction.CW)
            }
        }
        canvas.drawPath(path, paint)
    }

    private fun setCornerRadius(radius: Float) {
        // Path.addRoundRect reads eight values as x/y pairs for top-left, top-right, bottom-right
        // and bottom-left; the left array sets pairs 0 and 3, the right array pairs 1 and 2.
        leftInnerRadius = FloatArray(8)
        Arrays.fill(leftInnerRadius, 0, 8, 0f)
        leftInnerRadius[0] = radius
        leftInnerRadius[1] = radius
        leftInnerRadius[6] = radius
        leftInnerRadius[7] = radius
        rightInnerRadius = FloatArray(8)
        Arrays.fill(rightInnerRadius, 0, 8, 0f)
        rightInnerRadius[2] = radius
        rightInnerRadius[3] = radius
        rightInnerRadius[4] = radius
        rightInnerRadius[5] = radius
    }

    override fun onDraw(canvas: Canvas) {
        //计算长度
        val measuredWidth =
            measuredWidth - paddingLeft - paddingRight
        // Content width holds lattice segments plus lattice-1 gaps of 0.25 segment: 490 px with 10
        // segments gives 490 / 12.25 = 40 px segments and 10 px gaps.
        val segmentWidth = measuredWidth.toFloat() / (lattice + (lattice - 1) * 0.25f)
        val measuredHeight =
            measuredHeight - paddingTop - paddingBottom
        setCornerRadius(measuredHeight / 2f)
        // Progress in segment units: max 100, progress 53 and 10 segments give 5.3, so segments
        // 0-4 are secondaryColor, segment 5 is progressColor with its left 0.3 overlaid, and
        // segments 6-9 are progressColor.
        val fraction = (progress * 1f / max) * lattice
        val top = paddingTop.toFloat()
        val bottom = paddingTop + measuredHeight.toFloat()
        for (index in 0 until lattice) {
            //color
            if (fraction < index + 1) {
                paint.color = progressColor
            } else {
                paint.color = secondaryColor
            }
            val left =
                paddingLeft + index * segmentWidth * 1.25f
            rectF.set(left, top, left + segmentWidth, bottom)
            drawSegment(canvas, rectF, index)
            // Only the segment whose index equals the integer part of fraction gets the overlay;
            // whole values such as 5.0 skip it because fraction is not above the index's
            // successor.
            if (fraction > index && (fraction.toInt()) == index) {
                rectF.set(
                    left,
                    top,
                    left + (fraction - index) * segmentWidth,
                    bottom
                )
                paint.color = secondaryColor
                drawSegment(canvas, rectF, index)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // AT_MOST and EXACTLY keep the offered width; only UNSPECIFIED computes one with
        // 0.2-segment gaps, e.g. 10 segments of 30 px give 300 + 54 = 354 px plus padding.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {

        } else {
            width =
                (paddingLeft + paddingRight + defaultSize * lattice) + ((lattice - 1) * defaultSize * 0.2f).toInt()
        }
        // Height is kept only for EXACTLY; AT_MOST also falls back to padding plus defaultHeight,
        // whatever size is offered.
        if (heightMode == MeasureSpec.EXACTLY) {

        } else {
            height =
                paddingBottom + paddingTop + defaultHeight
        }
        setMeasuredDimension(width, height)
    }
}
