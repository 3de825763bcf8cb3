/*
 * Extension helpers for Android views, lists, charts, maps and WebViews, plus unit conversions and
 * bitmap capture. The adapter state helpers work as a pair. The get*View functions inflate a state
 * layout against the RecyclerView's parent. The set*View functions place it in the adapter's empty
 * layout and enable or disable that container, and addOnRetryListener relies on that flag. The two
 * top-level counters hold the tap sequence for clickN and are shared by every view that uses it.
 * The dp and sp conversions read the system display metrics, so they work without a Context.
 */
package com.melnelia.base.util.ext

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CustomMapStyleOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.melnelia.R
import com.melnelia.base.app.LctApplication
import com.melnelia.common.MyMarkerView
import com.melnelia.databinding.StateEmptyBinding
import com.melnelia.databinding.StateErrorBinding
import com.melnelia.databinding.StateLoadingBinding
import com.melnelia.databinding.StateNoNetworkBinding
import com.melnelia.databinding.StateTransparentBinding
import com.noober.background.drawable.DrawableCreator
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Shared by every clickN listener, so taps on different views count toward the same tally. clickN
 * sets it back to 0 after firing.
 */
var clickCount: Int = 0
/**
 * Time of the last counted tap in milliseconds. The value 0 means no sequence is in progress, so
 * the next tap counts without the interval check.
 */
var lastClickTime: Long = 0

/**
 * Wraps the lambda in the adapter's child-click listener and returns the adapter so calls can be
 * chained. Like the other add* helpers it goes through the adapter's setter, so a second call
 * replaces the first listener.
 */
fun <T> BaseQuickAdapter<T, *>.addOnItemChildClickListener(
        onItemChildClickListener: (BaseQuickAdapter<*, *>, View, Int) -> Unit
): BaseQuickAdapter<T, *> {
    setOnItemChildClickListener { adapter, view, position ->
        onItemChildClickListener.invoke(adapter, view, position)
    }
    return this
}

/**
 * The lambda's Boolean becomes the long-click result; returning true consumes the press.
 */
fun <T> BaseQuickAdapter<T, *>.addOnItemChildLongClickListener(
        onItemChildLongClickListener: (BaseQuickAdapter<*, *>, View, Int) -> Boolean
): BaseQuickAdapter<T, *> {
    setOnItemChildLongClickListener { adapter, view, position ->
        onItemChildLongClickListener.invoke(adapter, view, position)
    }
    return this
}


fun <T> BaseQuickAdapter<T, *>.addOnItemClickListener(
        onItemClickListener: (BaseQuickAdapter<*, *>, View, Int) -> Unit
): BaseQuickAdapter<T, *> {
    setOnItemClickListener { adapter, view, position ->
        onItemClickListener.invoke(adapter, view, position)
    }
    return this
}

fun <T> BaseQuickAdapter<T, *>.addOnItemLongClickListener(
        onItemLongClickListener: (BaseQuickAdapter<*, *>, View, Int) -> Boolean
): BaseQuickAdapter<T, *> {
    setOnItemLongClickListener { adapter, view, position ->
        onItemLongClickListener.invoke(adapter, view, position)
    }
    return this
}

/**
 * Pair this with loadMoreComplete, loadMoreEnd or loadMoreFail so the module leaves its loading
 * state after each page.
 */
fun <T> BaseQuickAdapter<T, *>.addOnLoadMoreListener(onOnLoadMoreListener: OnLoadMoreListener)
        : BaseQuickAdapter<T, *> {
    loadMoreModule.setOnLoadMoreListener(onOnLoadMoreListener)
    return this
}

fun <T> BaseQuickAdapter<T, *>.addOnRetryListener(retryBlock: () -> Unit): BaseQuickAdapter<T, *> {
    /**重新加载*/
    setTransView().emptyLayout.invoke {
        // setTransView runs first so emptyLayout exists, then a throttled click is bound to that
        // container. Later state views are placed inside the same container. setErrorView and
        // setNoNetworkView enable it and setNoDataView disables it, so a tap reaches retryBlock
        // only in the error and no-network states.
        retryBlock()
    }
    return this
}


/**
 * View在布局完成后执行
 */
inline fun View.afterMeasured(crossinline callback: (View) -> Unit) {
    // Global layout can fire before the view has a size. The listener stays registered until both
    // dimensions are positive, then removes itself, so the callback runs once. For example, a view
    // under a GONE parent reports 0x0 and keeps waiting.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback(this@afterMeasured)
            }
        }
    })
}

