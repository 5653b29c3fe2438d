/*
 * Transcoder for a type to itself, with one shared instance for any type.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import app.options.Options;

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
	public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<Object>();

	@Override
	public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
		// Returns the same resource object, unchanged and not copied.
		return toTranscode;
	}
}
