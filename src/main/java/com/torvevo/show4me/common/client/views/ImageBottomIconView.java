/*
 * Inflates an image layout with a bottom-left icon into this LinearLayout, attaching its children
 * directly to it.
 */
package com.torvevo.show4me.common.client.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.torvevo.show4me.R;

public final class ImageBottomIconView extends LinearLayout {
    public ImageBottomIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.view_image_with_bottomleft_icon, this, true);
    }
}
