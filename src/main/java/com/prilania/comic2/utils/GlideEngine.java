/*
 * Backs the EasyPhotos ImageEngine interface with Glide, so the photo picker loads thumbnails,
 * photos and GIFs through Glide. A single shared instance is created lazily by getInstance.
 */
package com.prilania.comic2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    private GlideEngine() {
    }

    /**
     * Built lazily by getInstance; the private constructor leaves that method as the only way to
     * get an instance.
     */
    private static GlideEngine instance;

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each building one.
     */
    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // Blocks until the image is decoded at width by height, so it must be called off the main
        // thread; a load failure surfaces as an exception from get.
        return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Plays the GIF animated and cross-fades it in over whatever the view showed before.
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Decoding a GIF as a Bitmap gives a single still frame instead of an animation.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Loads as Glide's default Drawable, so an animated source can still animate, with the
        // same cross-fade as loadGif.
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
}
