// Stand-in for the Material library's animation and font-scale helpers (obfuscated name).
package c.b.b.b;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;

import java.util.List;

public final class a_2 {
    /** Plays the animators together in the set. */
    public static void p(AnimatorSet set, List<Animator> animators) {
        set.playTogether(animators);
    }

    /** True when the font scale is 1.3 or more. */
    public static boolean j(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
