// Stand-in for the Material library's animation interpolators (obfuscated name): a for fades,
// d for slides, built on Android's own interpolators.
package c.b.b.b.c;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class a_2 {
    public static final TimeInterpolator a = new LinearInterpolator();
    public static final TimeInterpolator d = new DecelerateInterpolator();
}
