/*
 * Glide decoder that wraps any model, cast to File, in a FileDataFetcher without reading bytes;
 * width, height and options are ignored.
 */
package fileloader;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * A loader for files on disk.
 * 
 */
public class FileModelLoader implements ResourceDecoder {

	@Override
	public boolean handles(Object model, Options options) throws IOException {
		// A non-File model throws ClassCastException here.
		File file = (File)model;
		return true;
	}

	@Override
	public Resource decode(Object model, int width, int height,
			Options options) throws IOException {
		File file = (File)model;
		return new FileDataFetcher(file);
	}

}
