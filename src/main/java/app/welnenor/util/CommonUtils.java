/*
 * Stateless static helpers for recursive file deletion, Kotlin int ranges, null-tolerant equality,
 * downsampling factors, reading whole streams and interleaving two strings. Each method works on
 * its arguments only and shares no state with the others.
 */
package app.welnenor.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public class CommonUtils {
    /**
     * Deletes depth first: plain files in a directory are removed, subdirectories are handled by
     * recursion, and then the entry itself is deleted. Only that last delete decides the result,
     * so a child that could not be removed leaves the directory non-empty and gives false. A
     * missing file also gives false.
     */
    public static boolean deleteRecursively(File file) {
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].isDirectory()) {
                        deleteRecursively(listFiles[i]);
                    } else {
                        listFiles[i].delete();
                    }
                }
            }
        }
        return file.delete();
    }

    /**
     * Closed range that counts down by one, so (5, 2) yields 5, 4, 3, 2; when from is below to the
     * range is empty.
     */
    public static final IntProgression decreasingRange(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Takes the smaller of the two integer ratios and rounds it down to a power of two, never
     * below 1. Example: actual 4000x3000 with target 1000x1000 gives ratios 4 and 3, min 3,
     * highestOneBit 2. Targets must be non-zero or the integer division throws
     * ArithmeticException.
     */
    public static int calculateInSampleSize(int actualWidth, int actualHeight, int targetWidth, int targetHeight) {
        int min = Math.min(actualHeight / targetHeight, actualWidth / targetWidth);
        int sampleSize = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
        // Level 2 is VERBOSE, so the message is built only when verbose logging is on and the
        // image is actually reduced.
        if (Log.isLoggable("Utils", 2) && sampleSize > 1) {
            StringBuilder builder = MessageBuilder.buildMessage("Downsampling WEBP, sampleSize: ", sampleSize, ", target dimens: [", targetWidth, "x");
            BuilderAppender.appendValues(builder, targetHeight, "], actual dimens: [", actualWidth, "x");
            Log.v("Utils", builder.append(actualHeight).append("]").toString());
        }
        return sampleSize;
    }

    /**
     * Reads in 16 KiB chunks until read returns -1. On IOException it logs at level 5 (WARN) when
     * enabled and returns null, so callers must handle null. The stream is left open.
     */
    public static byte[] readFully(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byteArrayOutputStream.flush();
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable("Utils", 5)) {
                Log.w("Utils", "Error reading data from stream", e);
            }
            return null;
        }
    }

    /**
     * The first string must be as long as the second or one char longer. Chars alternate starting
     * with the first string, so "ace" and "bd" give "abcde". Any other length difference throws
     * IllegalArgumentException.
     */
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        if (difference >= 0 && difference <= 1) {
            StringBuilder sb = new StringBuilder(second.length() + first.length());
            for (int i = 0; i < first.length(); i++) {
                sb.append(first.charAt(i));
                if (second.length() > i) {
                    sb.append(second.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    /**
     * Keeps the progression's first and last and its direction, but replaces the step size.
     * Example: 10 down to 1 with step 3 becomes fromClosedRange(10, 1, -3), which yields 10, 7, 4,
     * 1. A step of zero or less throws.
     */
    public static final IntProgression withStep(IntProgression intProgression, int step) {
        Intrinsics.checkNotNullParameter(intProgression, "<this>");
        Integer boxedStep = Integer.valueOf(step);
        boolean positive = true;
        if (step <= 0) {
            positive = false;
        }
        Intrinsics.checkNotNullParameter(boxedStep, "step");
        if (positive) {
            int first = intProgression.getFirst();
            int last = intProgression.getLast();
            int currentStep = intProgression.getStep();
            return IntProgression.Companion.fromClosedRange(first, last, currentStep > 0 ? step : -step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
    }

    public static final IntRange until(int from, int to) {
        // to - 1 would wrap to Integer.MAX_VALUE when to is MIN_VALUE, so that case returns the
        // empty range. Otherwise the range is half-open, from inclusive and to exclusive.
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(from, to - 1);
    }
}
