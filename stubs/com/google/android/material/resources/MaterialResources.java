// Stand-in for the Material library's resource helpers.
package com.google.android.material.resources;

import android.content.Context;

public final class MaterialResources {
    /** True when the font scale is 1.3 or more. */
    public static boolean isFontScaleAtLeast1_3(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
