/*
 * Abstract Drawable base with no members of its own, extended by DrawableImpl.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class DrawableBase extends Drawable {

}
