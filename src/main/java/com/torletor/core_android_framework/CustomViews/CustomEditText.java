/*
 * Creates an edit text that reads start, end, top and bottom compound drawables from the
 * CustomTextView styleable and places them relative to layout direction. Both constructors that
 * take attributes call initAttrs after the superclass has applied its own; the context-only
 * constructor has no attributes to read.
 */
package com.torletor.core_android_framework.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import com.torletor.core_android_framework.R;

public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * From API 21 the TypedArray returns the drawables directly. Below that, resource ids are
     * loaded through AppCompatResources, which can inflate vector drawables on older platforms.
     */
    void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            Drawable drawableStart = null;
            Drawable drawableEnd = null;
            Drawable drawableBottom = null;
            Drawable drawableTop = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawableStart = attribute.getDrawable(R.styleable.CustomTextView_drawableStartCompat);
                drawableEnd = attribute.getDrawable(R.styleable.CustomTextView_drawableEndCompat);
                drawableBottom = attribute.getDrawable(R.styleable.CustomTextView_drawableBottomCompat);
                drawableTop = attribute.getDrawable(R.styleable.CustomTextView_drawableTopCompat);
            } else {
                // -1 marks an attribute that is not set, so that side stays null.
                int drawableStartId = attribute.getResourceId(R.styleable.CustomTextView_drawableStartCompat, -1);
                int drawableEndId = attribute.getResourceId(R.styleable.CustomTextView_drawableEndCompat, -1);
                int drawableBottomId = attribute.getResourceId(R.styleable.CustomTextView_drawableBottomCompat, -1);
                int drawableTopId = attribute.getResourceId(R.styleable.CustomTextView_drawableTopCompat, -1);

                if (drawableStartId != -1) {
                    drawableStart = AppCompatResources.getDrawable(context, drawableStartId);
                }
                if (drawableEndId != -1) {
                    drawableEnd = AppCompatResources.getDrawable(context, drawableEndId);
                }
                if (drawableBottomId != -1) {
                    drawableBottom = AppCompatResources.getDrawable(context, drawableBottomId);
                }
                if (drawableTopId != -1) {
                    drawableTop = AppCompatResources.getDrawable(context, drawableTopId);
                }
            }
            // The argument order is start, top, end, bottom. All four sides are set, so a side
            // whose attribute is absent ends up with no drawable, even one set earlier. Start and
            // end swap in right-to-left layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);
            // Recycled after the last read; the TypedArray must not be used after this.
            attribute.recycle();
        }
    }
}
