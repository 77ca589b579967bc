/*
 * Logs collector events through slf4j and, when built with a catalog resource, also writes
 * selected events into that resource's Jena model as message nodes. reportEvent drives both steps:
 * logEvent picks a logger, a marker from getMarkerForEvent and text from getMessageForEvent, then
 * catalogEvent asks the filter and hands accepted events to addEventToGraph. A static block tunes
 * the logback context before the shared NULL_REPORTER is built, and each reporter's catalog
 * resource and filter are fixed at construction.
 */
package org.garvora.events;

import static org.garvora.KosCollectorsTerms.CollectorException;
import static org.garvora.KosCollectorsTerms.CollectorExecutionMessage;
import static org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Error;
import static org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information;
import static org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning;
import static org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other;
import static org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update;
import static org.garvora.KosCollectorsTerms.exceptionClassName;
import static org.garvora.KosCollectorsTerms.hasLevel;
import static org.garvora.KosCollectorsTerms.hasMessageType;
import static org.garvora.KosCollectorsTerms.includesException;
import static org.garvora.KosCollectorsTerms.message;
import static org.garvora.KosCollectorsTerms.producedMessage;
import static org.garvora.KosCollectorsTerms.recommendedAction;

import ch.qos.logback.classic.LoggerContext;

import com.google.common.annotations.VisibleForTesting;

import java.util.Set;

