// Stand-in for Material's MaterialShapeDrawable: a rounded rectangle filled through its tint and
// outlined with its stroke; j is its state (k stroke width, d stroke colour).
package u7;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public class f_2 extends Drawable implements m_2 {
    public static final class b_2 {
        public i_2 model;
        public ColorStateList d;
        public float k;
        public float elevation;
        public ColorStateList tintList;
        public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

        b_2(i_2 model) {
            this.model = model;
        }
    }

    public final b_2 j;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;
    private int strokeColor;
    private Integer tintColor;
    private ColorFilter colorFilter;

    public f_2(i_2 model) {
        j = new b_2(model);
    }

    /** Material's elevation overlay: not drawn here. */
    public void i(Context context) {
    }

    public void j(float elevation) {
        j.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(i_2 model) {
        j.model = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        j.tintList = tint;
        onStateChange(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        j.tintMode = mode;
        onStateChange(getState());
    }

    @Override
    public boolean isStateful() {
        return (j.d != null && j.d.isStateful()) || (j.tintList != null && j.tintList.isStateful());
    }

    /** Resolves the stroke colour and the tint against the state; true when either changed. */
    @Override
    public boolean onStateChange(int[] state) {
        int oldStroke = strokeColor;
        Integer oldTint = tintColor;
        strokeColor = j.d == null ? 0 : j.d.getColorForState(state, j.d.getDefaultColor());
        tintColor = j.tintList == null ? null : j.tintList.getColorForState(state, j.tintList.getDefaultColor());
        boolean changed = oldStroke != strokeColor || !Objects.equals(oldTint, tintColor);
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    /** The fill is opaque black under the tint (its mode over the tint colour), as Material's is. */
    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        float radius = j.model.cornerRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(alpha);
        paint.setColorFilter(colorFilter != null ? colorFilter
                : tintColor != null ? new PorterDuffColorFilter(tintColor, j.tintMode) : null);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (j.k > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(j.k);
            paint.setColor(strokeColor);
            paint.setAlpha(Color.alpha(strokeColor) * alpha / 255);
            paint.setColorFilter(colorFilter);
            rect.inset(j.k / 2, j.k / 2);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
