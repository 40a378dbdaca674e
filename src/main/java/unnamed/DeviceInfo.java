/*
 * Gathers app and device facts into static fields and manages a persistent device identifier. init
 * fills the version, package, OS, model, density, language and country fields, so it must run
 * before they are read. getDeviceId looks for an identifier in this order: the in-memory field,
 * the value held by AppInfo, a text file in shared storage, and finally a newly generated one.
 * Whichever source supplies it, the value is cached in the field and written to the other stores
 * that lacked it. Storage goes through the MediaStore Downloads collection when external storage
 * is not legacy, and through a plain file under a .seeme folder otherwise.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.obnotro.seeme.core.App;
import com.obnotro.seeme.core.AppInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.UUID;

public class DeviceInfo {
   public static String osRelease;
   public static String versionName;
   public static String deviceId;
   public static String countryCode;
   public static float density;
   public static int versionCode;
   public static String language;
   public static String mPackageName;
   public static String mode;
   public static String serial;

   public static boolean isRtl() {
      // The layout direction comes from the App singleton's resources, so it reflects the app-wide
      // configuration rather than a single activity's, and it is compared with 1.
      return App.getInstance().getResources().getConfiguration().getLayoutDirection() == 1;
   }

   /**
    * Returns the stored identifier text, or "" when nothing is found or reading fails. On scoped
    * storage it queries Downloads by the fixed display name and reads every match in turn, so with
    * several matches the last one read wins. On legacy storage it reads the file directly.
    */
   public static String readDeviceIdFromDownloads() {
      boolean legacy = FileUtils.isExternalStorageLegacy();
      String result = "";
      if (!legacy) {
         // Scoped storage: look the file up in the Downloads collection
         Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
         String[] projection = new String[]{"_display_name", "_id"};
         ContentResolver resolver = App.getInstance().getContentResolver();
         Cursor cursor = resolver.query(collection, projection, "_display_name='09b76d2ecc3a604b.txt'", null, null);
         if (cursor != null) {
            while (cursor.moveToNext()) {
               int idIndex = cursor.getColumnIndex("_id");
               Uri fileUri = Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon()
                       .appendPath(String.valueOf(cursor.getInt(idIndex))).build().toString());
               try {
                  ParcelFileDescriptor descriptor = resolver.openFileDescriptor(fileUri, "r", null);
                  // AutoCloseInputStream closes the file descriptor together with the stream when
                  // the try block ends.
                  try (FileInputStream in = new ParcelFileDescriptor.AutoCloseInputStream(descriptor)) {
                     result = FileUtils2.toString(in);
                  }
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }

            cursor.close();
         }

         return result;
      }

      try {
         byte[] bytes = FileUtils.readFileBytes(FileUtils.getExternalStoragePath() + File.separator + ".seeme"
                 + File.separator + "deviceId.txt");
         // A null result is treated like a missing file and yields an empty string.
         if (bytes == null) {
            return "";
         }

         return new String(bytes);
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * On scoped storage each call inserts a new Downloads entry placed under Download/seeme through
    * relative_path. On legacy storage it creates the parent directories and the file first, then
    * writes the bytes. Any exception is only printed, so the caller cannot tell whether the save
    * worked.
    */
   public static void saveDeviceIdToDownloads(String value) {
      try {
         if (!FileUtils.isExternalStorageLegacy()) {
            ContentValues values = new ContentValues();
            values.put("_display_name", "09b76d2ecc3a604b.txt");
            values.put("relative_path", "Download/seeme");
            values.put("mime_type", "text/plain");
            Uri uri = App.getInstance().getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            // A null Uri means the entry was not created, and nothing is written.
            if (uri != null) {
               OutputStream stream = App.getInstance().getContentResolver().openOutputStream(uri);
               if (stream != null) {
                  stream.write(value.getBytes(Charset.forName("UTF-8")));
                  stream.flush();
                  stream.close();
               }
            }
         } else {
            String path = FileUtils.getExternalStoragePath() + File.separator + ".seeme" + File.separator + "deviceId.txt";
            File file = new File(path);
            if (!file.exists()) {
               file.getParentFile().mkdirs();
               file.createNewFile();
            }

            FileUtils.writeBytes(path, deviceId.getBytes(Charset.forName("UTF-8")));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * The first hash input is "35" followed by each listed Build field's length mod 10. For
    * example, BOARD "msm8998" (7) and BRAND "google" (6) make it start "3576". The second input is
    * the Android ID, or a random UUID if that lookup throws. The result is encrypted, saved to
    * storage and AppInfo, and left in deviceId.
    */
   public static void generateDeviceId() {
      // Fingerprint made of the lengths of several Build fields
      String fingerprint = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10
              + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10
              + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10
              + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10
              + Build.USER.length() % 10;
      String androidId;
      try {
         androidId = getAndroidID(App.getInstance());
      } catch (Exception e) {
         androidId = UUID.randomUUID().toString();
      }

      // Each int hashCode is widened to a long for one UUID half, so each half carries 32 bits of
      // hash, sign-extended.
      deviceId = new UUID(fingerprint.hashCode(), androidId.hashCode()).toString();
      // What is stored and returned is the DesUtils output of the UUID text, not the UUID itself.
      deviceId = DesUtils.encrypt(deviceId, "CHANGEME");
      saveDeviceIdToDownloads(deviceId);
      AppInfo.INSTANCE.setDeviceId(deviceId);
   }

   public static String getAndroidID(Context context) {
      return Settings.Secure.getString(context.getContentResolver(), "android_id");
   }

   /**
    * Prefers the SIM country and falls back to the network country unless the phone type is 2.
    * Only two-letter codes are accepted, and they are lowercased with Locale.US. If neither
    * qualifies, or an exception is thrown, the previous countryCode (null at first) is returned
    * unchanged.
    */
   public static String getCountryCode() {
      try {
         TelephonyManager telephonyManager = (TelephonyManager) App.getInstance().getSystemService("phone");
         String simCountryIso = telephonyManager.getSimCountryIso();
         if (simCountryIso != null && simCountryIso.length() == 2) {
            countryCode = simCountryIso.toLowerCase(Locale.US);
         } else if (telephonyManager.getPhoneType() != 2) {
            // Network country is unreliable on CDMA phones
            String networkCountryIso = telephonyManager.getNetworkCountryIso();
            if (networkCountryIso != null && networkCountryIso.length() == 2) {
               countryCode = networkCountryIso.toLowerCase(Locale.US);
            }
         }
      } catch (Exception e) {
      }

      return countryCode;
   }

   public static String getLanguage() {
      return AppStartupHelper.getLanguage();
   }

   /**
    * Requires the App instance to exist. If the package lookup fails, the version and package
    * fields keep their defaults while the other fields are still filled.
    */
   public static void init() {
      PackageInfo packageInfo;
      try {
         packageInfo = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         packageInfo = null;
      }

      if (packageInfo != null) {
         versionCode = packageInfo.versionCode;
         versionName = packageInfo.versionName;
         mPackageName = packageInfo.packageName;
         System.nanoTime();
      }

      osRelease = Build.VERSION.RELEASE;
      mode = Build.MODEL;
      serial = Build.SERIAL;
      density = App.getInstance().getResources().getDisplayMetrics().density;
      language = getLanguage();
      // The return value is ignored because getCountryCode stores its result in countryCode
      // itself.
      getCountryCode();
   }

   public static String getDeviceId() {
      // TextUtils.isEmpty treats null and "" alike, so an empty value at any step falls through to
      // the next source.
      if (!TextUtils.isEmpty(deviceId)) {
         return deviceId;
      }

      deviceId = AppInfo.INSTANCE.getDeviceId();
      if (!TextUtils.isEmpty(deviceId)) {
         // A value that comes from AppInfo is also written to shared storage when no file exists
         // yet, so it can be found there later.
         if (!hasSavedDeviceId()) {
            saveDeviceIdToDownloads(deviceId);
         }

         return deviceId;
      }

      deviceId = readDeviceIdFromDownloads();
      if (!TextUtils.isEmpty(deviceId)) {
         // A value found only in storage is copied into AppInfo.
         AppInfo.INSTANCE.setDeviceId(deviceId);
         return deviceId;
      }

      // generateDeviceId assigns the deviceId field itself, and that field is what gets returned.
      generateDeviceId();
      return deviceId;
   }

   /**
    * On scoped storage this returns true when the Downloads query has at least one row with the
    * fixed name; the file's content is not checked, and a null cursor counts as not saved. On
    * legacy storage it returns true when the path exists.
    */
   public static boolean hasSavedDeviceId() {
      if (!FileUtils.isExternalStorageLegacy()) {
         Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
         String[] projection = new String[]{"_display_name", "_id"};
         Cursor cursor = App.getInstance().getContentResolver()
                 .query(collection, projection, "_display_name='09b76d2ecc3a604b.txt'", null, null);
         Uri fileUri = null;
         if (cursor != null) {
            while (cursor.moveToNext()) {
               int idIndex = cursor.getColumnIndex("_id");
               fileUri = Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon()
                       .appendPath(String.valueOf(cursor.getInt(idIndex))).build().toString());
               if (fileUri != null) {
                  break;
               }
            }

            cursor.close();
         }

         return fileUri != null;
      }

      String path = FileUtils.getExternalStoragePath() + File.separator + ".seeme" + File.separator + "deviceId.txt";
      Log.i("www", "filepath" + path);
      return FileUtils.isExistingPath(path);
   }
}