import org.apache.jena.graph.Node;
import org.apache.jena.graph.NodeFactory;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * The EventReporter provided by the static {@link #NULL_REPORTER} field does not record events in the catalog.
 * It just logs them via the slf4j API. Other EventReporters can be created with a catalog resource
 * to also record events in that catalog.
 */
public class EventReporter {

    /**
     * Shared reporter with no catalog resource, so it only logs; assigned in the static block
     * after logback is configured.
     */
    public static final EventReporter NULL_REPORTER;

    static {
        // treat this package as framework code so that log caller data points to the reporting code
        LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
        // Relies on the cast just above, which works only when logback is the bound slf4j backend;
        // with any other backend this class fails to initialize.
        lc.getFrameworkPackages().add("org.garvora.events");
        // only capture the immediate caller
        lc.setMaxCallerDataDepth(1);

        // Built with the no-argument constructor, so catalogResource is null and catalogEvent
        // never writes for it.
        NULL_REPORTER = new EventReporter();
    }

    /**
     * Accepts Error and Warning at any type, and Information unless its type is Status_Update; &&
     * binds tighter than ||, so the two halves are separate alternatives. Examples: Warning with
     * type Other passes, Information with Status_Update is dropped, Information with a null type
     * passes, and a null level is dropped.
     */
    private static final KosCollectorEventFilter DEFAULT_CATALOGED_EVENT_FILTER =
                                (KosCollectorEvent event) -> event.getLevel() != null && Set.of(Error, Warning)
                                        .contains(event.getLevel())
                                || (Information.equals(event.getLevel())
                                        && !Status_Update.equals(event.getType()));

    /**
     * Null means log only; catalogEvent checks it before calling the filter.
     */
    private final Resource catalogResource;
    /**
     * Called only when catalogResource is set, so it may be null for a log-only reporter but must
     * be non-null otherwise.
     */
    private final KosCollectorEventFilter catalogedEventFilter;

    public EventReporter() {
        this(null);
    }

    public EventReporter(Resource catalogResource) {
        this(catalogResource, DEFAULT_CATALOGED_EVENT_FILTER);
    }

    /**
     * Logging runs first, so an exception thrown while logging stops the event from being
     * cataloged.
     */
    public void reportEvent(KosCollectorEvent event) {

        logEvent(event);
        catalogEvent(event);
    }

    private void catalogEvent(KosCollectorEvent event) {
        if (catalogResource != null && catalogedEventFilter.selectEvent(event))
            EventReporter.addEventToGraph(this.catalogResource, event);
    }

    /**
     * Returns the logger it used so tests can inspect it. An event whose level is null or not one
     * of the three handled values still selects a logger but writes nothing.
     */
    @VisibleForTesting
    /* package */ static Logger logEvent(KosCollectorEvent event) {

        Logger log = LoggerFactory.getLogger(
                event.getSource() == null
                    ? EventReporter.class
                    : event.getSource());

        Marker marker = getMarkerForEvent(event);

        String message = getMessageForEvent(event);

        if (Error.equals(event.getLevel()))
            log.error(marker, message, event.getThrowable());
        else if (Warning.equals(event.getLevel()))
            log.warn(marker, message, event.getThrowable());
        else if (Information.equals(event.getLevel()))
            log.info(marker, message, event.getThrowable());

        return log;
    }

    /**
     * Appends the recommended action in parentheses when present: message "Disk full" with action
     * "Free space" gives "Disk full (recommendation: Free space)". A null message yields null even
     * when an action exists.
     */
    @VisibleForTesting
    /* package */ static String getMessageForEvent(KosCollectorEvent event) {

        return event.getMessage() == null
                ? null
                : event.getMessage() + ((event.getRecommendedAction() == null) ? "" : " (recommendation: " + event.getRecommendedAction() + ")");
    }

    /**
     * Falls back to the Other marker; an untyped Information event is marked Status_Update, while
     * an untyped Error or Warning stays Other. The default filter still catalogs that untyped
     * Information event, because it reads the type and not the marker.
     */
    @VisibleForTesting
    /* package */ static Marker getMarkerForEvent(KosCollectorEvent event) {
        String markerText = Other.toString();

        if (event.getType() == null && KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information.equals(event.getLevel()))
            markerText = Status_Update.toString();
        else if (event.getType() != null)
            markerText = event.getType().toString();

        return MarkerFactory.getMarker(markerText);
    }

    /* package */ static void addEventToGraph(Resource catalogResource, KosCollectorEvent event) {

        Model catalogModel = catalogResource.getModel();

        // Duplicates are found by message text alone across the whole model, so a later event with
        // the same text but a different level, type or catalog adds nothing, not even a
        // producedMessage link to this catalog.
        if (!containsMessage(catalogModel, event)) {

            // A no-argument createResource makes a blank node, so each message is identified only
            // through its statements.
            Resource messageResource = catalogModel.createResource();

            catalogModel.add(
                    messageResource,
                    RDF.type,
                    CollectorExecutionMessage);

            if (event.getMessage() != null)
                catalogModel.add(
                        messageResource,
                        message,
                        event.getMessage());

            if (event.getRecommendedAction() != null)
                catalogModel.add(
                        messageResource,
                        recommendedAction,
                        event.getRecommendedAction());

            if (event.getLevel() != null)
                catalogModel.add(
                        messageResource,
                        hasLevel,
                        event.getLevel().getTerm());

            if (event.getType() != null)
                catalogModel.add(
                        messageResource,
                        hasMessageType,
                        event.getType().getTerm());

            // An exception node is recorded only when the throwable has a message; a throwable
            // whose getMessage is null leaves no trace in the graph.
            if (event.getThrowable() != null && event.getThrowable().getMessage() != null) {

                Resource ex = catalogModel.createResource();

                catalogModel.add(
                        ex,
                        RDF.type,
                        CollectorException);

                catalogModel.add(
                        ex,
                        exceptionClassName,
                        event.getThrowable().getClass().getName());

                catalogModel.add(
                        ex,
                        KosTerms.description,
                        event.getThrowable().getMessage());

                catalogModel.add(
                        messageResource,
                        includesException,
                        ex);
            }

            catalogModel.add(
                    catalogResource,
                    producedMessage,
                    messageResource);
        }
    }

    private static boolean containsMessage(Model catalogModel, KosCollectorEvent event) {
        // Node.ANY matches any subject, so the check covers the whole model and not just this
        // catalog. An event with a null message is never treated as already present.
        return event.getMessage() != null
                && catalogModel.getGraph().contains(Node.ANY, message.asNode(), NodeFactory.createLiteral(event.getMessage()));
    }

    /**
     * Accepts a null catalogResource for a log-only reporter; neither argument is checked here.
     */
    public EventReporter(Resource catalogResource, KosCollectorEventFilter catalogedEventFilter) {
        this.catalogResource = catalogResource;
        this.catalogedEventFilter = catalogedEventFilter;
    }
}
