// Stand-in for the Material library's animator set helper.
package com.google.android.material.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

public final class AnimatorSetCompat {
    /** Plays the animators together in the set. */
    public static void playTogether(AnimatorSet set, List<Animator> animators) {
        set.playTogether(animators);
    }
}
