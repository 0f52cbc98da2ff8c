package com.torletor.core_android_framework.ShowCaseView;

import android.content.Context;
import android.widget.FrameLayout;

/** The overlay that the showcase listeners and animation factory are called with. */
public class MaterialShowcaseView extends FrameLayout {

    public MaterialShowcaseView(Context context) {
        super(context);
    }
}