/**
 * 扩展RecyclerView的写法
 * 通过扩展函数的返回值链式绑定Adapter
 */
inline fun <T> RecyclerView.bindAdapter(adapter: BaseQuickAdapter<T, *>): BaseQuickAdapter<T, *> {
    // Returns the adapter rather than the RecyclerView, so adapter helpers such as
    // addOnItemClickListener can follow in the same chain.
    setAdapter(adapter)
    return adapter
}

/**
 * 高德地图自定义样式
 */
fun TextureMapView.bindCustomMapStyle() {
    // The map takes its style from file paths, so both style files are first copied from assets
    // into the files directory. isEnable must be true for the style to apply.
    val mapOptions = CustomMapStyleOptions()
    mapOptions.isEnable = true
    mapOptions.styleDataPath = getCustomStyleFilePath(this.context, "style.data")
    mapOptions.styleExtraPath = getCustomStyleFilePath(this.context, "style_extra.data")
    map.setCustomMapStyle(mapOptions)
}


/**
 * 满足条件执行添加分割线的方法
 */
inline fun RecyclerView.bindItemDecoration(itemDecoration: RecyclerView.ItemDecoration): RecyclerView {
    // Adds the decoration only when the list has none, so calling this again on rebind does not
    // stack a second divider.
    when (itemDecorationCount) {
        0 -> addItemDecoration(itemDecoration)
    }
    return this
}

/**
 * 垂直方向的分割线
 */
inline fun RecyclerView.bindVerticalItemNormalDecoration(dividerColor: Int = R.color.bg_default): RecyclerView {
    when (itemDecorationCount) {
        // The divider is 1dp rounded to pixels through dp2pxToInt. For example, density 3.0 gives
        // 3.5, truncated to 3 px.
        0 -> addItemDecoration(SpacesItemDecoration(context).setParam(dividerColor, 1f.dp2pxToInt))
    }
    return this
}


/**
 * 垂直方向的加空白的分割线
 */
inline fun RecyclerView.bindVerticalSpaceItemDecoration(leftSpace: Float = 12f, rightSpace: Float = 12f, headerNoShowSize: Int = 0): RecyclerView {
    // Same only-if-empty guard, so the first decoration bound wins and later calls with different
    // spacing have no effect.
    when (itemDecorationCount) {
        0 -> addItemDecoration(
            SpacesItemDecoration(context, headerNoShowSize = headerNoShowSize).setSpace(
                leftSpace = leftSpace,
                rightSpace = rightSpace
            )

        )
    }
    return this
}

fun EditText.clear(): EditText {
    setText("")
    return this
}

/**
 * Assumes the first child is the menu view and that ids lists one view id per menu item, in item
 * order. Item i is searched for ids[i], and !! throws if that id is absent. The long-click
 * listener returns true, which consumes the press so no tooltip appears.
 */
fun BottomNavigationView.clearToast(ids: List<Int>) {
    val menuView = getChildAt(0) as ViewGroup
    for (i in ids.indices) {
        val iconView = menuView.getChildAt(i).findViewById<View>(ids[i])!!
        iconView.setOnLongClickListener { true }
    }
}

/**
 * 在间隔时间内连续点击count次后执行action
 */
inline fun View.clickN(count: Int = 1, interval: Long = 1000L, crossinline action: () -> Unit) {
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Trace with count=3 and interval=1000. Taps at 0, 400 and 800 ms raise clickCount to 1, 2
        // and 3; the third runs action and resets both globals. If the second tap comes at 1500 ms
        // instead, the gap exceeds interval, the tally restarts at 1 and that tap is not compared
        // with count. With count=1 every tap fires, because firing resets lastClickTime to 0.
        if (lastClickTime != 0L && currentTime - lastClickTime > interval) {
            clickCount = 1
            lastClickTime = currentTime
        } else {
            clickCount++
            val clickTime = clickCount
            lastClickTime = currentTime

            if (clickTime == count) {
                clickCount = 0
                lastClickTime = 0   //清空状态
                action()
            }
        }
    }
}

