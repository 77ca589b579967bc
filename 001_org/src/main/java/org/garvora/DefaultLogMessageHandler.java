/*
 * Formats collector execution messages into one string and, separately, records them as nodes in a
 * catalog RDF model. Each handle* overload fills in defaults (type Other, a null action or
 * throwable, or the log hint for errors), sets the level, and ends in handleLogMessage, which just
 * returns buildLogMessage. addMessageToGraph is static and is not called by those methods: a
 * caller passes a LogMessageDetails to attach it to a catalog resource, and message text already
 * present in the model is not added again.
 */
package org.garvora;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultLogMessageHandler {
    private static final Logger log = LoggerFactory.getLogger(DefaultLogMessageHandler.class);

    /**
     * Default recommended action for the two-argument error overload.
     */
    public static final String SEE_LOG_DETAILS_MESSAGE = "See the log for more information.";

    public String handleErrorMessage(String message, Throwable t) {
        return handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, message, SEE_LOG_DETAILS_MESSAGE, t);
    }

    public String handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum type, String message,
                                     String recommendedAction, Throwable t) {
        return handleLogMessage(LogMessageDetails.builder()
                        .messageLevel(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Error)
                        .messageType(type)
                        .message(checkMessageFormat(message))
                        .recommendedAction(recommendedAction)
                        .throwable(t)
                        .build());
    }

    public String handleWarningMessage(String message) {
        return handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, message);
    }

    public String handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum type, String message){
        // Each shorter warning overload passes null for what it lacks; both buildLogMessage and
        // addMessageToGraph skip a null action or throwable.
        return handleWarningMessage(type, message, null);
    }

    public String handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum type, String message, String recommendedAction) {
        return handleWarningMessage(type, message, recommendedAction, null);
    }

    public String handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum type, String message,
                                       String recommendedAction, Throwable throwable) {
        return handleLogMessage(LogMessageDetails.builder()
                .messageLevel(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                .messageType(type)
                .message(checkMessageFormat(message))
                .recommendedAction(recommendedAction)
                .throwable(throwable)
                .build());
    }

    /**
     * Status updates go out at Information level with type Status_Update.
     */
    public String handleCollectorStatusMessage(String message) {
        return handleInfoMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update, message);
    }

    public String handleInfoMessage(String message) {
        return handleInfoMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, message);
    }

    public String handleInfoMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum type, String message) {
        // Unlike the error and warning paths, the message is not passed through checkMessageFormat
        // here, so the text stored in the details, and later written to the graph, may lack a
        // final period; buildLogMessage still adds one to the returned string.
        return handleLogMessage(LogMessageDetails.builder()
                .messageLevel(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                .messageType(type)
                .message(message)
                .build());
    }

    /**
     * Null comes back as null, "Disk full" becomes "Disk full." and "Done." is unchanged; only a
     * period counts, so "Stop!" becomes "Stop!.".
     */
    public static String checkMessageFormat(String message) {
        // Appends a period if the message doesn't already end in one.
        if (message != null) {
            if (!message.endsWith(".")) {
                message += ".";
            }
        }
        return message;
    }

    public String handleLogMessage(LogMessageDetails logMessageDetails) {
       return logMessageDetails.buildLogMessage();
    }


    public static void addMessageToGraph(Model catalogModel,
                                         Resource catalogResource,
                                         LogMessageDetails logMessageDetails) {
        // Duplicates are judged by message text alone, so a message with the same text but another
        // level, type or catalog resource is not added.
        if (!containsMessage(catalogModel, logMessageDetails)) {
            Resource messageResource = catalogModel.createResource();
            catalogModel.add(messageResource, RDF.type, KosCollectorsTerms.CollectorExecutionMessage);
            if (logMessageDetails.getMessage() != null) {
                catalogModel.add(messageResource, KosCollectorsTerms.message, logMessageDetails.getMessage());
            }
            if (logMessageDetails.getRecommendedAction() != null) {
                catalogModel.add(messageResource, KosCollectorsTerms.recommendedAction, logMessageDetails.getRecommendedAction());
            }
            if (logMessageDetails.getMessageLevel() != null) {
                catalogModel.add(messageResource, KosCollectorsTerms.hasLevel, logMessageDetails.getMessageLevel().getTerm());
            }
            if (logMessageDetails.getMessageType() != null) {
                catalogModel.add(messageResource, KosCollectorsTerms.hasMessageType, logMessageDetails.getMessageType().getTerm());
            }
            // An exception node is written only when the throwable has a message; one whose
            // getMessage is null leaves nothing in the graph.
            if (logMessageDetails.getThrowable() != null && logMessageDetails.getThrowable().getMessage() != null) {
                Resource ex = catalogModel.createResource();
                catalogModel.add(ex, RDF.type, KosCollectorsTerms.CollectorException);
                catalogModel.add(ex, KosCollectorsTerms.exceptionClassName, logMessageDetails.getThrowable().getClass().getName());
                catalogModel.add(ex, KosTerms.description, logMessageDetails.getThrowable().getMessage());
                catalogModel.add(messageResource, KosCollectorsTerms.includesException, ex);
            }
            catalogModel.add(catalogResource, KosCollectorsTerms.producedMessage, messageResource);
        }
    }

    private static boolean containsMessage(Model catalogModel, LogMessageDetails logMessageDetails){
        // A message with no text has nothing to match on, so it is always added.
        if (logMessageDetails.getMessage() == null) {
            return false;
        }
        // Matches any subject that has the message predicate with this text as a typed literal.
        List<Triple> ts = catalogModel.getGraph().find(
                Node.ANY,
                KosCollectorsTerms.message.asNode(),
                catalogModel.createTypedLiteral(logMessageDetails.getMessage()).asNode()
        ).toList();
        return !ts.isEmpty();
    }

    @Builder
    @ToString
    @Getter
    public static class LogMessageDetails {
        public final KosCollectorsTerms.CollectorExecutionMessageLevelEnum messageLevel;
        public final KosCollectorsTerms.CollectorExecutionMessageTypeEnum messageType;
        public final String message;
        public final String recommendedAction;
        public final Throwable throwable;

        public String buildLogMessage() {
            String messageTypeString = "Category: ";
            // A null type falls back to Other's string form; for any other type, underscores in
            // its string form become spaces.
            messageTypeString += messageType !=  null ?
                    messageType.toString().replace("_", " ") :
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other.toString();
            messageTypeString += "; ";

            // For message "Disk full", action "Retry" and no throwable, this gives the category
            // part, then "Disk full. Retry."; the leading spaces set the action and error text
            // apart, and a null message appears as the word null.
            return messageTypeString +
                    checkMessageFormat(message) +
                    (recommendedAction != null ? checkMessageFormat(" " + recommendedAction): "") +
                    (throwable != null && throwable.getMessage() != null ?
                            checkMessageFormat(" Error message: " + throwable.getMessage()) :"");
        }
    }
}
