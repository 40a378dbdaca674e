/*
 * Answers whether runtime permissions are held by routing each Android permission name to a
 * checker object whose test() gives the result. hasPermission maps a name to an index and the
 * index to a static helper, and hasAllPermissions applies it across a list. Any throwable from a
 * checker counts as not granted. Several listed permissions have no checker and report granted
 * without a test, and so do names outside the list.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class PermissionChecker2 implements PermissionChecker
{

    /**
     * Each helper creates a new checker per call and lets its exceptions propagate; hasPermission
     * turns them into false.
     */
    public static boolean isUseSipGranted(Context context) throws Throwable {
        return new UseSipChecker(context).test();
    }

    public static boolean isActivityRecognitionGranted(Context context) throws Throwable {
        return new ActivityRecognitionChecker(context).test();
    }

    public static boolean isFineLocationGranted(Context context) throws Throwable {
        return new FineLocationChecker(context).test();
    }

    public static boolean isRecordAudioGranted(Context context) throws Throwable {
        return new MicrophonePermissionChecker(context).test();
    }

    /**
     * Takes no Context, unlike most helpers, and isWriteExternalStorageGranted does the same.
     */
    public static boolean isReadExternalStorageGranted() throws Throwable {
        return new ReadExternalStorageChecker().test();
    }

    public static boolean isCameraGranted(Context context) throws Throwable {
        return new CameraChecker(context).test();
    }

    public static boolean isWriteCallLogGranted(Context context) throws Throwable {
        return new WriteCallLogChecker(context).test();
    }

    public static boolean isReadSmsGranted(Context context) throws Throwable {
        return new ReadSmsChecker(context).test();
    }

    public static boolean isReadCallLogGranted(Context context) throws Throwable {
        return new ReadCallLogChecker(context).test();
    }

    public static boolean isReadCalendarGranted(Context context) throws Throwable {
        return new ReadCalendarChecker(context).test();
    }

    public static boolean isCoarseLocationGranted(Context context) throws Throwable {
        return new LocationProviderTest(context).test();
    }

    public static boolean isReadPhoneStateGranted(Context context) throws Throwable {
        return new DeviceIdCheck(context).test();
    }

    public static boolean isWriteExternalStorageGranted() throws Throwable {
        return new WriteExternalStorageChecker().test();
    }

    public static boolean isReadContactsGranted(Context context) throws Throwable {
        return new ReadContactsChecker(context).test();
    }

    public static boolean isWriteCalendarGranted(Context context) throws Throwable {
        return new WriteCalendarChecker(context).test();
    }

    public static boolean isBodySensorsGranted(Context context) throws Throwable {
        return new SensorPresenceTest(context).test();
    }

    /**
     * Gives the checker the ContentResolver, not the Context.
     */
    public static boolean isWriteContactsGranted(Context context) throws Throwable {
        return new WriteContactsChecker(context.getContentResolver()).test();
    }


    /**
     * Works in two steps: the first switch turns the name into an index and the second dispatches
     * on it. For example, "android.permission.CAMERA" becomes 2 and calls isCameraGranted.
     * Unlisted names keep -1, fall to default and return true at the end. A null name makes the
     * string switch throw NullPointerException, which the catch turns into false.
     */
    public final boolean hasPermission(Context context, String permission) {
        int indexOfPermission = -1;
        try {
            // The index values do not follow the case order, since coarse location is 6 and fine
            // location is 7; only their pairing with the second switch matters.
            switch (permission) {
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    indexOfPermission = 13;
                    break;
                case "android.permission.RECEIVE_WAP_PUSH":
                    indexOfPermission = 21;
                    break;
                case "android.permission.RECEIVE_SMS":
                    indexOfPermission = 22;
                    break;
                case "android.permission.READ_CALENDAR":
                    indexOfPermission = 0;
                    break;
                case "android.permission.WRITE_CALENDAR":
                    indexOfPermission = 1;
                    break;
                case "android.permission.CAMERA":
                    indexOfPermission = 2;
                    break;
                case "android.permission.READ_CONTACTS":
                    indexOfPermission = 3;
                    break;
                case "android.permission.WRITE_CONTACTS":
                    indexOfPermission = 4;
                    break;
                case "android.permission.GET_ACCOUNTS":
                    indexOfPermission = 5;
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                    indexOfPermission = 7;
                    break;
                case "android.permission.ACCESS_COARSE_LOCATION":
                    indexOfPermission = 6;
                    break;
                case "android.permission.RECORD_AUDIO":
                    indexOfPermission = 8;
                    break;
                case "android.permission.READ_PHONE_STATE":
                    indexOfPermission = 9;
                    break;
                case "android.permission.CALL_PHONE":
                    indexOfPermission = 10;
                    break;
                case "android.permission.READ_CALL_LOG":
                    indexOfPermission = 11;
                    break;
                case "android.permission.WRITE_CALL_LOG":
                    indexOfPermission = 12;
                    break;
                case "android.permission.USE_SIP":
                    indexOfPermission = 14;
                    break;
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    indexOfPermission = 15;
                    break;
                case "android.permission.BODY_SENSORS":
                    indexOfPermission = 16;
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    indexOfPermission = 17;
                    break;
                case "android.permission.SEND_SMS":
                    indexOfPermission = 18;
                    break;
                case "android.permission.RECEIVE_MMS":
                    indexOfPermission = 19;
                    break;
                case "android.permission.READ_SMS":
                    indexOfPermission = 20;
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                    indexOfPermission = 23;
                    break;
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    indexOfPermission = 24;
                    break;
                default:
                    break;
            }
            // Indices 5, 10, 13, 15, 18, 19, 21 and 22 (get accounts, call phone, add voicemail,
            // process outgoing calls, send SMS, receive MMS, receive WAP push and receive SMS)
            // return true without any check.
            switch (indexOfPermission) {
                case 0:
                    return isReadCalendarGranted(context);
                case 1:
                    return isWriteCalendarGranted(context);
                case 2:
                    return isCameraGranted(context);
                case 3:
                    return isReadContactsGranted(context);
                case 4:
                    return isWriteContactsGranted(context);
                case 5:
                    return true;
                case 6:
                    return isCoarseLocationGranted(context);
                case 7:
                    return isFineLocationGranted(context);
                case 8:
                    return isRecordAudioGranted(context);
                case 9:
                    return isReadPhoneStateGranted(context);
                case 10:
                    return true;
                case 11:
                    return isReadCallLogGranted(context);
                case 12:
                    return isWriteCallLogGranted(context);
                case 13:
                    return true;
                case 14:
                    return isUseSipGranted(context);
                case 15:
                    return true;
                case 16:
                    return isBodySensorsGranted(context);
                case 17:
                    return isActivityRecognitionGranted(context);
                case 18:
                case 19:
                    return true;
                case 20:
                    return isReadSmsGranted(context);
                case 21:
                case 22:
                    return true;
                case 23:
                    return isReadExternalStorageGranted();
                case 24:
                    return isWriteExternalStorageGranted();
                default:
                    break;
            }
            return true;
        } catch (Throwable thr) {
            return false;
        }
    }
    @Override
    public boolean hasAllPermissions(Context context, String... ARGpermission) {
        // Below Lollipop (API 21), every permission is reported as held without checking. From API
        // 21 on, the loop stops at the first missing permission, and an empty argument list
        // returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        for (String permission : ARGpermission) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