// 根据宽、高、Bitmap的配置信息创建一个位图
fun createBitmapSafely(width: Int, height: Int, config: Bitmap.Config, retryCount: Int): Bitmap? {
    // Makes at most retryCount + 1 allocations. Each OutOfMemoryError with retries left requests a
    // garbage collection and recurses with one fewer retry. When none remain it returns null
    // instead of throwing, so retryCount 1 gives two tries.
    try {
        return Bitmap.createBitmap(width, height, config)   //如果图片较大可能会出现内存溢出
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        if (retryCount > 0) {
            System.gc()
            return createBitmapSafely(width, height, config, retryCount - 1)
        }
        return null
    }
}

/**
 * ImageView图片着色
 */
fun ImageView.fillColor(@ColorRes color: Int) {
    // mutate() gives this view its own drawable state, so the tint does not spread to other views
    // that share the resource. The ImageView must already have a drawable. color is a resource id
    // resolved through getCol.
    val modeDrawable = drawable.mutate()
    val temp = DrawableCompat.wrap(modeDrawable)
    val colorStateList = ColorStateList.valueOf(context.getCol(color))
    DrawableCompat.setTintList(temp, colorStateList)
    setImageDrawable(temp)
}

fun View.getBitmap(): Bitmap {
    // RGB_565 has no alpha channel, so transparent areas come out black. The view must be laid
    // out, because createBitmap rejects a zero width or height.
    val bm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    draw(Canvas(bm))
    return bm
}

/**
 * 把assets中的样式文件复制到应用目录,返回其路径
 */
private fun getCustomStyleFilePath(context: Context, customStyleFileName: String): String? {
    var outputStream: FileOutputStream? = null
    var inputStream: InputStream? = null
    var parentPath: String? = null
    try {
        // The buffer is sized by available() and filled with one read. Any existing copy is
        // deleted and recreated, so every call rewrites the file from the asset.
        inputStream = context.assets.open(customStyleFileName)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        parentPath = context.filesDir.absolutePath
        val customStyleFile = File("$parentPath/$customStyleFileName")
        if (customStyleFile.exists()) {
            customStyleFile.delete()
        }
        customStyleFile.createNewFile()
        outputStream = FileOutputStream(customStyleFile)
        outputStream.write(buffer)
    } catch (e: IOException) {
        // 读写失败时仍返回拼接的路径
    } finally {
        try {
            inputStream?.close()
            outputStream?.close()
        } catch (e: IOException) {
            // A failure while closing the streams returns null. A failure while opening, reading
            // or writing still falls through to the path below.
            return null
        }
    }
    return "$parentPath/$customStyleFileName"
}

/**
 * dp转px
 * @receiver Float
 * @return Float
 */
val Float.dp2px: Float get() = this * Resources.getSystem().displayMetrics.density + 0.5f

/**
 * dp2px already adds 0.5, so this truncation rounds to the nearest pixel. For example, 10f at
 * density 2.625 gives 26.25 + 0.5 = 26.75, then 26.
 */
val Float.dp2pxToInt: Int get() = dp2px.toInt()


/**
 * Inflated against the RecyclerView's parent so layout params resolve, but not attached; the
 * adapter places it as its empty view. rv must sit inside a ViewGroup or the cast throws, and the
 * layout must contain errorTip or !! throws.
 */
fun getErrorView(rv: RecyclerView, errorTip: String): View {
    val inflater: LayoutInflater = LayoutInflater.from(rv.context)
    val parentView = rv.parent as ViewGroup
    val errorView = StateErrorBinding.inflate(inflater, parentView, false).root
    errorView.findViewById<TextView>(R.id.errorTip)!!.text = errorTip
    return errorView
}


/**
 * 加载状态View
 */
fun getLoadingView(rv: RecyclerView): View {
    val inflater: LayoutInflater = LayoutInflater.from(rv.context)
    val loadingView = StateLoadingBinding.inflate(inflater, (rv.parent as ViewGroup), false)
    return loadingView.root
}


/**
 * emptyTipColor is a color resource resolved through getCol. emptyRes is an image resource passed
 * straight to setImageResource.
 */
fun getNoDataView(rv: RecyclerView, emptyTip: String, @ColorRes emptyTipColor: Int = R.color.hint_text, emptyRes: Int = R.mipmap.ic_default_empty): View {
    val inflater: LayoutInflater = LayoutInflater.from(rv.context)
    val emptyView = StateEmptyBinding.inflate(inflater, (rv.parent as ViewGroup), false).root
    val emptyTipView = emptyView.findViewById<TextView>(R.id.emptyTip)!!
    emptyTipView.text = emptyTip
    emptyTipView.setTextColor(rv.context.getCol(emptyTipColor))
    emptyView.findViewById<ImageView>(R.id.emptyIv)!!.setImageResource(emptyRes)
    return emptyView
}


