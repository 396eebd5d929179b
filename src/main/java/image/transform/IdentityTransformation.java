/*
 * Glide transformation that returns the incoming resource itself, ignoring context, width and
 * height, and writes nothing into the disk cache key; INSTANCE is one shared, stateless, raw-typed
 * instance.
 */
package image.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override // s1.Transformation
    public final Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
       return resource;
    }

    @Override // s1.Transformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
