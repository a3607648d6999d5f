/*
 * Every setImage variant goes through show, which stores the drawable, takes its intrinsic size
 * and resets zoom and offsets. A factory picture is decoded on the calling thread by
 * BlockImageLoader, and its full size then overwrites the sampled bitmap's size. drawScale turns
 * picture pixels into screen pixels from the inner width and the zoom. scrollImage keeps the
 * offsets within the scrollable range, and onDraw centres the picture or shifts it by those
 * offsets. Gestures feed scrollImage and setScale, and onMeasure sizes a wrap_content height from
 * the picture's aspect ratio.
 */
package com.app.huadaxia.view.MyLargeImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.huadaxia.view.MyLargeImageView.factory.BitmapDecoderFactory;

/**
 * Shows one picture fitted to the view's width; a picture taller than the view scrolls up and
 * down. Double tap zooms in and out (x1, x2) unless scaling is off or the double click listener
 * takes the tap. With a height of wrap_content the view is as tall as the fitted picture.
 */
public class LargeImageView extends View implements ILargeImageView {

    public interface OnDoubleClickListener {
        /** Returning true consumes the double tap, so the view does not zoom. */
        boolean onDoubleClick(LargeImageView view, MotionEvent event);
    }

    private Drawable drawable;
    /**
     * Picture size in picture pixels; 0 when there is no drawable. For a factory picture this is
     * the full size, and drawing scales the sampled bitmap up to it through its bounds.
     */
    private int imageWidth;
    private int imageHeight;
    private boolean loaded;
    /**
     * The zoom on top of the fit to width.
     */
    private float scale = 1f;
    private boolean canScale = true;
    /**
     * Offsets are screen pixels scrolled into the picture, each kept between 0 and the range
     * scrollImage computes.
     */
    private float offsetX;
    private float offsetY;
    private BlockImageLoader.OnImageLoadListener onImageLoadListener;
    private OnDoubleClickListener onDoubleClickListener;
    private final GestureDetector gestureDetector;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes the detector receive the rest of the
                // gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only once the double-tap timeout has passed, so a double tap does not
                // also click.
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are the previous position minus the current one, so dragging up
                // increases offsetY and the picture follows the finger.
                boolean moved = scrollImage(distanceX, distanceY);
                if (moved && getParent() != null) {
                    // The parent is told to stop intercepting only once the picture has actually
                    // moved. At an edge, onScroll returns false and the parent can still take the
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return moved;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onDoubleClickListener != null && onDoubleClickListener.onDoubleClick(LargeImageView.this, e)) {
                    return true;
                }
                if (canScale && hasLoad()) {
                    // The zoom toggles: any scale above 1 goes back to 1, and a scale of 1 or less
                    // goes to 2, so 1.5 returns to 1.
                    setScale(scale > 1f ? 1f : 2f);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Turning scaling off only blocks the double-tap zoom; setScale still works.
     */
    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.onDoubleClickListener = listener;
    }

    @Override
    public void setImage(int drawable) {
        setImage(ContextCompat.getDrawable(getContext(), drawable));
    }