fun getNoNetworkView(rv: RecyclerView): View {
    val inflater: LayoutInflater = LayoutInflater.from(rv.context)
    val errorView = StateNoNetworkBinding.inflate(inflater, (rv.parent as ViewGroup), false).root
    return errorView
}


/**
 * 透明View
 */
fun getTransView(rv: RecyclerView): View {
    // setTransView uses this as an empty-looking placeholder. addOnRetryListener calls
    // setTransView to create the container that its retry click is bound to.
    val inflater: LayoutInflater = LayoutInflater.from(rv.context)
    val errorView = StateTransparentBinding.inflate(inflater, (rv.parent as ViewGroup), false)
    return errorView.root
}

/**
 * 以dp为单位换算成px
 * @receiver Float
 * @return Float
 */
val Float.px2dp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/**
 * Despite its name, px2dp treats the receiver as dp and multiplies by density, returning pixels.
 * Unlike dp2px it adds no 0.5, so toInt truncates: 10f at density 2.625 gives 26.25, then 26.
 */
val Float.px2dpToInt: Int get() = px2dp.toInt()

/**
 * 以sp为单位换算成px
 * @receiver Float
 * @return Float
 */
val Float.px2sp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

/**
 * px2sp likewise treats the receiver as sp and scales it by scaledDensity, so the result follows
 * the system font size.
 */
val Float.px2spToInt: Int get() = px2sp.toInt()

/**
 * Both read Resources.getSystem(), so they need no Context and ignore any per-activity
 * configuration.
 */
val screenHeight get() = Resources.getSystem().displayMetrics.heightPixels

val screenWidth get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * sp转px
 * @receiver Float
 * @return Float
 */
val Float.sp2px: Float get() = this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f

/**
 * sp2px follows the user's font scale, and the added 0.5 makes this truncation round. For example,
 * 14f at scaledDensity 3.0 gives 42.5, then 42.
 */
val Float.sp2pxToInt: Int get() = sp2px.toInt()

/**
 * 只允许输入中文、英文、数字的过滤
 *
 * @param maxLength 输入框输入最大长度
 * @return 过滤后的字符数组
 */
fun getSpecialInputFilter(maxLength: Int, minLength: Int = 0): Array<InputFilter> {
    //正则，合法参数
    val filter = InputFilter { source, _, _, _, _, _ ->
        val p = Pattern.compile("[\\u4e00-\\u9fa5a-zA-Z0-9]{1,8}")
        // Only the inserted text (source) is tested, not the whole field. An insertion of 1 to 8
        // characters, each a Chinese character, Latin letter or digit, is kept by returning null.
        // Anything else is replaced by "" and dropped as a whole. For example, typing "ab" is
        // kept, while pasting "a b" or nine letters is rejected.
        val matcher = p.matcher(source.toString())
        if (!matcher.matches()) {
            ""
        } else null
    }
    // Filters run in array order, so LengthFilter may first shorten an insertion to fit maxLength
    // before the character check sees it.
    return arrayOf(InputFilter.LengthFilter(maxLength), filter)
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * grid布局线性布局管理器的快捷方式
 */
inline fun RecyclerView.gridLayoutManager(span: Int, hasFixedSize: Boolean = true): RecyclerView {
    // Replaces any existing layout manager; span is the number of columns in the vertical grid.
    layoutManager = GridLayoutManager(context, span)   //几列的线性布局
    setHasFixedSize(hasFixedSize)       //不需要重新布局
    isFocusable = false                 //不需要focus
    return this
}


/**
 * 初始化折线图
 */
fun LineChart.initLct(xFormatter: List<String>): LineChart {
    // clear() drops earlier data so the chart can be set up again, and data must be supplied after
    // this call. The marker needs chartView to position itself against this chart.
    clear()

    // add a custom MarkerView (extend MarkerView) and specify the layout
    // to use for it
    val mv = MyMarkerView(this.context, R.layout.custom_marker_view)

    // set the marker to the chart
    mv.chartView = this
    marker = mv
    isScaleYEnabled = false

    //set Legend
    legend.isWordWrapEnabled = true


    legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
    legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
    description.isEnabled = false

    setBackgroundColor(Color.WHITE)

    //x坐标轴
    with(xAxis) {
        position = XAxis.XAxisPosition.BOTTOM
        setTextSize(10f)
        setGranularity(1f)
        setTextColor(context.getCol(R.color.shallow_text))
        setAxisLineWidth(1f)
        // One label per xFormatter entry. IndexAxisValueFormatter maps x value i to xFormatter[i],
        // so entries should use x = 0, 1, 2 and so on. Granularity 1 prevents labels at fractional
        // x. spaceMin and spaceMax pad one unit before the first point and after the last.
        setLabelCount(xFormatter.size)
        setSpaceMin(1f)
        setSpaceMax(1f)
        setValueFormatter(IndexAxisValueFormatter(xFormatter))
    }

    //x轴缩放时候的最小缩放距离
    setVisibleXRangeMinimum(1f)

    with(axisLeft) {
        //y坐标轴
        position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        setAxisLineWidth(0f)
        setTextSize(10f)
        setTextColor(context.getCol(R.color.shallow_text))
    }

    //y周右边不显示y轴的刻度
    axisRight.isEnabled = false

    // A 1000 ms animation starts on every initialisation.
    animateX(1000)

    return this
}



/**
 * 以本ViewGroup为父布局填充ViewBinding（不添加到父布局），如列表头部
 */
inline fun <reified VB : androidx.viewbinding.ViewBinding> ViewGroup.inflate(attachToParent: Boolean = false): VB =
    VB::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, LayoutInflater.from(context), this, attachToParent) as VB

