package com.torletor.core_android_framework.Utility.PushDownAnimation;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A push-down click: while pressed the view shrinks by {@code scale} dp on each side, and a release
 * inside the view calls the listener. A second click on the same view within 1500 ms is ignored.
 */
public class ClickEvent {

    private static final long DOUBLE_CLICK_DELAY = 1500L;
    private static final long ANIMATION_DURATION = 100L;

    public interface onClickEnabledView {
        void onClickEnabled(View view);
    }

    public void setClickListener(View view, onClickEnabledView listener) {
        setClickListener(view, false, 3.0F, listener);
    }

    public void setClickListener(View view, float scale, onClickEnabledView listener) {
        setClickListener(view, false, scale, listener);
    }

    /**
     * With isBehavioural the click also gives the view's haptic feedback.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setClickListener(View view, boolean isBehavioural, float scale, onClickEnabledView listener) {
        final long[] lastClickTime = {0L};
        view.setClickable(true);
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (lastClickTime[0] != 0L && now - lastClickTime[0] < DOUBLE_CLICK_DELAY) {
                return;
            }
            lastClickTime[0] = now;
            if (isBehavioural) {
                v.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY);
            }
            listener.onClickEnabled(v);
        });
        if (scale <= 0F) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    float pushPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scale, v.getResources().getDisplayMetrics());
                    float width = Math.max(v.getWidth(), 1);
                    float factor = Math.max(0F, (width - 2 * pushPx) / width);
                    v.animate().scaleX(factor).scaleY(factor).setDuration(ANIMATION_DURATION).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1F).scaleY(1F).setDuration(ANIMATION_DURATION).start();
                    break;
                default:
                    break;
            }
            // The click itself is left to the view, so performClick still reports it.
            return false;
        });
    }
}
