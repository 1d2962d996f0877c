package com.hm.fcapp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.hm.fcapp.ui.model.RadarPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The radar of the index page: concentric circles, a rotating sweep, optional circles spreading
 * out from the centre, and the device points. Everything is drawn in mPaintColor.
 * <p>
 * The sweep turns once every 4 s in scan mode 1 (normal), every 3 s in mode 2 (fault) and every
 * 2 s in mode 0 (warning). The view redraws itself every 16 ms while it is attached and drawn.
 */
public class RadarView extends View {

    private static final long FRAME_DELAY = 16;
    private static final int CIRCLE_COUNT = 4;
    private static final int DIFFUSE_COUNT = 3;
    /**
     * Time for one spreading circle to grow from the centre to the edge.
     */
    private static final long DIFFUSE_PERIOD = 3000;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint diffusePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private int mPaintColor = Color.parseColor("#1CB08A");
    private int scanMode = 1;
    private boolean showDiffuseCircle;
    private boolean startDiffuse;
    private List<RadarPoint> radarPointList = new ArrayList<>();
    private final SparseArray<Bitmap> pointBitmaps = new SparseArray<>();

    private float sweepAngle;
    private float diffuseFraction;
    private long lastFrameTime;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(density);
        diffusePaint.setStyle(Paint.Style.STROKE);
        diffusePaint.setStrokeWidth(2 * density);
        sweepPaint.setStyle(Paint.Style.FILL);
    }

    public void setmPaintColor(int color) {
        mPaintColor = color;
        invalidate();
    }

    public void setScanMode(int scanMode) {
        this.scanMode = scanMode;
        invalidate();
    }

    /**
     * Whether the spreading circles are drawn.
     */
    public void setShowDiffuseCircle(boolean showDiffuseCircle) {
        this.showDiffuseCircle = showDiffuseCircle;
        invalidate();
    }

    /**
     * Whether the spreading circles move; when false they stay where they are.
     */
    public void setStartDiffuseBoolean(boolean startDiffuse) {
        this.startDiffuse = startDiffuse;
        invalidate();
    }

    /**
     * Replaces the points. Each point's image is centred on its x and y.
     */
    public void setRadarPointList(List<RadarPoint> radarPointList) {
        this.radarPointList = radarPointList;
        invalidate();
    }

    public float getCenterX() {
        return getWidth() / 2f;
    }

    public float getCenterY() {
        return getHeight() / 2f;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lastFrameTime = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getCenterX();
        float centerY = getCenterY();
        float radius = Math.min(centerX, centerY) - diffusePaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        advance();

        circlePaint.setColor(withAlpha(mPaintColor, 0x66));
        for (int i = 1; i <= CIRCLE_COUNT; i++) {
            canvas.drawCircle(centerX, centerY, radius * i / CIRCLE_COUNT, circlePaint);
        }

        if (showDiffuseCircle) {
            for (int i = 0; i < DIFFUSE_COUNT; i++) {
                float fraction = (diffuseFraction + (float) i / DIFFUSE_COUNT) % 1f;
                diffusePaint.setColor(withAlpha(mPaintColor, (int) (0x99 * (1 - fraction))));
                canvas.drawCircle(centerX, centerY, radius * fraction, diffusePaint);
            }
        }

        // The gradient runs clockwise from transparent to the colour, so its bright edge leads.
        sweepPaint.setShader(new SweepGradient(centerX, centerY, Color.TRANSPARENT, withAlpha(mPaintColor, 0xAA)));
        canvas.save();
        canvas.rotate(sweepAngle, centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        canvas.restore();

        for (RadarPoint point : radarPointList) {
            Bitmap bitmap = getPointBitmap(point.getResId());
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, point.getX() - bitmap.getWidth() / 2f,
                        point.getY() - bitmap.getHeight() / 2f, pointPaint);
            }
        }

        if (isAttachedToWindow()) {
            postInvalidateDelayed(FRAME_DELAY);
        }
    }

    /**
     * Moves the sweep and the spreading circles by the time passed since the last frame.
     */
    private void advance() {
        long now = SystemClock.uptimeMillis();
        long elapsed = lastFrameTime == 0 ? 0 : now - lastFrameTime;
        lastFrameTime = now;
        sweepAngle = (sweepAngle + elapsed * 360f / sweepPeriod()) % 360f;
        if (showDiffuseCircle && startDiffuse) {
            diffuseFraction = (diffuseFraction + (float) elapsed / DIFFUSE_PERIOD) % 1f;
        }
    }

    private long sweepPeriod() {
        switch (scanMode) {
            case 0:
                return 2000;
            case 2:
                return 3000;
            default:
                return 4000;
        }
    }

    private Bitmap getPointBitmap(int resId) {
        Bitmap bitmap = pointBitmaps.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
            pointBitmaps.put(resId, bitmap);
        }
        return bitmap;
    }

    private static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
