/*
 * Reporting hook that resolution code calls when it cannot resolve part of a query. DEFAULT turns
 * each report into a lineage-typed message through the given log message handler and logs the
 * returned text as a warning, so resolution goes on instead of failing.
 */
package org.garvora.collectors.jdbc.parsing;

import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosCollectorsTerms;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface ErrorHandler {

	static final ErrorHandler DEFAULT = new DefaultLoggingErrorHandler();

	public void handleError(KosCollectorLogMessageHandler logMessageHandler, String description);

	public void handleError(KosCollectorLogMessageHandler logMessageHandler, String description, Throwable t);

	static class DefaultLoggingErrorHandler implements ErrorHandler {
		private static final Logger log = LoggerFactory.getLogger(DefaultLoggingErrorHandler.class);

		public void handleError(KosCollectorLogMessageHandler logMessageHandler, String description) {
			// Even with a description only, the message is built as a warning message, not an
			// error.
			log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, description));
		}

		public void handleError(KosCollectorLogMessageHandler logMessageHandler, String description, Throwable t) {
			// The handler gets null as its third argument. The throwable goes both to the handler
			// and to the logger, so its stack trace is logged.
			log.warn(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, description, null, t), t);
		}
	}

}
