/*
 * Runnable that deletes each file in the given array in order and ignores each delete result, so a
 * failed deletion goes unreported.
 */
package unnamed;

import java.io.File;

public class DeleteFilesTask implements Runnable {
    public final FileCleaner cleaner;
    public final File files[];

    public DeleteFilesTask(FileCleaner filecleaner, File file[]) {
        this.cleaner = filecleaner;
        this.files = file;
    }

    @Override
    public void run() {
        File file[] = files;
        int i = file.length;
        for (int j = 0; j < i; j++) {
            file[j].delete();
        }

    }
}
