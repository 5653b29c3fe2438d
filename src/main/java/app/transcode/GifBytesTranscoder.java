package app.transcode;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import shared.Logs;

import resource.Resource;

import app.options.Options;

import callbacks.CacheHitListener;

import resource.gif.GifDrawable;

import buffers.BufferPool;

import resource.bytes.BytesResource;

public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]>, CacheHitListener {

	/**
	 * The int argument is ignored.
	 */
	public GifBytesTranscoder(int i) {

	}

	@Override
	public final void onSuccess(Object obj) {
		// The result is not used; success is only logged.
		Void result = (Void) obj;
		Logs.info("Notification of cache hit successful.");
	}

	@Override
	public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
		ByteBuffer buffer = toTranscode.get().state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
		AtomicReference bufferRef = BufferPool.BUFFER_REF;
		BufferPool.ArrayView view;
		if (!buffer.isReadOnly() && buffer.hasArray()) {
			byte[] array = buffer.array();
			int arrayOffset = buffer.arrayOffset();
			int limit = buffer.limit();
			view = new BufferPool.ArrayView(array, arrayOffset, limit);
		} else {
			view = null;
		}
		// Reuse the backing array only when it is exactly the buffer's content, otherwise copy.
		byte[] bytes;
		// Example: offset 0, limit 500 and a 500-byte array return that array itself; offset 16 or
		// limit 400 take the copy path.
		if (view != null && view.offset == 0 && view.limit == view.data.length) {
			bytes = buffer.array();
		} else {
			// Copies from position 0 to limit, whatever the current position; the read-only
			// duplicate leaves the source buffer's position unchanged.
			ByteBuffer readOnly = buffer.asReadOnlyBuffer();
			bytes = new byte[readOnly.limit()];
			((Buffer) readOnly).position(0);
			readOnly.get(bytes);
		}
		return new BytesResource(bytes);
	}

	@Override
	public final void onFailure(Throwable th) {
		Logs.info("Notification of cache hit failed.");
	}
}
