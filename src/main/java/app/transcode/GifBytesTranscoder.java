/*
 * Turns a GIF drawable resource into a byte resource that holds the drawable's buffer contents. It
 * also serves as a Guava FutureCallback, and both of its callback methods only write an info log
 * line about a cache-hit notification. The int passed to the constructor is ignored.
 */
package app.transcode;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import android.util.Log;

import com.bumptech.glide.load.engine.Resource;

import app.options.Options;

import com.google.common.util.concurrent.FutureCallback;

import com.bumptech.glide.load.resource.gif.GifDrawable;


import com.bumptech.glide.load.resource.bytes.BytesResource;

public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]>, FutureCallback<Object> {

	/**
	 * The argument is not stored or used.
	 */
	public GifBytesTranscoder(int i) {

	}

	@Override
	public final void onSuccess(Object obj) {
		Log.i("GifBytesTranscoder", "Notification of cache hit successful.");
	}

	@Override
	public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
		ByteBuffer buffer = toTranscode.get().getBuffer().asReadOnlyBuffer();
		ArrayView view;
		if (!buffer.isReadOnly() && buffer.hasArray()) {
			byte[] array = buffer.array();
			int arrayOffset = buffer.arrayOffset();
			int limit = buffer.limit();
			view = new ArrayView(array, arrayOffset, limit);
		} else {
			view = null;
		}
		// Reuse the backing array only when it is exactly the buffer's content, otherwise copy.
		byte[] bytes;
		if (view != null && view.offset == 0 && view.limit == view.data.length) {
			bytes = buffer.array();
		} else {
			// The copy always reads from position 0 up to the limit, whatever the buffer's current
			// position is; for example, a limit of 500 gives a 500-byte array holding the whole
			// content.
			ByteBuffer readOnly = buffer.asReadOnlyBuffer();
			bytes = new byte[readOnly.limit()];
			((Buffer) readOnly).position(0);
			readOnly.get(bytes);
		}
		return new BytesResource(bytes);
	}

	/**
	 * The part of a buffer's backing array that holds its content.
	 */
	static final class ArrayView {
		/**
		 * The whole backing array; the content is the range from offset up to limit within it.
		 */
		final byte[] data;
		final int offset;
		final int limit;

		ArrayView(byte[] data, int offset, int limit) {
			this.data = data;
			this.offset = offset;
			this.limit = limit;
		}
	}

	@Override
	public final void onFailure(Throwable th) {
		Log.i("GifBytesTranscoder", "Notification of cache hit failed.");
	}
}
