package org.garvora.events;

import lombok.Builder;
import lombok.Value;

import org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;

/**
 * One thing a collector reports while it runs: EventReporter logs it and, if its filter selects
 * it, records it in the catalog as a CollectorExecutionMessage.
 */
@Value
@Builder
public class KosCollectorEvent {

    CollectorExecutionMessageLevelEnum level;

    CollectorExecutionMessageTypeEnum type;

    String message;

    String recommendedAction;

    /**
     * The class that reported the event; it names the logger.
     */
    Class<?> source;

    Throwable throwable;

}
