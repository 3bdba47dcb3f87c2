/*
 * Concrete Drawable whose draw, alpha and colour-filter overrides do nothing, so it paints nothing
 * and reports opacity 0.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public class DrawableImpl extends DrawableBase {

  @Override
  public void draw(Canvas canvas) {

  }

  @Override
  public void setAlpha(int alpha) {

  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {

  }

  @Override
  public int getOpacity() {
    return 0;
  }

}
