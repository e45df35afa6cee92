/*
 * Shows text cut to a character limit with a tappable label that expands it to full length, and a
 * second label that collapses it again. Each setText call stores the raw text and a precomputed
 * shortened copy, then updateText builds the visible string from the collapsed flag and hands it
 * to the base TextView. Taps flip the flag and rebuild the text, and changing trimLength
 * recomputes the shortened copy in the same way.
 */
package com.privetia.app.ui.social

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.privetia.app.R

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Raw text from the last setText call; the decorated string shown on screen is never stored
     * back here.
     */
    private var originalText: CharSequence? = null
    private var trimmedText: CharSequence? = null
    private var bufferType: BufferType? = null

    // 单独保存截断长度，初始化时直接赋值而不触发 setter 中的刷新
    private var trimLengthValue: Int = 110

    var trimLength: Int
        get() = trimLengthValue
        set(value) {
            // Recomputing the shortened copy before redrawing keeps the cut in step with the new
            // limit.
            trimLengthValue = value
            trimmedText = trimText(originalText)
            updateText()
        }

    private val defaultTrimLength = 110
    private val ellipsis = "..."
    private val expandLabel = " 查看更多"
    private val collapseLabel = " 收起"

    private var collapsed = true

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0)
        try {
            // 从自定义属性中读取截断长度
            trimLengthValue = typedArray.getInt(10, defaultTrimLength)
        } finally {
            typedArray.recycle()
        }

        // A tap anywhere on the view toggles between short and full text, not only a tap on the
        // label.
        setOnClickListener { onToggleClick() }

        // The condition holds on API O and later, where inter-word justification is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
    }

    fun onToggleClick() {
        toggleState()
    }

    private fun trimText(text: CharSequence?): CharSequence {
        if (text == null) return ""
        // Text at or below the limit is returned as is. Example: with a limit of 110, a
        // 150-character text keeps characters 0 to 109 plus the ellipsis, giving 113 characters; a
        // limit of 0 leaves only the ellipsis.
        if (text.isEmpty() || text.length <= trimLength) return text

        return SpannableStringBuilder(text, 0, trimLength).append(ellipsis)
    }

    /**
     * True only when expanded and longer than the limit, so the collapse label is added only to
     * text that was actually cut.
     */
    private fun canTrim(): Boolean = !collapsed && (originalText?.length ?: 0) > trimLength
    private fun isOverTrimLength(): Boolean = (originalText?.length ?: 0) > trimLength

    private fun getDisplayableText(): CharSequence {
        // Collapsed long text gets the shortened copy plus the expand label, expanded long text
        // gets the full text plus the collapse label, and text within the limit is shown unchanged
        // with no label.
        return if (collapsed && isOverTrimLength()) {
            val t = trimmedText
            if (t != null) appendExpandLink(t) else ""
        } else if (!collapsed && canTrim()) {
            val o = originalText
            if (o != null) appendCollapseLink(o) else ""
        } else {
            originalText ?: ""
        }
    }

    private fun appendExpandLink(text: CharSequence?): CharSequence {
        val builder = SpannableStringBuilder(text ?: "")
        builder.append(expandLabel) // append 支持链式调用，按预期返回相同的构建器
        // The span covers exactly the appended label: for a 113-character shortened text and the
        // 5-character expand label it runs from 113 to 118.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) { toggleState() }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#F54100")
            }
        }, builder.length - expandLabel.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }

    private fun appendCollapseLink(text: CharSequence?): CharSequence {
        val builder = SpannableStringBuilder(text ?: "")
        builder.append(collapseLabel) // append 支持链式调用
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) { toggleState() }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#F54100")
            }
        }, builder.length - collapseLabel.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }

    private fun toggleState() {
        collapsed = !collapsed
        updateText()
    }

    /**
     * super.setText keeps the decorated string from passing through the override below, which
     * would otherwise overwrite originalText with it; the buffer type from the last setText call
     * is reused.
     */
    private fun updateText() {
        // 调用 AppCompatTextView 的 setText（super.setText），因为我们在对标准文本视图的行为进行重写。
        super.setText(getDisplayableText(), bufferType)
    }

    // 在调用 setText 前对 type 和 buffer 进行覆盖，以保持标准行为
    override fun setText(text: CharSequence?, type: BufferType?) {
        originalText = text
        trimmedText = trimText(text)
        bufferType = type
        updateText()
    }
}