/**
 * 初始化webView
 * @receiver WebView
 */
fun WebView.initSetting() {
    val settings = settings
    settings.apply {
        // Appends "/Lct" to the current user agent on each call, so calling this twice appends it
        // twice.
        userAgentString = settings.userAgentString + "/Lct"
        //设置混合内容模式
        //缩放操作
        //内部缩放按钮图标
        //设置缩放级别(100%)
        //设置可以访问文件
        //图片自适应
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        javaScriptEnabled = true
        // useWideViewPort together with loadWithOverviewMode lays the page out at its viewport
        // width and zooms out to fit. textZoom 100 keeps page text at 100%.
        loadWithOverviewMode = true
        useWideViewPort = true
        domStorageEnabled = true
        displayZoomControls = false
        builtInZoomControls = false
        textZoom = 100
        allowFileAccess = true
        loadsImagesAutomatically = true
    }
}

inline fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 单击事件设置
 * 默认延迟500ms;若不需要请把isDelay设为false
 * @receiver View
 * @param block v.() -> Unit
 */
inline fun View?.invoke(isDelay: Boolean = true, crossinline block: View.() -> Unit): Disposable? {
    // With isDelay, the first click in each 500 ms window runs block and later clicks in that
    // window are dropped. Without it the window is 0 ms. A null receiver returns null without
    // subscribing. The caller owns the returned Disposable and disposes it to stop listening.
    var delayMillis = 500L
    if (!isDelay) {
        delayMillis = 0L
    }
    if (this == null) {
        return null
    }
    return clicks().throttleFirst(delayMillis, TimeUnit.MILLISECONDS).subscribe { block(this) }
}


/**
 * Setting false calls visible(), so the view becomes VISIBLE rather than returning to an earlier
 * state.
 */
var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) = if (value) gone() else visible()

var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) = if (value) invisible() else visible()

/**
 * Setting false hides the view with GONE, not INVISIBLE, so it gives up its layout space.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = if (value) visible() else gone()

/**
 * 水平
 * @receiver RecyclerView
 * @param hasFixedSize Boolean
 * @return RecyclerView
 */
inline fun RecyclerView.linearLayoutHorizontal(hasFixedSize: Boolean = true): RecyclerView {
    // Horizontal and not reversed; replaces any existing layout manager.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    setHasFixedSize(hasFixedSize)       //不需要重新布局
    isFocusable = false                 //不需要focus
    return this
}

/**
 * 垂直
 */
inline fun RecyclerView.linearLayoutVertical(hasFixedSize: Boolean = true): RecyclerView {
    layoutManager = LinearLayoutManager(context)   //默认就是纵向的线性布局
    setHasFixedSize(hasFixedSize)       //不需要重新布局
    isFocusable = false                 //不需要focus
    return this
}


/**
 * 填充
 */
