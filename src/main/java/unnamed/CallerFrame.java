/*
 * Describes a chain of call-site frames, each giving its caller's frame and its own stack trace
 * element.
 */
package unnamed;

public interface CallerFrame {
   CallerFrame getCallerFrame();

   StackTraceElement getStackTraceElement();
}
