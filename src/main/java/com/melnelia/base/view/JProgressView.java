package com.melnelia.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melnelia.R;

public class JProgressView extends View {
    private static final int TYPE_LINE = 0, TYPE_CIRCLE = 1, ALIGN_LEFT = 0, ALIGN_RIGHT = 2;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int type, textAlign, duration;
    private final float sweepAngle, radius, max;
    private final boolean animate, textVisible;
    private final String text;
    private float value, shown;
    private ValueAnimator animator;

    public JProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JProgressView);
        float density = getResources().getDisplayMetrics().density;
        type = a.getInt(R.styleable.JProgressView_progress_type, TYPE_LINE);
        textAlign = a.getInt(R.styleable.JProgressView_progress_rect_text_align, 1);
        duration = a.getInt(R.styleable.JProgressView_progress_animate_duration, 300);
        sweepAngle = a.getFloat(R.styleable.JProgressView_progress_circle_sweep_angle, 360f);
        radius = a.getDimension(R.styleable.JProgressView_progress_rect_radius, 0f);
        max = a.getFloat(R.styleable.JProgressView_progress_value_max, 100f);
        animate = a.getBoolean(R.styleable.JProgressView_progress_start_animate, true);
        textVisible = a.getBoolean(R.styleable.JProgressView_progress_text_visible, true);
        text = a.getString(R.styleable.JProgressView_progress_text);
        value = shown = a.getFloat(R.styleable.JProgressView_progress_value, 0f);
        bgPaint.setColor(a.getColor(R.styleable.JProgressView_progress_color_background, Color.LTGRAY));
        bgPaint.setStrokeWidth(a.getDimension(R.styleable.JProgressView_progress_paint_bg_width, 4 * density));
        valuePaint.setColor(a.getColor(R.styleable.JProgressView_progress_color, Color.BLUE));
        valuePaint.setStrokeWidth(a.getDimension(R.styleable.JProgressView_progress_paint_value_width, 4 * density));
        textPaint.setColor(a.getColor(R.styleable.JProgressView_progress_text_color, Color.DKGRAY));
        textPaint.setTextSize(a.getDimension(R.styleable.JProgressView_progress_text_size, 12 * density));
        a.recycle();
        Paint.Style style = type == TYPE_CIRCLE ? Paint.Style.STROKE : Paint.Style.FILL;
        bgPaint.setStyle(style);
        valuePaint.setStyle(style);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return value;
    }

    public void setProgress(float progress) {
        float from = shown;
        value = Math.max(0f, Math.min(progress, max));
        if (animator != null) animator.cancel();
        if (!animate) {
            shown = value;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(from, value).setDuration(duration);
        animator.addUpdateListener(it -> {
            shown = (float) it.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int want = type == TYPE_CIRCLE ? (int) (80 * getResources().getDisplayMetrics().density)
                : (int) (type == TYPE_LINE ? bgPaint.getStrokeWidth() : textPaint.getTextSize() * 1.5f);
        setMeasuredDimension(resolveSize(type == TYPE_CIRCLE ? want : getSuggestedMinimumWidth(), widthSpec), resolveSize(want, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), fraction = max <= 0 ? 0 : shown / max;
        String label = text != null ? text : Math.round(fraction * 100) + "%";
        if (type == TYPE_CIRCLE) {
            float inset = Math.max(bgPaint.getStrokeWidth(), valuePaint.getStrokeWidth()) / 2;
            float size = Math.min(w, h);
            rect.set((w - size) / 2 + inset, (h - size) / 2 + inset, (w + size) / 2 - inset, (h + size) / 2 - inset);
            float start = 270 - sweepAngle / 2 + (sweepAngle == 360f ? 0 : 180);
            canvas.drawArc(rect, start, sweepAngle, false, bgPaint);
            canvas.drawArc(rect, start, sweepAngle * fraction, false, valuePaint);
            if (textVisible) {
                canvas.drawText(label, (w - textPaint.measureText(label)) / 2, h / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
            return;
        }
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        rect.set(0, 0, w * fraction, h);
        canvas.drawRoundRect(rect, radius, radius, valuePaint);
        if (textVisible && type != TYPE_LINE) {
            float tw = textPaint.measureText(label);
            float x = textAlign == ALIGN_LEFT ? radius : textAlign == ALIGN_RIGHT ? w - tw - radius : (w - tw) / 2;
            canvas.drawText(label, x, h / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
