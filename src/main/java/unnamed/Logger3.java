/*
 * Static logger whose settings live in static fields: a Builder gathers them and build installs
 * them, and until then nothing reaches a file because logDir is still null. Every named entry
 * point calls write with a fixed level; write filters once by the general level, then sends the
 * line to the console and, if allowed, to writeFile. File output goes through one shared writer,
 * which writeFile opens, replaces on rotation or a new day, and drops after errors. flush,
 * writeFile and build all take the class lock before touching it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log. Lines go to the console when enabled and to a log file under the app's files
 * folder (xlog/PREFIX_yyyyMMdd.log) from the file level up; a file past the size limit is renamed
 * with a ".1" suffix and a new one started. Levels: 0 verbose, 1 debug, 2 info, 3 warn, 4 error.
 */
public final class Logger3 {
    public static final String TAG = "SeeMe";

    public static boolean consoleEnabled = true;
    public static boolean writeEnabled;
    public static int level;
    public static int fileLevel;
    /**
     * 40 KiB, that is 40960 bytes; the size is checked before each write, so a file can pass the
     * limit by one line before it is rotated.
     */
    public static long maxFileSize = 40 * 1024L;
    public static File logDir;
    public static String namePrefix = "log";
    public static File currentFile;
    public static Writer writer;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static void log(String msg) {
        write(2, TAG, msg);
    }

    public static void log(String tag, String msg) {
        write(2, tag, msg);
    }

    public static void d(String msg) {
        write(1, TAG, msg);
    }

    public static void d(String tag, String msg) {
        write(1, tag, msg);
    }

    public static void debug(String msg) {
        write(1, TAG, msg);
    }

    public static void debug(String tag, String msg) {
        write(1, tag, msg);
    }

    public static void i(String msg) {
        write(2, TAG, msg);
    }

    public static void i(String tag, String msg) {
        write(2, tag, msg);
    }

    public static void info(String tag, String msg) {
        write(2, tag, msg);
    }

    public static void logInfo(String msg) {
        write(2, TAG, msg);
    }

    public static void logMessage(String msg) {
        write(2, TAG, msg);
    }

    public static void logTagged(String tag, String msg) {
        write(2, tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        write(2, tag, msg);
    }

    /**
     * The arguments are appended in Arrays.toString form, so logArgs("ids ", 1, 2) logs "ids [1,
     * 2]".
     */
    public static void logArgs(String msg, Object... args) {
        write(2, TAG, msg + Arrays.toString(args));
    }

    public static void w(String tag, String msg) {
        write(3, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(4, tag, msg);
    }

    public static void logError(String tag, String msg) {
        write(4, tag, msg);
    }

    public static void logError(Throwable t) {
        write(4, TAG, Log.getStackTraceString(t));
    }

    public static void logException(Throwable t) {
        write(4, TAG, Log.getStackTraceString(t));
    }

    public static void error(Throwable t) {
        write(4, TAG, Log.getStackTraceString(t));
    }

    public static void error(String tag, Throwable t) {
        write(4, tag, Log.getStackTraceString(t));
    }

    public static synchronized void flush() {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException ignored) {
                // The next write reopens the file.
                closeWriter();
            }
        }
    }

    /**
     * Example: with level 1 and fileLevel 3, a debug line goes only to the console, a warn line to
     * both, and a verbose line nowhere.
     */
    public static void write(int lvl, String tag, String msg) {
        if (lvl < level) {
            return;
        }
        String text = String.valueOf(msg);
        if (consoleEnabled) {
            // Log.VERBOSE is 2, so levels 0 to 4 become Android priorities 2 (VERBOSE) to 6
            // (ERROR), capped at ASSERT.
            Log.println(Math.min(Log.ASSERT, lvl + Log.VERBOSE), tag, text);
        }
        // logDir is set only by Builder.build, so before that no file is written even if
        // writeEnabled is true.
        if (writeEnabled && lvl >= fileLevel && logDir != null) {
            writeFile(lvl, tag, text);
        }
    }

    public static synchronized void writeFile(int lvl, String tag, String msg) {
        try {
            // One file per day, named prefix_yyyyMMdd.log after the current date; a file that does
            // not exist yet has length 0 and is not rotated.
            File file = new File(logDir, namePrefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()) + ".log");
            if (file.length() > maxFileSize) {
                // The writer is closed before the rename so it does not stay open on the moved
                // file; deleting the old .1 first keeps only one older part.
                closeWriter();
                File old = new File(file.getPath() + ".1");
                old.delete();
                file.renameTo(old);
            }
            // Opens a writer after rotation, after an error dropped it, or when the day's file
            // name has changed; append mode keeps the file's earlier lines.
            if (writer == null || !file.equals(currentFile)) {
                closeWriter();
                logDir.mkdirs();
                writer = new FileWriter(file, true);
                currentFile = file;
            }
            // Each line reads "HH:mm:ss.SSS W/tag: message", with the letter picked from "VDIWE"
            // by level, so level 3 gives W.
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH).format(new Date())
                    + " " + "VDIWE".charAt(Math.min(4, lvl)) + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // That line is lost; dropping the writer makes the next call open the file again.
            closeWriter();
        }
    }

    /**
     * Has no lock of its own; its callers here (flush, writeFile and build) all hold the class
     * lock.
     */
    public static void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
                // Nothing more can be written to it anyway.
            }
            writer = null;
        }
    }

    /**
     * Settings for the log; build() applies them.
     */
    public static final class Builder {
        public final Context context;
        public boolean consoleEnabled = true;
        public boolean writeEnabled;
        public boolean compressEnabled;
        public String namePrefix = "log";
        public int level;
        public int fileLevel;
        public long maxFileSize = 40 * 1024L;

        public Builder(Context context) {
            // Keeps only the application context, which build uses to find the files folder.
            this.context = context.getApplicationContext();
        }

        public Builder setConsoleEnabled(boolean enabled) {
            this.consoleEnabled = enabled;
            return this;
        }

        public Builder setNamePrefix(String prefix) {
            this.namePrefix = prefix;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setFileLevel(int level) {
            this.fileLevel = level;
            return this;
        }

        public Builder setWriteEnabled(boolean enabled) {
            this.writeEnabled = enabled;
            return this;
        }

        public Builder setMaxFileSize(long size) {
            this.maxFileSize = size;
            return this;
        }

        /**
         * Log files are written as plain text; compression is kept as a setting only.
         */
        public Builder setCompressEnabled(boolean enabled) {
            this.compressEnabled = enabled;
            return this;
        }

        public void build() {
            // Takes the same lock as writeFile, so no file write runs while settings change;
            // closing the writer first makes the next line open a file under the new prefix and
            // folder.
            synchronized (Logger3.class) {
                closeWriter();
                Logger3.consoleEnabled = consoleEnabled;
                Logger3.writeEnabled = writeEnabled;
                Logger3.namePrefix = namePrefix;
                Logger3.level = level;
                Logger3.fileLevel = fileLevel;
                Logger3.maxFileSize = maxFileSize;
                // The folder is not created here; writeFile creates it just before opening a file.
                Logger3.logDir = new File(context.getFilesDir(), "xlog");
            }
        }
    }
}
