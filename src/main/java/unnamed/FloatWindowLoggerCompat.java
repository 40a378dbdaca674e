package unnamed;

/**
 * Declares no members of its own beyond implementing FloatWindowLogger.
 */
public class FloatWindowLoggerCompat implements FloatWindowLogger {
}