fun LineDataSet.load(@ColorRes startColor: Int, @ColorRes endColor: Int): LineDataSet {
    // Draws a smooth curve with no point circles or value labels. The area under the line gets a
    // gradient between startColor and endColor. Both colors are resolved through the application
    // instance, so no Context is needed.
    setDrawCircles(false)
    mode = LineDataSet.Mode.CUBIC_BEZIER
    setDrawValues(false)
    setColor(LctApplication.instance().getCol(startColor))
    setDrawFilled(true)
    fillDrawable = DrawableCreator.Builder()
        .setGradientAngle(270)
        .setGradientColor(
            LctApplication.instance().getCol(startColor),
            LctApplication.instance().getCol(endColor)
        ).build()
    return this
}

/**
 * webView加载富文本
 * @param content String?
 */
fun WebView.loadContent(content: String?): WebView {
    // Null or empty content hides the WebView and leaves its page untouched. A later call with
    // content loads it but does not make the view visible again.
    if (content.isNullOrEmpty()) {
        gone()
    } else {
        // Wraps content in an HTML shell with a fixed, non-scalable device-width viewport, and
        // stretches images to the full width. The base URL is null.
        loadDataWithBaseURL(
            null,
            "<html><head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, viewport-fit=cover\"><style type=\"text/css\"> p{ margin: 22px 0; font-family: system-ui, -apple-system, Arial, sans-serif;} img{ width: 100%; height: auto; } a:link { color: #0269c8; text-decoration: none; } a:visited { color: #0269c8; text-decoration: none; } </style></head><body><div>$content</div></body></html>",
            "text/html",
            "utf-8",
            null
        )
    }

    return this
}


/**
 * Ends the current load-more round so the module can trigger again at the next scroll to the
 * bottom.
 */
fun <T> BaseQuickAdapter<T, *>.loadMoreComplete(): BaseQuickAdapter<T, *> {
    /**加载更多完成*/
    loadMoreModule.loadMoreComplete()
    return this
}

/**
 * Marks that no more pages remain; isGone true hides the load-more footer instead of showing the
 * end state.
 */
fun <T> BaseQuickAdapter<T, *>.loadMoreEnd(isGone: Boolean = false): BaseQuickAdapter<T, *> {
    /**加载更多完成,并且不再执行*/
    loadMoreModule.loadMoreEnd(isGone)
    return this
}

/**
 * Marks the current round as failed so the module shows its retry state.
 */
fun <T> BaseQuickAdapter<T, *>.loadMoreFail(): BaseQuickAdapter<T, *> {
    /**加载错误*/
    loadMoreModule.loadMoreFail()
    return this
}

/**
 * 获取去掉首尾空白的输入内容
 */
fun EditText.obtainText(): String{
    // Only leading and trailing whitespace is removed; spaces inside the text stay.
    return this.text.toString().trim()
}

/**
 * 可以简化监听实现,可以防止监听重复执行
 * @receiver View
 * @param callback Function0<Unit>
 */
inline fun View.onGlobalLayout(crossinline callback: () -> Unit) {
    val observer = viewTreeObserver
    observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
        override fun onGlobalLayout() {
            // Unlike afterMeasured, this removes itself on the first global layout whatever the
            // size, so callback can run while the view is still 0x0.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback.invoke()
        }
    })
}

/**
 * viewPager简化
 */
inline fun ViewPager.onPageSelected(crossinline block: (position: Int) -> Unit) {
    // Each call adds another listener and none is removed, so repeated calls run block once per
    // registration.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            block.invoke(position)
        }
    })
}



inline fun View.postDelayed(delayInMillis: Long, crossinline action: () -> Unit): Runnable {
    // Returns the Runnable so the caller can cancel it with removeCallbacks.
    val runnable = Runnable { action() }
    postDelayed(runnable, delayInMillis)
    return runnable
}


/**
 * Does not clear the list, so the error view appears only when the adapter is already empty. The
 * adapter must be attached to a RecyclerView that has a parent, because the view is inflated
 * against it.
 */
fun <T> BaseQuickAdapter<T, *>.setErrorView(
    errorTip: String =
        LctApplication.instance().getString(R.string.network_error)
): BaseQuickAdapter<T, *> {
    /**错误状态*/
    setEmptyView(getErrorView(recyclerView, errorTip))
    // Enabled so that a retry click bound by addOnRetryListener is delivered.
    emptyLayout?.isEnabled = true
    return this
}

fun <T> BaseQuickAdapter<T, *>.setLoadingView(): BaseQuickAdapter<T, *> {
    /**数据加载中*/
    setList(emptyList())
    setEmptyView(getLoadingView(recyclerView))
    return this
}


