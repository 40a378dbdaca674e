/*
 * When run, hands its file to the callback stored on the owner; the callback is read at run time,
 * not at construction.
 */
package unnamed;

import java.io.File;

public class FileCallbackTask implements Runnable {
    public final FileCallbackHolder owner;
    public final File file;

    public FileCallbackTask(final FileCallbackHolder owner0, final File f) {
        this.owner = owner0;
        this.file = f;
    }

    @Override
    public void run () {
        this.owner.val$callBack.handleFile(this.file);
    }
}
