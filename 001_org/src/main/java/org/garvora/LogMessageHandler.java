/*
 * Callback that is given a collector and the details of one log message.
 */
package org.garvora;

public interface LogMessageHandler {
    void handleLogMessage(KosCollector<?> collector, DefaultLogMessageHandler.LogMessageDetails logMessageDetails);
}
