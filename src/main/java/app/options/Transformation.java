/*
 * Key-bearing contract that turns one Resource into another for a target width and height.
 */
package app.options;

import android.content.Context;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Key} that transforms resources.
 */
public interface Transformation<T> extends Key {

  Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
