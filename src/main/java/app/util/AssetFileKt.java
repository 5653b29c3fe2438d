/*
 * Reads bundled assets and checks files on disk. copyFromAsset streams an asset into a target
 * file, replacing what was there, and returns that file. readAssetText joins an asset's lines
 * through the application singleton's assets. isMd5Match hashes a file and compares the hex digest
 * with an expected one regardless of case. The first two close the asset stream whether they
 * succeed or fail.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import app.core.AppApplication;
import app.support.AppLog;
import app.support.HexUtil;
import digest.Md5Util;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssetFileKt {
    /**
     * The asset path goes through File.getPath before opening, so a path like "dir//a.txt" is
     * opened as "dir/a.txt". A missing asset throws IOException before the target file is touched.
     */
    @NotNull
    public static final File copyFromAsset(@NotNull Context context, @NotNull String assetFilePath, @NotNull File file) throws IOException {
        Intrinsics.checkNotNullParameter(assetFilePath, "assetFilePath");
        AppLog.info("V1GameEngineManager", "copyFromAsset, path:" + assetFilePath);
        InputStream open = context.getAssets().open(new File(assetFilePath).getPath());
        Intrinsics.checkNotNullExpressionValue(open, "mAssetManager.open(File(assetFilePath).path)");
        // An earlier copy is removed before this one is written.
        file.delete();
        // Parent folders are created so that FileOutputStream can open a file in a directory that
        // did not exist yet. The result of mkdirs is not checked, so a failure surfaces as the
        // stream's FileNotFoundException.
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            // Copies in chunks of up to 1024 bytes and writes only the count read, so a final
            // partial read of 300 bytes writes 300.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = open.read(buffer);
                if (read == -1) {
                    break;
                }
                if (read == 0) {
                    // Nothing was read into the buffer; fall back to a single-byte read.
                    int singleByte = open.read();
                    if (singleByte >= 0) {
                        fileOutputStream.write(singleByte);
                        continue;
                    }
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (Throwable th) {
            // Rethrows after closing both streams; closeFinally adds any close failure to th as a
            // suppressed exception.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(fileOutputStream, th);
                CloseableKt.closeFinally(open, th);
            }
        }
        // On success both streams are closed with no primary exception, the output first and then
        // the asset stream.
        CloseableKt.closeFinally(fileOutputStream, null);
        CloseableKt.closeFinally(open, null);
        return file;
    }

    /**
     * readLine drops line terminators and nothing is added back, so an asset holding "a\nb" yields
     * "ab". Bytes are decoded with the platform default charset, and the application instance must
     * already exist or checkNotNull fails.
     */
    @NotNull
    public static final String readAssetText(@NotNull String assetPath) throws IOException {
        StringBuilder sb = new StringBuilder();
        Application application = AppApplication.getInstance();
        Intrinsics.checkNotNull(application);
        InputStream open = application.getAssets().open(assetPath);
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(open, th);
            }
        }
        CloseableKt.closeFinally(open, null);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "result.toString()");
        return sb2;
    }

    /**
     * Returns false without hashing when the file is missing or is a directory. Both digests are
     * lowercased in the default locale before comparing, so an expected "ABC1" matches a computed
     * "abc1". Any throwable from hashing is rethrown unchanged through sneakyThrow, although the
     * method declares none.
     */
    public static final boolean isMd5Match(@NotNull File file, @NotNull String md5) {
        try {
            Intrinsics.checkNotNullParameter(md5, "md5");
            boolean matches = false;
            if (file.exists() && !file.isDirectory()) {
                byte[] md5Bytes = Md5Util.md5(new FileInputStream(file));
                Intrinsics.checkNotNullExpressionValue(md5Bytes, "md5(FileInputStream(file))");
                String fileMd5 = HexUtil.toHex(md5Bytes);
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = md5.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                Intrinsics.checkNotNullExpressionValue(fileMd5, "nMd5");
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                String lowerCase2 = fileMd5.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                    matches = true;
                }
            }
            return matches;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
