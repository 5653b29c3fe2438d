/*
 * Records transcoders by source and target class and answers which target classes a source class
 * can be turned into.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

	/**
	 * This list is public and only the lookup method synchronizes, so any code that adds entries
	 * must guard the list itself.
	 */
	public final List<Entry<?, ?>> entries = new ArrayList();

	public synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> cls, Class<R> cls2) {
		ArrayList arrayList;
		arrayList = new ArrayList();
		// No conversion is needed when the source already is the target; for example, GifDrawable
		// to Drawable returns just Drawable and skips the entries.
		if (cls2.isAssignableFrom(cls)) {
			arrayList.add(cls2);
		} else {
			for (Entry<?, ?> entry : this.entries) {
				// Entries match when the source is a subtype of the entry's source class and the
				// entry's target is a subtype of the requested class; each target is listed only
				// once.
				if (entry.matches(cls, cls2) && !arrayList.contains(entry.targetClass)) {
					arrayList.add(entry.targetClass);
				}
			}
		}
		return arrayList;
	}

	public static final class Entry<Z, R> {
		public final Class<Z> sourceClass;
		public final Class<R> targetClass;
		public final ResourceTranscoder<Z, R> transcoder;

		public Entry(Class<Z> cls, Class<R> cls2, ResourceTranscoder<Z, R> resourceTranscoder) {
			this.sourceClass = cls;
			this.targetClass = cls2;
			this.transcoder = resourceTranscoder;
		}

		public boolean matches(Class<?> cls, Class<?> cls2) {
			return this.sourceClass.isAssignableFrom(cls) && cls2.isAssignableFrom(this.targetClass);
		}
	}
}