fun <T> BaseQuickAdapter<T, *>.setNoDataView(
    emptyTip: String = LctApplication.instance().getString(R.string.empty_empty),
    emptyRes: Int = R.mipmap.ic_default_empty, @ColorRes emptyTipColor: Int = R.color.hint_text
): BaseQuickAdapter<T, *> {
    /**无数据*/
    setList(emptyList())
    setEmptyView(getNoDataView(recyclerView, emptyTip, emptyTipColor, emptyRes))
    // Disabled, so taps on the no-data state do not trigger a retry.
    emptyLayout?.isEnabled = false
    return this
}

fun <T> BaseQuickAdapter<T, *>.setNoNetworkView(): BaseQuickAdapter<T, *> {
    /**网络问题*/
    setEmptyView(getNoNetworkView(recyclerView))
    // Enabled like the error state, so a bound retry click works here.
    emptyLayout?.isEnabled = true
    return this
}

fun <T> BaseQuickAdapter<T, *>.setTransView(): BaseQuickAdapter<T, *> {
    /**透明的占位View*/
    setEmptyView(getTransView(recyclerView))
    return this
}


/**
 *高高低不平的gridLayout,瀑布流
 * @receiver RecyclerView
 * @param span Int
 * @return RecyclerView
 */
inline fun RecyclerView.staggeredGridLayoutManager(
    span: Int,
    orientation: Int = StaggeredGridLayoutManager.VERTICAL, hasFixedSize: Boolean = false): RecyclerView {
    // Both methods are looked up by reflection. getDeclaredMethod throws NoSuchMethodException at
    // once if either name is absent from the RecyclerView library in use.
    val checkForGapsMethod =
        StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
    val markItemDecorInsetDirtyMethod =
        RecyclerView::class.java.getDeclaredMethod("markItemDecorInsetsDirty")
    setHasFixedSize(hasFixedSize)       //不需要重新布局
    isFocusable = false                 //不需要focus
    // Without an item animator, changed items redraw in place instead of animating.
    itemAnimator = null                 // 防止刷新闪烁

    checkForGapsMethod.isAccessible = true
    markItemDecorInsetDirtyMethod.isAccessible = true

    val staggeredGridLayoutManager = StaggeredGridLayoutManager(span, orientation)
    /**
     * 注意这里StaggeredGridLayoutManager时候,会有在刷新或删除item的时候,RecyclerView会在重新布局的时候跳到顶部显示(有个动画).
     * 这是因为StaggeredGridLayoutManager分配item为span时候不断地调整所致
     */

    layoutManager = staggeredGridLayoutManager

    /**
     * 解决刷新时候的闪烁问题（在布局不规则修改item以及删除添加item时候出现）
     */
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        //通过反射
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // After every scroll, asks the layout manager whether it found span gaps. If it did,
            // marking the decor insets dirty makes the next layout recompute item offsets. Each
            // call adds its own scroll listener.
            val invoke = checkForGapsMethod.invoke(staggeredGridLayoutManager)
            if (invoke as Boolean) {
                markItemDecorInsetDirtyMethod.invoke(this@staggeredGridLayoutManager)
            }
        }
    })
    return this
}

/**
 * 简化TextWatcher的使用
 * @receiver TextView
 * @param watcher Function1<(TextWatcher.() -> Unit), Unit>
 */
fun TextView.textWatcher(watcher: KtxTextWatcher.() -> Unit) {
    // The lambda configures a new KtxTextWatcher before it is attached. Each call adds another
    // watcher and none is removed.
    val textWatcher = KtxTextWatcher().apply(watcher)
    this.addTextChangedListener(textWatcher)
}

