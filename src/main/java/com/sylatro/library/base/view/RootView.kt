/*
 * Builds a screen frame: a RelativeLayout that inflates a title bar at construction, pins it to
 * the top, and keeps references to the bar's children (back image and text, title, right texts and
 * images, divider line). Content added through addContentView is placed below the bar's id and
 * stretched to the bottom. The bar exists from construction, so the methods that use !! on
 * titleBar can be called at any time. The show, hide and set methods then change visibility, text,
 * images, colors and click listeners on those stored children, and several of them also make the
 * bar visible. addTitleBar swaps only the bar view, while the stored child references are never
 * reassigned.
 */
package com.sylatro.library.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylatro.library.R

class RootView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * This shadows View.getContext(), and only showWhiteTitle reads it; every other method calls
     * getContext().
     */
    private var context: Context? = null
    var titleBar: View? = null
        /**
         * The getter is renamed on the JVM so it does not clash with the explicit getTitleBar()
         * below. The setter is private, so outside callers replace the bar only through
         * addTitleBar.
         */
        @JvmName("titleBarView") get
        private set
    private var topLayout: RelativeLayout? = null
    private var backImage: ImageView? = null
    private var backLayout: View? = null
    private var backText: TextView? = null
    private var titleText: TextView? = null
    private var rightText: TextView? = null
    private var rightSecondText: TextView? = null
    private var rightImage: ImageView? = null
    private var rightImageSecond: ImageView? = null
    /**
     * Holds the view from the most recent addContentView call. A second call adds another view
     * without removing the first.
     */
    private var contentView: View? = null
    private var titleLine: View? = null


    init {
        this.context = context
        setBackgroundColor(resources.getColor(R.color.transparent))
        initViews()

    }

    /**
     * Besides building the params, this stamps R.id.title_bar_layout on the current titleBar,
     * which the BELOW rules in addContentView point at. It must run after titleBar is assigned, or
     * the !! throws.
     */
    private fun getTitleBarLayoutParams(): LayoutParams {
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(ALIGN_PARENT_TOP)
        titleBar!!.id = R.id.title_bar_layout

        return params
    }

    private fun initViews() {
        // With a null parent, any root layout params in title_layout are dropped and replaced by
        // the MATCH_PARENT by WRAP_CONTENT params built above.
        titleBar = LayoutInflater.from(getContext()).inflate(R.layout.title_layout, null)
        val titleBarLayoutParams = getTitleBarLayoutParams()
        titleBar!!.visibility = View.VISIBLE
        addView(titleBar, titleBarLayoutParams)
        // Each child is looked up once. Every as-cast throws if its id is missing from
        // title_layout, while backLayout and titleLine are not cast and can stay null.
        topLayout = titleBar!!.findViewById<RelativeLayout>(R.id.rl_top) as RelativeLayout
        backImage = titleBar!!.findViewById<ImageView>(R.id.back) as ImageView
        backLayout = titleBar!!.findViewById(R.id.rl_back)
        backText = titleBar!!.findViewById<TextView>(R.id.back_text) as TextView
        titleText = titleBar!!.findViewById<TextView>(R.id.title) as TextView
        rightText = titleBar!!.findViewById<TextView>(R.id.right_text) as TextView
        rightSecondText = titleBar!!.findViewById<TextView>(R.id.right_second_text) as TextView
        rightImage = titleBar!!.findViewById<ImageView>(R.id.right_image) as ImageView
        rightImageSecond = titleBar!!.findViewById<ImageView>(R.id.right_image_second) as ImageView
        titleLine = titleBar!!.findViewById(R.id.title_line)
    }

    /**
     * 添加主视图
     *
     * @param layoutResId 主视图ID
     */
    fun addContentView(layoutResId: Int) {
        // Inflated with a null parent as well, so only the params built below apply.
        contentView = LayoutInflater.from(getContext()).inflate(layoutResId, null)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // addTitleBar gives any replacement bar the same id, so this rule keeps holding after a
        // swap.
        params.addRule(BELOW, titleBar!!.id)
        // Together with BELOW, the content stretches from the bottom of the bar to the bottom of
        // this view.
        params.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        addView(contentView, params)
    }

    /**
     * 添加主视图
     *
     * @param view 主视图
     */
    fun addContentView(view: View?) {
        // The view is added as is, and the params below replace any it already carried.
        contentView = view
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.addRule(BELOW, titleBar!!.id)
        params.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        addView(contentView, params)
    }

    /**
     * 替换标题栏布局
     *
     * @param titleBar
     */
    fun addTitleBar(titleBar: View?) {
        // The new bar goes through getTitleBarLayoutParams, so it gets the same top rule and id,
        // and a null argument throws there. The stored child fields are not refreshed, so show and
        // hide calls keep acting on the old bar's children.
        removeView(this.titleBar)
        this.titleBar = titleBar
        val titleBarLayoutParams = getTitleBarLayoutParams()
        addView(this.titleBar, titleBarLayoutParams)
    }

    fun getRightTextView(): TextView? {
        return rightText
    }

    /** Property form of [getRightTextView]. */
    val rightTextView: TextView?
        @JvmName("rightTextViewValue") get() = rightText

    fun getTitleBar(): View? {
        return titleBar
    }

    /**
     * INVISIBLE keeps the icon's space in the bar, unlike hideLine and hideTitleBar, which use
     * GONE.
     */
    fun hideBackImg() {
        backImage?.visibility = View.INVISIBLE
    }

    fun hideBackTxt() {
        backText?.visibility = View.INVISIBLE
    }

    fun hideLine() {
        titleLine?.visibility = View.GONE
    }

    /**
     * 隐藏标题栏右图标
     */
    fun hideRightImg() {
        rightImage?.visibility = View.INVISIBLE
    }

    /**
     * 隐藏标题栏右图标2
     */
    fun hideRightImg2() {
        rightImageSecond?.visibility = View.INVISIBLE
    }

    fun hideRightTxt() {
        rightText?.visibility = View.INVISIBLE
    }

    /**
     * 隐藏标题栏
     */
    fun hideTitleBar() {
        titleBar!!.visibility = View.GONE
    }

    /**
     * 设置标题栏背景色
     *
     * @param color
     */
    fun setTitleBarBackgroundColor(color: Int) {
        // The argument is a color resource id resolved through ContextCompat, as in setTitleColor.
        // setBackTxtColor and setRightTxtColor instead take an already resolved color int, e.g.
        // Color.WHITE rather than R.color.white.
        titleBar!!.setBackgroundColor(ContextCompat.getColor(getContext(), color))
    }

    fun setBackImg(resourceId: Int) {
        backImage?.setImageResource(resourceId)
    }

    fun setTitleColor(color: Int) {
        titleText?.setTextColor(ContextCompat.getColor(getContext(), color))
    }

    fun setBackTxtColor(color: Int) {
        backText?.setTextColor(color)
    }

    fun setRightTxtColor(color: Int) {
        rightText!!.setTextColor(color)
    }


    fun showBackImg() {
        backImage?.visibility = View.VISIBLE
    }

    fun showBackImg(resource: Int) {
        // The let only guards against null; inside it, the field is read again with !!.
        backImage?.let {
            backImage!!.visibility = View.VISIBLE
            backImage!!.setImageResource(resource)
        }
    }

    /**
     * The listener goes on both the back container and the image, so a tap on either fires it. The
     * backLayout!! throws if rl_back was not found.
     */
    fun showBackImg(listener: OnClickListener?) {
        backImage?.let {
            showBackImg()
            backLayout!!.setOnClickListener(listener)
            backImage!!.setOnClickListener(listener)
        }

    }

    fun showBackTxt(backTxt: String?) {
        backText?.let {
            backText!!.visibility = View.VISIBLE
            backText!!.text = backTxt
        }
    }

    /**
     * 显示返回文字
     *
     * @param backTxt  文本
     * @param listener 点击事件
     */
    fun showBackTxt(backTxt: String?, listener: OnClickListener?) {
        backText?.let {
            backText!!.visibility = View.VISIBLE
            backText!!.text = backTxt
        }
        // A null listener leaves any earlier listener in place.
        if (listener != null) {
            backText!!.setOnClickListener(listener)
        }
    }

    fun showLine() {
        titleLine?.visibility = View.VISIBLE
    }

    /**
     * The color is an already resolved int, applied as the line's background.
     */
    fun showLine(color: Int) {
        titleLine?.let {
            titleLine!!.visibility = View.VISIBLE
            titleLine!!.setBackgroundColor(color)
        }
    }

    /**
     * 显示标题栏右图标
     */
    fun showRightImg() {
        rightImage?.visibility = View.VISIBLE
    }

    /**
     * 显示标题栏右图标
     *
     * @param resId    图标资源ID
     * @param listener 图标点击事件
     */
    fun showRightImg(resId: Int, listener: OnClickListener?) {
        // This forces the bar visible. The image and listener are updated and shown only for a
        // positive resId. The right text is hidden in every case, so showRightImg(0, l) just hides
        // the text.
        showTitleBar()
        if (resId > 0) {
            rightImage!!.setImageResource(resId)
            if (listener != null) {
                rightImage!!.setOnClickListener(listener)
            }
            showRightImg()
        }
        hideRightTxt()
    }

    /**
     * 显示标题栏右图标2
     */
    fun showRightImg2() {
        rightImageSecond?.visibility = View.VISIBLE
    }

    /**
     * Same flow for the second icon, and it hides the right text rather than the first icon.
     */
    fun showRightImg2(resId: Int, listener: OnClickListener?) {
        showTitleBar()
        if (resId > 0) {
            rightImageSecond!!.setImageResource(resId)
            if (listener != null) {
                rightImageSecond!!.setOnClickListener(listener)
            }
            showRightImg2()
        }
        hideRightTxt()
    }

    /**
     * 对按钮文字和事件进行赋值
     *
     * @param rightText 按钮文字
     * @param listener  点击事件
     */
    fun showRightSecondTxt(rightText: String?, listener: OnClickListener?) {
        // Unlike the other right-side setters, this attaches the listener even when it is null,
        // which clears an earlier one.
        rightSecondText!!.visibility = View.VISIBLE
        rightSecondText!!.text = rightText
        rightSecondText!!.setOnClickListener(listener)
    }

    fun showRightTxt() {
        rightText?.visibility = View.VISIBLE
    }

    /** The call form with a Kotlin click callback named clickListener. */
    fun showRightTxt(rightText: String?, clickListener: (View) -> Unit) =
        showRightTxt(rightText, OnClickListener { clickListener(it) })

    /**
     * 显示标题栏右文字
     *
     * @param rightText
     */
    fun showRightTxt(rightText: String?, listener: OnClickListener?) {
        // The counterpart of showRightImg: it shows the bar and the text, sets the text, attaches
        // a non-null listener and then hides the first right icon.
        showTitleBar()
        showRightTxt()
        this.rightText!!.text = rightText
        if (listener != null) {
            this.rightText!!.setOnClickListener(listener)
        }
        hideRightImg()
    }

    /**
     * 显示标题
     */
    fun showTitle(titleId: Int) {
        // The Int is treated as a string resource id.
        titleText!!.setText(titleId)
    }

    /**
     * 显示标题
     */
    fun showTitle(title: String?) {
        titleText!!.text = title
    }

    /**
     * 显示标题栏
     */
    fun showTitleBar() {
        titleBar!!.visibility = View.VISIBLE
    }

    /**
     * Gives the bar a white background, dark back and title text and a gray back arrow. It needs
     * the stored context and all four children to be present.
     */
    fun showWhiteTitle() {
        titleBar!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        backText!!.setTextColor(ContextCompat.getColor(context!!, R.color.color_333333))
        titleText!!.setTextColor(ContextCompat.getColor(context!!, R.color.color_333333))
        backImage!!.setImageResource(R.drawable.btn_back_gray)
    }
}
