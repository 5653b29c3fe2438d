/*
 * Wraps a non-null File as a Glide resource whose class is the file's runtime class, sized 1, with
 * nothing to release on recycle.
 */
package fileloader;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileDataFetcher implements Resource {
	public final Object file;

	public FileDataFetcher(File file) {
		Objects.requireNonNull(file, "Argument must not be null");
		this.file = file;
	}

	@Override
	public Class getResourceClass() {
		return file.getClass();
	}

	@Override
	public final Object get(){
		return file;
	}

	@Override
	public final int getSize() {
		return 1;
	}

	@Override
	public void recycle() {}
}
