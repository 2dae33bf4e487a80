/*
 * Eagerly created shared instance whose one method loads a URL into an image view through Glide,
 * bound to the given context.
 */
package com.welvozo.dq.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    private static final GlideUtil instance = new GlideUtil();

    public static GlideUtil getInstance() {
        return instance;
    }

    public void loadNormalImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
