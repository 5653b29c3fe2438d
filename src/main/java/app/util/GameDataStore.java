/*
 * Stores each user's per-game map of byte arrays as a signed binary file under a private game_data
 * directory, keeping the previous save as a _back copy. Saving serializes the map with the shared
 * Kryo instance and takes an MD5 sign of the bytes plus a salt built from uid and gameId. It
 * writes header, sign and payload to a _temp file, then moves live to _back and _temp to live.
 * Loading reads the header and refuses a file whose uid, gameId or sign does not match, then falls
 * back to _back. ARCHIVE_ID comes from the stored device id.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.serializers.DefaultArraySerializers;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core.AppApplication;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.storage.StorageHolder;
import app.support.HexUtil;
import com.elvishew.xlog.XLog;

public final class GameDataStore {
   /**
    * Created once in the static block; save and load both go through it, so they read with the
    * same registrations they write with.
    */
   public static final Kryo kryo;
   /**
    * Root of all save files, set in the static block; buildFilePath adds a per-uid subdirectory
    * beneath it.
    */
   public static File dataDir;
   public static final GameDataStore INSTANCE = null;

   /**
    * Puts the UTF-8 bytes of the device_Id string kept in MMKV under ARCHIVE_ID, replacing any
    * value already under that key.
    */
   public static final void putDeviceId(Map<String, byte[]> map) {
      MMKV mmkv = StorageHolder.mMMKV;
      String deviceId = mmkv.getString("device_Id", "");
      Charset charset = Charset.forName("utf-8");
      byte[] bytes = deviceId.getBytes(charset);
      map.put("ARCHIVE_ID", bytes);
   }

   /**
    * Builds dataDir/uid/uid-gameId plus suffix plus .dat and creates the uid directory first if it
    * is absent; for uid 42, gameId 7 and suffix _back the name is 42-7_back.dat.
    */
   public static final String buildFilePath(long uid, int gameId, String suffix) {
      String path = dataDir.getAbsolutePath() + File.separator + uid;
      if (!(new File(path)).exists()) {
         (new File(path)).mkdirs();
      }

      path = path + File.separator;
      Object[] args = new Object[]{uid, gameId};
      String fileName = String.format("%s-%s", Arrays.copyOf(args, args.length));
      path = path + fileName + suffix + ".dat";
      return path;
   }

   /**
    * Big-endian four bytes, so 1 becomes 00 00 00 01, the order readInt expects when the header is
    * read back.
    */
   public static final byte[] intToBytes(int value) {
      byte[] bytes = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(value).array();
      return bytes;
   }

   /**
    * Inverse of intToBytes; flip resets the position to zero so getInt reads from the start of the
    * buffer.
    */
   public static final int readInt(FileInputStream stream) throws IOException {
      byte[] bytes = new byte[4];
      stream.read(bytes, 0, 4);
      ByteBuffer buffer = ByteBuffer.allocate(4);
      ByteBuffer filled = buffer.order(ByteOrder.BIG_ENDIAN).put(bytes);
      ((Buffer)filled).flip();
      int value = buffer.getInt();
      return value;
   }

   public static final long readLong(FileInputStream stream) throws IOException {
      byte[] bytes = new byte[8];
      stream.read(bytes, 0, 8);
      ByteBuffer buffer = ByteBuffer.allocate(8);
      ByteBuffer filled = buffer.order(ByteOrder.BIG_ENDIAN).put(bytes);
      ((Buffer)filled).flip();
      long value = buffer.getLong();
      return value;
   }

   /**
    * The loader uses it for the 32-byte hex sign that follows the header.
    */
   public static final String readString(FileInputStream stream, int length) throws IOException {
      byte[] bytes = new byte[length];
      stream.read(bytes, 0, length);
      return new String(bytes, Charsets.UTF_8);
   }

   public static final byte[] longToBytes(long value) {
      byte[] bytes = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN).putLong(value).array();
      return bytes;
   }

   // File layout: version, uid, game id, MD5 sign of (payload + salt), payload.
   public static final void saveGameData(long uid, int gameId, Map<String, byte[]> data) {
      try {
         XLog.i("begin save gamedata.");
         ByteArrayOutputStream stream = null;
         Output output = null;
         FileOutputStream fileStream = null;
         File tempFile = null;
         File file = null;

         try {
            stream = new ByteArrayOutputStream();
            output = new Output(stream);
            kryo.writeObject(output, data);
            // Closing flushes the serialized map into stream; clearing the reference keeps the
            // finally block from closing it again.
            output.close();
            output = null;
            // The salt is the decimal uid, then the decimal gameId, then a fixed string, so uid 42
            // and gameId 7 begin it with 427; the loader rebuilds it the same way.
            StringBuffer buffer = new StringBuffer();
            buffer.append(uid);
            buffer.append(gameId);
            buffer.append("I2buWNB1g56gZrPW");
            String salted = buffer.toString();
            Charset charset = Charsets.UTF_8;
            byte[] saltBytes = salted.getBytes(charset);
            // Appending the salt puts it after the payload, so the MD5 covers payload plus salt
            // while the payload stays at the front of all.
            stream.write(saltBytes);
            byte[] all = stream.toByteArray();
            String sign = HexUtil.toHex(MessageDigest.getInstance("MD5").digest(all));
            // Writing goes to _temp first, so the live file is untouched until the rename below.
            tempFile = new File(buildFilePath(uid, gameId, "_temp"));
            file = new File(buildFilePath(uid, gameId, ""));
            fileStream = new FileOutputStream(tempFile);
            // The header is version 1 in 4 bytes, uid in 8 and gameId in 4, so the sign starts at
            // byte 16 and the payload follows it.
            fileStream.write(intToBytes(1));
            fileStream.write(longToBytes(uid));
            fileStream.write(intToBytes(gameId));
            byte[] signBytes = sign.getBytes(charset);
            fileStream.write(signBytes);
            int length = all.length;
            String saltedAgain = buffer.toString();
            byte[] trailingSalt = saltedAgain.getBytes(charset);
            // the salt is only part of the signature, not of the stored payload
            fileStream.write(all, 0, length - trailingSalt.length);
            fileStream.flush();
         } catch (FileNotFoundException e) {
            XLog.e("game data", e);
         } catch (IOException e) {
            XLog.e("game data", e);
            // A partly written temp file must not replace the current save.
            if (tempFile != null) {
               tempFile.delete();
            }
         } finally {
            if (stream != null) {
               try {
                  stream.close();
               } catch (IOException ignored) {
               }
            }

            if (fileStream != null) {
               try {
                  fileStream.close();
               } catch (IOException ignored) {
               }
            }

            if (output != null) {
               output.close();
            }
         }

         // The old backup is removed and the live file becomes _back only when a new temp exists;
         // the temp then becomes live, so after a save _back holds the previous save for
         // loadGameData to fall back to.
         File backFile = new File(buildFilePath(uid, gameId, "_back"));
         if (backFile.exists()) {
            backFile.delete();
         }

         if (file.exists()) {
            if (tempFile.exists()) {
               file.renameTo(backFile);
            }
         }

         if (tempFile.exists()) {
            tempFile.renameTo(file);
         }

         XLog.i("end save gamedata.");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Loads the live save; when it is refused, the _back save written before it is tried.
    */
   public static final Map<String, byte[]> loadGameData(long uid, int gameId) {
      // The backup result is returned as is, so if it is refused as well the caller gets an empty
      // map.
      Map<String, byte[]> map = loadGameData(uid, gameId, "");
      // Only a refused file gives a map without ARCHIVE_ID.
      if (!map.containsKey("ARCHIVE_ID") && new File(buildFilePath(uid, gameId, "_back")).isFile()) {
         XLog.w("[game-file-error]live file refused, loading backup uid:" + uid + " gameId:" + gameId);
         return loadGameData(uid, gameId, "_back");
      }
      return map;
   }

   /**
    * Checks uid, gameId and sign in that order and returns an empty map at the first mismatch or
    * I/O error; only an absent file or a decoded map gets ARCHIVE_ID.
    */
   private static Map<String, byte[]> loadGameData(long uid, int gameId, String suffix) {
      try {
         Map<String, byte[]> map = new HashMap<>();
         File file = new File(buildFilePath(uid, gameId, suffix));
         if (file.exists() && file.isFile()) {
            FileInputStream stream = null;
            Input input = null;
            try {
               stream = new FileInputStream(file);
               // file format version, not checked
               readInt(stream);
               long fileUid = readLong(stream);
               // A header uid other than the caller's refuses the file before any payload is read.
               if (fileUid != uid) {
                  String message = String.format("[game-file-error]file uid:%s not match uid:%s gameId:%s",
                        Arrays.copyOf(new Object[]{fileUid, uid, gameId}, 3));
                  XLog.e(message);
                  return map;
               }

               int fileGameId = readInt(stream);
               if (fileGameId != gameId) {
                  String message = String.format("[game-file-error]file gameId:%s not match uid:%s gameId:%s",
                        Arrays.copyOf(new Object[]{fileGameId, uid, gameId}, 3));
                  XLog.e(message);
                  return map;
               }

               String sign = readString(stream, 32);
               // Rebuilt from the caller's uid and gameId, which the checks above have just
               // matched to the file, so it equals the salt used on save.
               String salted = new StringBuffer().append(uid).append(gameId)
                     .append("I2buWNB1g56gZrPW").toString();
               byte[] saltBytes = salted.getBytes(Charsets.UTF_8);
               int saltLength = saltBytes.length;
               // After the 16-byte header and the 32-byte sign, available is the payload length;
               // the array leaves room to append the salt, which reproduces the exact bytes hashed
               // on save.
               int available = stream.available();
               byte[] all = new byte[available + saltLength];
               stream.read(all);
               System.arraycopy(saltBytes, 0, all, available, saltLength);
               String actualSign = HexUtil.toHex(MessageDigest.getInstance("MD5").digest(all));
               // Compared ignoring case, so upper- or lower-case hex both match.
               if (!StringsKt.equals(actualSign, sign, true)) {
                  String message = String.format("[game-file-error]file sign:%s not match uid:%s gameId:%s sign:%s",
                        Arrays.copyOf(new Object[]{sign, uid, gameId, actualSign}, 4));
                  XLog.e(message);
                  return map;
               }

               // Only the first available bytes, the payload, reach Kryo; the appended salt is
               // left out.
               input = new Input(new ByteArrayInputStream(all, 0, available));
               Map<String, byte[]> loaded = kryo.readObject(input, HashMap.class);
               // A decoded map without ARCHIVE_ID gets the current device id, which also stops the
               // public overload from treating it as refused.
               if (!loaded.containsKey("ARCHIVE_ID")) {
                  putDeviceId(loaded);
               }

               return loaded;
            } catch (FileNotFoundException e) {
               XLog.e("game data", e);
            } catch (IOException e) {
               XLog.e("game data", e);
            } finally {
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException ignored) {
                  }
               }

               if (input != null) {
                  input.close();
               }
            }

            // Reached after a caught I/O error; the empty map makes the public overload try the
            // backup.
            return map;
         }

         // With no file, a map holding only ARCHIVE_ID is returned and counts as a fresh save, so
         // no backup is tried.
         putDeviceId(map);
         return map;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so the original throwable propagates unchanged; callers write throw
      // sneakyThrow(...) only for the compiler, since the method never returns.
      throw (T) thrown;
   }

   static {
      // Kryo gives registered classes ids in registration order, so this order must stay the same
      // for existing files to decode.
      Kryo serializer = new Kryo();
      serializer.register(HashMap.class);
      serializer.register(DefaultArraySerializers.ByteArraySerializer.class);
      serializer.register(byte[].class);
      serializer.register(ConcurrentHashMap.class);
      kryo = serializer;
      Application app = AppApplication.getInstance();
      File dir = app.getDir("game_data", Context.MODE_PRIVATE);
      dataDir = dir;
      if (!dir.exists()) {
         dataDir.mkdirs();
      }
   }
}