fun NestedScrollView.toBitMap(): Bitmap {
    // Adds up the heights of all children so the bitmap covers the full scrolling content, not
    // just the visible height. The width is the scroll view's own width.
    var h = 0
    var bitmap: Bitmap
    for (i in 0 until this.childCount) {
        h += this.getChildAt(i).height
        // Every child gets an opaque background before drawing, and the change stays on the live
        // views afterwards.
        this.getChildAt(i).setBackgroundColor("#FFF4F1".getColor())
    }
    bitmap = Bitmap.createBitmap(
        this.width, h,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return bitmap
}


/**
 * view转bitmap
 *
 * @param scale 缩放比
 * @param config 位图配置
 * @return 与视图相同大小的位图
 */
@Deprecated("use View.drawToBitmap()")
fun View.toBitmap(scale: Float = 1f, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
    // 如果是显示位图的ImageView，则直接获取其图片
    if (this is ImageView && drawable is BitmapDrawable) {
        // Returns the drawable's own bitmap, so scale and config are ignored and the caller shares
        // that bitmap with the view.
        return (drawable as BitmapDrawable).bitmap
    }

    // 清除视图重绘框的焦点，以防止按钮焦点在截屏中被蓝色边框覆盖
    clearFocus();

    // Dimensions are scaled, then truncated; a 301x200 view at scale 0.5 gives 150x100. One retry
    // follows a garbage collection, and null means both attempts failed.
    val bitmap = createBitmapSafely(
        (width * scale).toInt(), (height * scale).toInt(),
        config, 1
    )

    if (bitmap != null) {
        val canvas = Canvas()
        canvas.setBitmap(bitmap)
        canvas.save()

        // The white fill goes first so transparent parts come out white. The scale maps view
        // coordinates onto the resized bitmap. restore and setBitmap(null) then detach the canvas.
        canvas.drawColor(Color.WHITE)
        canvas.scale(scale, scale)
        draw(canvas)
        canvas.restore()
        canvas.setBitmap(null)
    }

    return bitmap
}

inline fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * dp转px
 * @receiver Int
 * @return Float
 */
val Int.dp2px: Float get() = this * Resources.getSystem().displayMetrics.density + 0.5f

/**
 * Same rounding as Float.dp2pxToInt: 3 at density 2.0 gives 6.5, then 6.
 */
val Int.dp2pxToInt: Int get() = dp2px.toInt()

/**
 * 以dp为单位换算成px
 * @receiver Int
 * @return Int
 */
val Int.px2dpToInt: Int get() = px2dp.toInt()

/**
 * 以sp为单位换算成px
 * @receiver Int
 * @return Int
 */
val Int.px2spToInt: Int get() = px2sp.toInt()

/**
 * sp转px
 * @receiver Int
 * @return Float
 */
val Int.sp2px: Float get() = this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f

/**
 * Rounds like Float.sp2pxToInt; the result follows the user's font scale.
 */
val Int.sp2pxToInt: Int get() = sp2px.toInt()

/**
 * 获取去掉首尾空白的文本内容
 */
fun TextView.obtainText(): String{
    return this.text.toString().trim()
}

/**
 * Each call registers another callback and none is unregistered.
 */
inline fun ViewPager2.onPageSelected(crossinline block: (position: Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            block.invoke(position)
        }
    })
}


/**
 * 以dp为单位换算成px
 * @receiver Int
 * @return Float
 */
val Int.px2dp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

/**
 * 以sp为单位换算成px
 * @receiver Int
 * @return Float
 */
val Int.px2sp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics)

inline fun TabLayout.clearToast() {
    for (i in 0 until tabCount) {
        val tab = getTabAt(i)
        tab?.view?.isLongClickable = false
        // tooltipText exists from API 26, so older devices only lose long-click. Tabs without a
        // view are skipped by the safe calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab?.view?.tooltipText = null
        }
    }
}

/**
 * 初始化
 */
fun PieChart.initLct(): PieChart {
    with(description) {
        isEnabled = false
    }

    with(this) {
        isDrawHoleEnabled = true
        setHoleColor(Color.WHITE)
        setTransparentCircleColor(Color.WHITE)
        setTransparentCircleAlpha(110)
        // MPAndroidChart reads both radii as percentages of the pie radius, so the translucent
        // ring is the band from 58 to 61 percent, drawn at alpha 110 of 255.
        holeRadius = 58f
        transparentCircleRadius = 61f
        setDrawCenterText(true)
        isRotationEnabled = false
        isHighlightPerTapEnabled = true
        isRotationEnabled = true
        // A 1400 ms animation starts as soon as this runs.
        animateY(1400, Easing.EaseInOutQuad)
    }
    val legend = legend
    legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
    legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
    with(legend) {
        legend.orientation = Legend.LegendOrientation.VERTICAL
        // The legend is drawn inside the chart area at the top left, with entries stacked
        // vertically.
        legend.setDrawInside(true)
    }


    with(legend) {
        // Zero spacing packs the legend entries tightly, with 10-unit form markers.
        xEntrySpace = 0f
        yEntrySpace = 0f
        formSize = 10f
    }


    with(this) {
        // Slices are drawn without entry labels.
        setDrawEntryLabels(false)
    }

    return this
}
