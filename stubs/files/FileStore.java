package files;

import java.io.File;

/**
 * Stand-in for Crashlytics' FileStore (firebase-crashlytics is not served): the directory its
 * marker files live in.
 */
public class FileStore {
    public final File dir;

    public FileStore(File dir) {
        this.dir = dir;
    }

    public File getFile(String name) {
        return new File(dir, name);
    }
}
