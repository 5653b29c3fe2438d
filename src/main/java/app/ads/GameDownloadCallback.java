/*
 * Finishes one game download. A failed download is logged and its exception goes to onError.
 * Otherwise the MD5 of the downloaded file is compared with the expected hex digest. On a match,
 * saveFile is replaced by tempFile and its absolute path goes to onComplete. Every outcome sets
 * GameFiles.downloadingGameId to null before its report. onError gets the download exception, an
 * InvalidObjectException for a digest mismatch, or any exception thrown while checking, moving or
 * reporting.
 */
package app.ads;

import digest.Md5Util;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;
import com.koushikdutta.async.future.FutureCallback;
import kotlin.jvm.functions.Function1;
import app.support.HexUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InvalidObjectException;
import java.util.Locale;
import java.util.Objects;

public final class GameDownloadCallback implements FutureCallback<File> {
    public final String destDir;
    public final long gameId;
    public final String md5;
    public final Function1 onComplete;
    public final Function1 onError;
    public final File saveFile;
    public final File tempFile;
    public final String url;

    public GameDownloadCallback(long gameId, String url, String md5, String destDir, File tempFile, Function1 onError, File saveFile, Function1 onComplete) {
        this.gameId = gameId;
        this.url = url;
        this.md5 = md5;
        this.destDir = destDir;
        this.tempFile = tempFile;
        this.onError = onError;
        this.saveFile = saveFile;
        this.onComplete = onComplete;
    }

    @Override
    public final void onCompleted(Exception exception, File obj) {
        long gameId = this.gameId;
        String url = this.url;
        String md5 = this.md5;
        String destDir = this.destDir;
        File tempFile = this.tempFile;
        Function1 onError = this.onError;
        File saveFile = this.saveFile;
        Function1 onComplete = this.onComplete;
        // The digest is taken over obj, while the move below renames tempFile.
        File file = (File) obj;
        if (exception != null) {
            Logger.Builder log = XLog.tag("GameDownloadManager");
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilder2 = new StringBuilder("downGame  error, gameId:");
            String urlLabel = ", url:";
            stringBuilder2.append(gameId);
            stringBuilder2.append(urlLabel);
            stringBuilder2.append(url);
            stringBuilder2.append(", md5:");
            stringBuilder2.append(md5);
            stringBuilder2.append(", destDir:");
            stringBuilder2.append(destDir);
            stringBuilder2.append(", tempFile:");
            stringBuilder2.append(tempFile);
            stringBuilder2.append(", error:");
            stringBuilder2.append(exception);
            log.log(LogLevel.DEBUG, stringBuilder.append(stringBuilder2.toString()).toString(), exception);
            // Every exit path clears GameFiles.downloadingGameId, so the next download may start.
            // Success and the later failures also clear downloadTask.
            GameFiles.downloadingGameId = null;
            onError.invoke(exception);
            return;
        }
        try {
            XLog.tag("GameDownloadManager").d("downGame finished, gameId:" + gameId + ", url:" + url + ", md5:" + md5 + ", destDir:" + destDir + ", tempFile:" + tempFile);
            // The whole stream is read into a 16-byte MD5 digest, which is then turned into hex
            // text for comparison.
            byte[] digest = Md5Util.md5(new FileInputStream(file));
            String hex = HexUtil.toHex(digest);
            Locale locale = Locale.getDefault();
            // Both sides are lowercased so that letter case does not matter: expected ABCDEF
            // matches computed abcdef. A null md5 makes toLowerCase throw, and that lands in the
            // catch below.
            String expected = md5.toLowerCase(locale);
            locale = Locale.getDefault();
            hex = hex.toLowerCase(locale);
            // On mismatch this path clears only downloadingGameId and deletes the downloaded file
            // after onError has run.
            if (!Objects.equals(expected, hex)) {
                XLog.tag("GameDownloadManager").e("file md5 invalid");
                GameFiles.downloadingGameId = null;
                onError.invoke(new InvalidObjectException("file md5 invalid"));
                file.delete();
                return;
            }
            // An existing saveFile is deleted first so the renamed tempFile can take its name.
            if (saveFile.exists()) {
                saveFile.delete();
            }
            tempFile.renameTo(saveFile);
            XLog.tag("GameDownloadManager").i("downGame finished, gameId:" + gameId + ", destDir:" + destDir);
            GameFiles.downloadingGameId = null;
            GameFiles.downloadTask = null;
            // An exception thrown by onComplete is also caught below, so onError can run after
            // onComplete has run.
            onComplete.invoke(saveFile.getAbsolutePath());
        } catch (Exception exception2) {
            Logger.Builder exceptionLogger = XLog.tag("GameDownloadManager");
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append("downGame error, gameId:");
            stringBuilder3.append(gameId);
            stringBuilder3.append(", url:");
            stringBuilder3.append(url);
            stringBuilder3.append(", md5:");
            stringBuilder3.append(md5);
            stringBuilder3.append(", destDir:");
            stringBuilder3.append(destDir);
            stringBuilder3.append(", saveFile:");
            stringBuilder3.append(saveFile);
            stringBuilder3.append(", error:");
            stringBuilder3.append(exception2);
            exceptionLogger.log(LogLevel.DEBUG, stringBuilder3.toString(), exception2);
            GameFiles.downloadingGameId = null;
            GameFiles.downloadTask = null;
            onError.invoke(exception2);
        }
    }
}
