package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Writing shared storage: makes a file in its top folder and deletes it.
 */
public class WriteExternalStorageChecker implements PermissionTest {
    @Override
    public boolean test() throws Throwable {
        File directory = Environment.getExternalStorageDirectory();
        if (!directory.exists() || !directory.canWrite()) {
            return false;
        }
        File file = new File(directory, "ANDROID.PERMISSION.TEST");
        if (file.exists()) {
            return file.delete();
        }
        return file.createNewFile() && file.delete();
    }
}
