/*
 * Stand-in for getActivity's TitleBar (com.github.getActivity:TitleBar), which no registry here serves:
 * a bar holding a left (back), a title and a right text view, styled by the default ITitleBarStyle.
 * Of the library's XML attributes it reads app:leftTitle, app:title and app:rightTitle, declared like the
 * library's own in the app's res/values/attrs.xml (so com.melnelia.R.styleable.TitleBar stands for the library's R).
 * Java, like the library, so that Kotlin callers reach its getters as properties too.
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.hjq.bar.style.CommonBarStyle;
import com.hjq.bar.style.ITitleBarStyle;
import com.melnelia.R;

public class TitleBar extends FrameLayout {

    private static ITitleBarStyle defaultStyle;

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ITitleBarStyle style = defaultStyle != null ? defaultStyle : new CommonBarStyle() {};
        leftView = style.createLeftView(context);
        titleView = style.createTitleView(context);
        rightView = style.createRightView(context);
        if (style.getTitleBarBackground(context) != null) setBackground(style.getTitleBarBackground(context));
        if (style.getLeftTitleColor(context) != null) leftView.setTextColor(style.getLeftTitleColor(context));
        if (style.getTitleColor(context) != null) titleView.setTextColor(style.getTitleColor(context));
        if (style.getRightTitleColor(context) != null) rightView.setTextColor(style.getRightTitleColor(context));
        if (style.getLeftTitleBackground(context) != null) leftView.setBackground(style.getLeftTitleBackground(context));
        if (style.getRightTitleBackground(context) != null) rightView.setBackground(style.getRightTitleBackground(context));
        setLeftIcon(style.getBackButtonDrawable(context));
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        if (array.hasValue(R.styleable.TitleBar_leftTitle)) leftView.setText(array.getString(R.styleable.TitleBar_leftTitle));
        if (array.hasValue(R.styleable.TitleBar_title)) titleView.setText(array.getString(R.styleable.TitleBar_title));
        if (array.hasValue(R.styleable.TitleBar_rightTitle)) rightView.setText(array.getString(R.styleable.TitleBar_rightTitle));
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the title keeps clear of the left and right views, as in the library
        leftView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        rightView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int side = Math.max(leftView.getVisibility() == GONE ? 0 : leftView.getMeasuredWidth(),
                rightView.getVisibility() == GONE ? 0 : rightView.getMeasuredWidth());
        LayoutParams params = (LayoutParams) titleView.getLayoutParams();
        params.leftMargin = side;
        params.rightMargin = side;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void setDefaultStyle(ITitleBarStyle style) {
        defaultStyle = style;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        return this;
    }

    public TitleBar setRightTitleColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }
}
