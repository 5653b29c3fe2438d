// Stand-in for Crashlytics' (unserved SDK) report model: one file of a report.
package reportmodel;

public final class FileEntry {
    public final String filename;
    public final byte[] contents;

    public FileEntry(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