    @Override
    public void setImage(Bitmap bitmap) {
        setImage(new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void setImage(Drawable placeholder) {
        // loaded is true only if the drawable has a positive intrinsic width and height; a
        // drawable reporting -1 shows but counts as not loaded.
        show(placeholder, true);
    }

    @Override
    public void setImageDrawable(Drawable placeholder) {
        setImage(placeholder);
    }

    @Override
    public void setImage(BitmapDecoderFactory factory) {
        setImage(factory, null);
    }

    /**
     * The placeholder shows until the factory's picture is decoded; if decoding fails it stays
     * and the load listener hears of the failure.
     */
    @Override
    public void setImage(BitmapDecoderFactory factory, Drawable placeholder) {
        // The placeholder is shown first and not counted as loaded, so a failed decode leaves it
        // on screen.
        show(placeholder, false);
        // Before layout getWidth is 0, so the decode is sampled against the screen width instead.
        int target = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int[] size = new int[2];
        try {
            Bitmap bitmap = BlockImageLoader.load(factory, target, size);
            // Passing false keeps show from reporting the sampled size; the full size is reported
            // below instead.
            show(new BitmapDrawable(getResources(), bitmap), false);
            // The size reported is the picture's own, not the sampled bitmap's.
            imageWidth = size[0];
            imageHeight = size[1];
            loaded = true;
            if (onImageLoadListener != null) onImageLoadListener.onLoadImageSize(imageWidth, imageHeight);
        } catch (Exception e) {
            // After a failure, loaded stays false and the size is the placeholder's.
            if (onImageLoadListener != null) onImageLoadListener.onLoadFail(e);
        }
    }

    private void show(Drawable d, boolean isImage) {
        drawable = d;
        // A null drawable gives a 0 × 0 size, and onDraw then draws nothing.
        imageWidth = d == null ? 0 : d.getIntrinsicWidth();
        imageHeight = d == null ? 0 : d.getIntrinsicHeight();
        loaded = isImage && imageWidth > 0 && imageHeight > 0;
        scale = 1f;
        offsetX = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
        if (loaded && onImageLoadListener != null) {
            onImageLoadListener.onLoadImageSize(imageWidth, imageHeight);
        }
    }

    @Override
    public void setOnImageLoadListener(BlockImageLoader.OnImageLoadListener listener) {
        this.onImageLoadListener = listener;
    }

    @Override
    public BlockImageLoader.OnImageLoadListener getOnImageLoadListener() {
        return onImageLoadListener;
    }

    @Override
    public float getScale() {
        return scale;
    }

    /** Zoom on top of the fit to width: 1 is fitted, 2 twice that. */
    @Override
    public void setScale(float scale) {
        // A zero or negative scale is ignored.
        if (scale <= 0) return;
        this.scale = scale;
        // Scrolling by (0, 0) clamps the offsets to the new range, so zooming from 2 back to 1
        // pulls a scrolled picture back inside the view.
        scrollImage(0, 0);
        invalidate();
    }

    @Override
    public boolean hasLoad() {
        return loaded;
    }

    @Override
    public int getImageWidth() {
        return imageWidth;
    }

    @Override
    public int getImageHeight() {
        return imageHeight;
    }

    /** Pixels per picture pixel on screen. */
    private float drawScale() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Returns 0 before layout or when there is no picture; onDraw skips drawing on 0. With an
        // inner width of 1080, imageWidth 540 and scale 2, the result is 1080 / 540 × 2 = 4.
        if (imageWidth <= 0 || width <= 0) return 0;
        return width / (float) imageWidth * scale;
    }

    /** Moves the picture by the given distances within its bounds; true if it moved. */
    private boolean scrollImage(float dx, float dy) {
        float s = drawScale();
        // At scale 1 the shown width equals the inner width, so maxX is 0 and there is no
        // horizontal scroll until the picture is zoomed.
        float maxX = Math.max(0, imageWidth * s - (getWidth() - getPaddingLeft() - getPaddingRight()));
        // With imageHeight 2000, s 0.5 and an inner height of 800, maxY is 1000 − 800 = 200, so
        // offsetY 150 plus dy 100 is clamped to 200.
        float maxY = Math.max(0, imageHeight * s - (getHeight() - getPaddingTop() - getPaddingBottom()));
        float x = Math.max(0, Math.min(maxX, offsetX + dx));
        float y = Math.max(0, Math.min(maxY, offsetY + dy));
        boolean moved = x != offsetX || y != offsetY;
        offsetX = x;
        offsetY = y;
        if (moved) invalidate();
        return moved;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? imageWidth + getPaddingLeft() + getPaddingRight()
                : MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        // The height keeps the picture's aspect ratio at the given width. A 540 × 960 picture at
        // an inner width of 1080 wants 1920 plus padding, and resolveSize caps this at an AT_MOST
        // limit or gives way to an exact height.
        int wanted = (imageWidth > 0 ? Math.round(imageHeight * inner / (float) imageWidth) : 0)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes the scroll range, so the offsets are clamped again.
        scrollImage(0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float s = drawScale();
        if (drawable == null || s <= 0) return;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float shownWidth = imageWidth * s;
        float shownHeight = imageHeight * s;
        // A picture smaller than the view sits in its middle.
        float left = shownWidth < width ? (width - shownWidth) / 2 : -offsetX;
        // A dimension larger than the view is shifted by its offset, which is 0 when it fits
        // exactly.
        float top = shownHeight < height ? (height - shownHeight) / 2 : -offsetY;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.translate(getPaddingLeft() + left, getPaddingTop() + top);
        // The drawable is stretched to the shown size; this scales a sampled bitmap back up to the
        // full picture size.
        drawable.setBounds(0, 0, Math.round(shownWidth), Math.round(shownHeight));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the detector does not consume go to the default View handling.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
