package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.seemeandroid.R;

import java.lang.reflect.Field;

public class PermissionUtils {
   /**
    * Starts the overlay permission flow, with no result passed back to any caller.
    */
   public static void requestOverlayPermission(final Activity activity) {
      Launcher launcher = PermissionHelper.with(activity).overlay();
      launcher.addCallback(new VoidConsumer());
      launcher.addErrorCallback(new VoidCallback());
      launcher.start();
   }

   public static AlertDialog.Builder buildPermissionFailedDialog(Context context) {
      // Not cancelable, so the dialog only closes through one of its two buttons.
      AlertDialog.Builder builder = (new AlertDialog.Builder(context, R.style.setting_dialog)).setCancelable(false);
      int textRes = R.string.permission_title_permission_failed;
      builder = builder.setTitle(textRes);
      textRes = R.string.permission_message_permission_failed;
      builder = builder.setMessage(textRes);
      textRes = R.string.permission_setting;
      builder = builder.setPositiveButton(textRes, new AppSettingsClickListener(context));
      textRes = R.string.permission_cancel;
      builder = builder.setNegativeButton(textRes, new CancelButtonListener());
      return builder;
   }

   /**
    * Each argument is a whole group of permissions, and all of them are requested in one run.
    */
   public static void requestPermissions(final Activity activity, final PermissionCallback2 callback, String[]... groups) {
      RuntimeRequest request = PermissionHelper.with(activity).runtime().permission(groups);
      request.onGranted(list -> {
         Log.i("www", "onResume onGranted");
         // Skip the callback once the activity is gone
         if (!activity.isDestroyed()) {
            callback.onGranted(list);
         }
      });
      request.onDenied(list -> {
         Log.i("www", "onResume onDenied");
         if (!activity.isDestroyed()) {
            callback.onDenied(list);
         }
      });
      request.start();
   }

   /**
    * Checks overlay permission three ways, depending on the API level.
    */
   public static boolean hasOverlayPermission(Context context) {
      if (Build.VERSION.SDK_INT < 23) {
         // Before Marshmallow the op has to be checked through reflection
         try {
            Class contextClass = Class.forName("android.content.Context");
            Field serviceField = contextClass.getDeclaredField("APP_OPS_SERVICE");
            serviceField.setAccessible(true);
            Object serviceName = serviceField.get(contextClass);
            if (!(serviceName instanceof String)) {
               // If the constant cannot be read as a String, the op cannot be checked, so the
               // answer is no.
               return false;
            } else {
               String name = (String)serviceName;
               Object appOps = contextClass.getMethod("getSystemService", String.class).invoke(context, name);
               Class appOpsClass = Class.forName("android.app.AppOpsManager");
               Field allowedField = appOpsClass.getDeclaredField("MODE_ALLOWED");
               allowedField.setAccessible(true);
               int mode = (Integer)appOpsClass.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class).invoke(appOps, Integer.valueOf(24), Binder.getCallingUid(), context.getPackageName());
               // Granted only when the mode equals AppOpsManager.MODE_ALLOWED, which is also read
               // by reflection.
               if (mode != allowedField.getInt(appOpsClass)) {
                  return false;
               } else {
                  return true;
               }
            }
         } catch (Exception e) {
            // Any reflection failure counts as not granted.
            return false;
         }
      } else if (Build.VERSION.SDK_INT >= 26) {
         AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService("appops");
         if (appOpsManager == null) {
            return false;
         } else {
            int mode = appOpsManager.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
            // Modes 0 and 1 are both treated as granted here.
            return mode == 0 || mode == 1;
         }
      } else {
         // API levels 23 to 25 use the settings check directly.
         return Settings.canDrawOverlays(context);
      }
   }

   /**
    * Same dialog as the Context version, but the settings button carries a request code and Cancel
    * calls the caller's listener.
    */
   public static AlertDialog.Builder buildPermissionFailedDialog(Activity activity, int requestCode, DialogInterface.OnClickListener listener) {
      AlertDialog.Builder builder = (new AlertDialog.Builder(activity, R.style.setting_dialog)).setCancelable(false);
      int textRes = R.string.permission_title_permission_failed;
      builder = builder.setTitle(textRes);
      textRes = R.string.permission_message_permission_failed;
      builder = builder.setMessage(textRes);
      textRes = R.string.permission_setting;
      builder = builder.setPositiveButton(textRes, new SettingsButtonListener(activity, requestCode));
      textRes = R.string.permission_cancel;
      return builder.setNegativeButton(textRes, new CancelListenerWrapper(listener));
   }

   /**
    * Overlay request whose grant or denial is passed on to the callback, with the activity.
    */
   public static void requestPermissions(final Activity activity, final PermissionCallback2 callback) {
      Launcher launcher = PermissionHelper.with(activity).overlay();
      launcher.addCallback(new OverlayGrantedForwarder(callback, activity));
      launcher.addErrorCallback(new OverlayDeniedForwarder(callback, activity));
      launcher.start();
   }
}
