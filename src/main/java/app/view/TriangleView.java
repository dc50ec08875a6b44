/*
 * Draws a solid white anti-aliased triangle filling the view, apex at top centre and base along
 * the bottom edge.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class TriangleView extends View {

    public Path path;
    public Paint paint;

    public TriangleView(Context context) {
        super(context);
        path = new Path();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int x = w / 2;
        int y = h;
        // The path is reused across draws, so without reset each onDraw would add another triangle
        // to it.
        path.reset();
        path.moveTo(x, 0);
        path.lineTo(0, y);
        path.lineTo(w, y);
        path.close();
        canvas.drawPath(path, paint);
    }
}
