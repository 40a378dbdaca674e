/*
 * Tests shared storage read access by listing the top storage folder. A missing folder counts as
 * passing, and a null listing counts as failing.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Reading shared storage: lists its top folder.
 */
public class ReadExternalStorageChecker implements PermissionTest {
    @Override
    public boolean test() throws Throwable {
        File directory = Environment.getExternalStorageDirectory();
        if (!directory.exists()) {
            return true;
        }
        return directory.listFiles() != null;
    }
}
