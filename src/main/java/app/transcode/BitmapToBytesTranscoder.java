/*
 * Encodes a decoded bitmap resource into a compressed byte array, always as JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.engine.Resource;

import app.options.Options;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
	public final Bitmap.CompressFormat compressFormat;
	public final int quality;

	public BitmapToBytesTranscoder() {
		this.compressFormat = Bitmap.CompressFormat.JPEG;
		// JPEG is still lossy at quality 100, and the alpha channel is not kept.
		this.quality = 100;
	}

	@Override
	public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
		ByteArrayOutputStream baos =
				new ByteArrayOutputStream();
		resource.get().compress(compressFormat, quality, baos);
		// The bytes have already been copied into the stream, so the bitmap resource can be
		// released before the result is returned.
		resource.recycle();
		return new BytesResource(baos.toByteArray());
	}
}
