package com.brameto.mongodb.schemaeditor;

/**
 * This class compiles all log statements for logging the different events in
 * the application.
 */
public class Loggers {
    /**
     * Log statements on application start.
     */
    public static String logAppStart() {
        // The banner of asterisks marks where each run starts in the log file.
        String logMsg = "****************** Application Started ******************";
        return logMsg;
    }

    /**
     * Log statements on application termination.
     */
    public static String logAppClose() {
        String logMsg = "****************** Application Terminated ******************";
        return logMsg;
    }

    /**
     * Log statements on user actions.
     * 
     * @param action
     *            The name of the action to be logged.
     */
    public static String logUserAction(String action) {
        // The plus-sign framing sets user actions apart from method entry and exit traces in the
        // log.
        String logMsg = "++++++++++++++++++ User action: " + action + " ++++++++++++++++++";
        return logMsg;
    }

    /**
     * Log statements on method entry.
     * 
     * @param methodName
     *            The name of the method to be logged.
     */
    public static String logMethodEntry(String methodName) {
        // The methodName value is shown followed by "()", so callers pass the bare name.
        String logMsg = "================== Entering " + methodName + "() ==================";
        return logMsg;
    }

    /**
     * Log statements on method parameters.
     * 
     * @param param
     *            The name of the parameter.
     * @param value
     *            The value of the parameter.
     */
    public static String logMethodParams(String param, String value) {
        // Yields one "param - value" line for each parameter.
        String logMsg = "Parameters: " + param + " - " + value;
        return logMsg;
    }

    /**
     * Log statements on method exit.
     * 
     * @param methodName
     *            The name of the method to be logged.
     */
    public static String logMethodTerminate(String methodName) {
        // Paired with logMethodEntry so entry and exit lines frame one call.
        String logMsg = "================== Leaving " + methodName + "() ==================";
        return logMsg;
    }
}
