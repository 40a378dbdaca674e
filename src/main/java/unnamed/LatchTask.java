package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * The result of a callable run elsewhere; the latch opens once it has run.
 */
public class LatchTask {
    public final CountDownLatch latch = new CountDownLatch(1);
    public Object result;

    public static void setResult(LatchTask task, Object result) {
        task.result = result;
    }

    public static CountDownLatch getLatch(LatchTask task) {
        return task.latch;
    }
}
