/*
 * Fetches warehouse tables, incidents, the tables tied to one incident, monitors and domains from
 * the Monte Carlo GraphQL endpoint and returns them as generated model objects. Every query goes
 * through call, which posts the request with the key id and token headers and returns null after
 * logging a warning when the post yields nothing. Tables and incidents are paged with the end
 * cursor from pageInfo, monitors with a limit and an offset, and the domain and incident-table
 * queries are single requests. Failed posts and GraphQL errors are logged rather than thrown, so
 * each fetch returns whatever it gathered, possibly nothing, and the caller can go on with other
 * data.
 */
package org.garvora.collectors.montecarlo;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLError;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequest;

import java.net.URI;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.jackson.internal.jackson.jaxrs.json.JacksonJaxbJsonProvider;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.montecarlo.graphql.ConnectionIdentifierResponseProjection;
import org.garvora.collectors.montecarlo.graphql.ConnectionResponseProjection;
import org.garvora.collectors.montecarlo.graphql.DomainOutput;
import org.garvora.collectors.montecarlo.graphql.DomainOutputResponseProjection;
import org.garvora.collectors.montecarlo.graphql.GetAllDomainsQueryRequest;
import org.garvora.collectors.montecarlo.graphql.GetAllDomainsQueryResponse;
import org.garvora.collectors.montecarlo.graphql.GetIncidentWarehouseTablesQueryRequest;
import org.garvora.collectors.montecarlo.graphql.GetIncidentWarehouseTablesQueryResponse;
import org.garvora.collectors.montecarlo.graphql.GetIncidentsQueryRequest;
import org.garvora.collectors.montecarlo.graphql.GetIncidentsQueryResponse;
import org.garvora.collectors.montecarlo.graphql.GetMonitorsQueryRequest;
import org.garvora.collectors.montecarlo.graphql.GetMonitorsQueryResponse;
import org.garvora.collectors.montecarlo.graphql.GetTablesQueryRequest;
import org.garvora.collectors.montecarlo.graphql.GetTablesQueryResponse;
import org.garvora.collectors.montecarlo.graphql.Incident;
import org.garvora.collectors.montecarlo.graphql.IncidentConnectionResponseProjection;
import org.garvora.collectors.montecarlo.graphql.IncidentEdge;
import org.garvora.collectors.montecarlo.graphql.IncidentEdgeResponseProjection;
import org.garvora.collectors.montecarlo.graphql.IncidentResponseProjection;
import org.garvora.collectors.montecarlo.graphql.IncidentSummaryResponseProjection;
import org.garvora.collectors.montecarlo.graphql.Monitor;
import org.garvora.collectors.montecarlo.graphql.MonitorResponseProjection;
import org.garvora.collectors.montecarlo.graphql.PageInfoResponseProjection;
import org.garvora.collectors.montecarlo.graphql.ScheduleConfigOutputResponseProjection;
import org.garvora.collectors.montecarlo.graphql.WarehouseResponseProjection;
import org.garvora.collectors.montecarlo.graphql.WarehouseTable;
import org.garvora.collectors.montecarlo.graphql.WarehouseTableConnectionResponseProjection;
import org.garvora.collectors.montecarlo.graphql.WarehouseTableEdge;
import org.garvora.collectors.montecarlo.graphql.WarehouseTableEdgeResponseProjection;
import org.garvora.collectors.montecarlo.graphql.WarehouseTableResponseProjection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GraphQL client built on AbstractApi, which performs the HTTP post, deserialization and retries;
 * this class only builds queries, follows pagination and gathers results.
 */
public class MonteCarloGraphqlApi
        extends AbstractApi
{

    private final static Logger log = LoggerFactory.getLogger(MonteCarloGraphqlApi.class);
    /**
     * Header names that carry the key id and token on every query and on the health check.
     */
    public static final String HEADER_KEYID = "x-mcd-id";
    public static final String HEADER_SECRET = "x-mcd-token";
    public static final String MONTE_CARLO_API_HOST = "api.getmontecarlo.com";
    public static final String MONTE_CARLO_API_ENDPOINT = "https://" + MONTE_CARLO_API_HOST + "/graphql";
    /**
     * Page size used when the caller gives none: the first argument for cursor queries and the
     * limit for monitor queries.
     */
    public static final int DEFAULT_GRAPHQL_PAGE_SIZE = 250;

    /**
     * Endpoint URI; the health check and every query post to this same address.
     */
    private final URI target;
    private final String keyId;
    private final String secret;
    /**
     * Page size sent with each paged query; getMonitors also compares each returned page's size
     * against it to decide whether another page exists.
     */
    private final int graphQlPageSize;


    /**
     * Convenience constructor that targets the public endpoint with the default page size.
     */
    public MonteCarloGraphqlApi(String keyId, String secret)
    {
        // Passes 3 retries and a retry delay of -1 seconds to AbstractApi, whose own handling of
        // these values decides how retries behave.
        this(3, -1, URI.create(MONTE_CARLO_API_ENDPOINT), keyId, secret,
             DEFAULT_GRAPHQL_PAGE_SIZE);
    }

    public MonteCarloGraphqlApi(int maxRetries, long retryDelaySeconds, URI target, String keyId, String secret,
                                Integer graphQlPageSize)
    {
        // The Jackson provider ignores unknown properties, so response fields the generated
        // GraphQL types lack do not fail deserialization; the Jersey property turns off Jersey's
        // default DATASOURCE provider.
        super(ClientBuilder.newClient(new ClientConfig(
                              new JacksonJaxbJsonProvider().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
                      .property("jersey.config.disableDefaultProvider", "DATASOURCE"),
              maxRetries, retryDelaySeconds);

        this.target = target;
        this.keyId = keyId;
        this.secret = secret;
        // A null page size falls back to DEFAULT_GRAPHQL_PAGE_SIZE, so graphQlPageSize always
        // holds a value.
        this.graphQlPageSize = graphQlPageSize != null ? graphQlPageSize : DEFAULT_GRAPHQL_PAGE_SIZE;
    }

    @Override
    public ApiHealthCheck getApiHealthCheck()
    {
        // Minimal query asking only for the current user's email, enough to show that the endpoint
        // answers and accepts the credentials.
        var body = "{\"query\":\"query getUser {getUser{email}}\",\"variables\":{}}";

        var customHeaders = new HashMap<String, String>();
        customHeaders.put(HEADER_KEYID, keyId);
        customHeaders.put(HEADER_SECRET, secret);

        // The check is wrapped in a Supplier, so no request is sent until ApiHealthCheck invokes
        // the "primary" entry.
        Map<String, Supplier<Response>> healthChecks = Map.of("primary",
                                                              () -> getResponseFromPost(() -> null, target.toString(), body,
                                                                                        "application/json", customHeaders));

        return new ApiHealthCheck(healthChecks);
    }

    // this serves as a baseline for any calls to GraphQL.  all GraphQL calls should be routed through here.
    <T> T call(GraphQLRequest graphQLRequest, Class<T> tClass, String typeDescription,
               Integer pageNumber)
    {
        // toHttpJsonBody renders the query and its variables as the JSON body; the response is
        // deserialized into tClass, and the credentials are sent as headers instead of in the
        // body.
        var ret = super.postObject(() -> null, target.toString(),
                                   graphQLRequest.toHttpJsonBody(), tClass,
                                   Map.of(HEADER_KEYID, keyId, HEADER_SECRET, secret));

        // A null result marks a failed post; the warning names what was fetched, for example "API
        // error encountered getting tables, page number 3", and the suffix is dropped when
        // pageNumber is null.
        if (ret == null)
        {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                                                            "API error encountered getting " + typeDescription
                                                                    + (pageNumber != null ? ", page number " + pageNumber : ""),
                                                            "See the log for more information."));
        }
        // Null is handed back as is; every caller in this class checks for it and treats it as "no
        // data for this request".
        return ret;
    }

    // used for primary table attributes and for incident warehouse tables
    public static final WarehouseTableResponseProjection WAREHOUSE_TABLE_PROJECTION =
            new WarehouseTableResponseProjection()
                    .id()
                    .fullTableId()
                    .tableId()
                    .projectName()
                    .dataset()
                    .mcon()
                    .friendlyName()
                    .description()
                    .location()
                    .tableType()
                    .warehouse(new WarehouseResponseProjection()
                                       .connectionType()
                                       .connections(new ConnectionResponseProjection()
                                                            .type()
                                                            .connectionIdentifier(new ConnectionIdentifierResponseProjection()
                                                                                          .key()
                                                                                          .value())));

    // Get the warehouse tables for the specified MC domain identifier
    List<WarehouseTable> getTables(String domainId)
    {
        // Status message for the collector before table paging begins.
        log.info(
                logMessageHandler.handleCollectorStatusMessage(
                        "Fetching tables"));

        // A null cursor asks for the first page; afterwards it holds the end cursor of the page
        // just read.
        String afterCursor = null;
        var warehouseTables = new ArrayList<WarehouseTable>();

        // Page counter used only in failure warnings, starting at 1.
        int pageNumber = 1;
        do
        {
            // prepare request, query and response type for tables
            var request = GetTablesQueryRequest.builder()
                                  .setFirst(graphQlPageSize)
                                  .setIsDeleted(false)
                                  .setDomainId(domainId)
                                  .setAfter(afterCursor)
                                  .build();

            //noinspection rawtypes
            var projection = new WarehouseTableConnectionResponseProjection()
                    .pageInfo(new PageInfoResponseProjection()
                                      .hasNextPage()
                                      .endCursor())
                    .edges(new WarehouseTableEdgeResponseProjection()
                                   .node(WAREHOUSE_TABLE_PROJECTION));

            // Pairs the query arguments with the field selection; the projection decides which
            // table fields come back in each node.
            var graphQLRequest = new GraphQLRequest(request, projection);

            var tablesResponse = call(graphQLRequest, GetTablesQueryResponse.class,
                                      "tables", pageNumber);

            // The cursor is cleared before the response is examined, so a failed post, a missing
            // tables object or a last page all end the loop; without this the previous cursor
            // would be sent again and the loop would not stop.
            afterCursor = null; //clear the cursor
            if (tablesResponse != null)
            {
                if (tablesResponse.getTables() != null)
                {
                    // Nodes are appended in page order, so the list keeps the order the API
                    // returned across pages.
                    warehouseTables.addAll(tablesResponse.getTables()
                                                   .getEdges()
                                                   .stream()
                                                   .map(WarehouseTableEdge::getNode)
                                                   .toList());

                    // set the cursor if we found a next page
                    if (tablesResponse.getTables().getPageInfo() != null
                            && tablesResponse.getTables().getPageInfo().getHasNextPage())
                        afterCursor = tablesResponse.getTables().getPageInfo().getEndCursor();
                    // Running total after each page, for example 250 then 500 with the default
                    // page size.
                    log.debug("Fetched a total of {} tables", warehouseTables.size());
                }
                else
                {
                    // With no tables object only errors are logged, their messages joined with no
                    // separator, and paging stops because the cursor stays null.
                    if (tablesResponse.getErrors() != null)
                    {
                        // don't throw; allow the compilation of the other data to move forward.
                        log.warn(logMessageHandler.handleWarningMessage("Error(s) occurred getting tables: "
                                                                                + tablesResponse.getErrors()
                                                                                        .stream()
                                                                                        .map(
                                                                                                GraphQLError::getMessage)
                                                                                        .collect(Collectors.joining())));
                    }
                }
                // Counted only when a response arrived; a null response has already ended the loop
                // through the cleared cursor.
                pageNumber++;
            }
        } while (afterCursor != null); // still have cursors, do the process again.

        // Can be partial: pages read before a failure stay in the list and later pages are never
        // asked for.
        return warehouseTables;
    }

    /**
     * Get the incidents for the specified MC domain identifier, page by page.
     *
     * @param domainId                  the domain to get the incidents from
     * @param incidentLookbackStartDate the start time of the incident query, or null for none
     * @return a list of incidents
     */
    List<Incident> getIncidents(String domainId, ZonedDateTime incidentLookbackStartDate)
    {
        // Status message for the collector before incident paging begins.
        log.info(logMessageHandler.handleCollectorStatusMessage("Fetching incidents"));

        // A null lookback sends no start time, so the start time is left unrestricted in the
        // query. Otherwise the ZonedDateTime is sent in its ISO-8601 text form, including the
        // offset.
        String startDate = incidentLookbackStartDate == null ? null : incidentLookbackStartDate.toOffsetDateTime().toString();

        // Built once outside the loop because only the cursor changes between pages; the summary
        // projection asks for the tables named in each incident's summary.
        var projection = new IncidentConnectionResponseProjection()
                .pageInfo(new PageInfoResponseProjection()
                                  .hasNextPage()
                                  .endCursor())
                .edges(new IncidentEdgeResponseProjection()
                               .node(new IncidentResponseProjection()
                                             .id()
                                             .uuid()
                                             .incidentTime()
                                             .project()
                                             .dataset()
                                             .feedback()
                                             .incidentType()
                                             .incidentSubTypes()
                                             .reactionType()
                                             .severity()
                                             .owner()
                                             .summary(new IncidentSummaryResponseProjection()
                                                              .tables())));

        // Starts with no cursor for the first page; paging follows the same cursor rules as
        // getTables.
        String afterCursor = null;
        List<Incident> incidents = new ArrayList<>();
        // Page counter used only in the warning call logs for a failed page.
        int pageNumber = 1;
        do
        {
            // build request
            GetIncidentsQueryRequest getIncidentsQueryRequest = GetIncidentsQueryRequest.builder()
                    .setFirst(graphQlPageSize)
                    .setDomainId(domainId)
                    .setAfter(afterCursor)
                    .setStartTime(startDate)
                    .build();

            // execute post request
            GraphQLRequest graphQLRequest = new GraphQLRequest(getIncidentsQueryRequest, projection);
            // The start time is the same on every page, so every page covers the same lookback
            // window.
            GetIncidentsQueryResponse getIncidentsResponse = call(graphQLRequest, GetIncidentsQueryResponse.class,
                                                                  "incidents", pageNumber);

            // Cleared first so any failure or a last page stops the loop rather than repeating the
            // old cursor.
            afterCursor = null;
            if (getIncidentsResponse != null)
            {
                if (getIncidentsResponse.getIncidents() != null)
                {
                    // Incident nodes from this page are appended after those of earlier pages.
                    incidents.addAll(getIncidentsResponse.getIncidents()
                                             .getEdges()
                                             .stream()
                                             .map(IncidentEdge::getNode)
                                             .toList());

                    // set the cursor if we found a next page
                    if (getIncidentsResponse.getIncidents().getPageInfo() != null
                            && getIncidentsResponse.getIncidents().getPageInfo().getHasNextPage())
                        afterCursor = getIncidentsResponse.getIncidents().getPageInfo().getEndCursor();
                    // Running total after each page, logged at debug level.
                    log.debug("Fetched a total of {} incidents", incidents.size());
                }
                else
                {
                    // GraphQL errors without incident data are logged, messages joined with no
                    // separator, and paging ends.
                    if (getIncidentsResponse.getErrors() != null)
                    {
                        // don't throw; allow the compilation of the other data to move forward.
                        log.warn(logMessageHandler.handleWarningMessage("Error(s) occurred getting incidents: "
                                                                                + getIncidentsResponse.getErrors()
                                                                                        .stream()
                                                                                        .map(
                                                                                                GraphQLError::getMessage)
                                                                                        .collect(Collectors.joining())));
                    }
                }
                // Advanced only when a response arrived; a null response has already ended the
                // loop.
                pageNumber++;
            }
        } while (afterCursor != null);

        // Returns the incidents gathered so far, which may be partial or empty if a page failed.
        return incidents;
    }

    /**
     * Single non-paged query returning the warehouse tables tied to one incident, selected with
     * the shared WAREHOUSE_TABLE_PROJECTION so they carry the same fields as getTables results.
     */
    List<WarehouseTable> getIncidentWarehouseTables(String incidentId)
    {
        var request = GetIncidentWarehouseTablesQueryRequest.builder()
                              .setIncidentId(incidentId)
                              .build();

        var graphQLRequest = new GraphQLRequest(request, WAREHOUSE_TABLE_PROJECTION);

        // No page number is passed, so a failure warning reads "API error encountered getting
        // tables for incident" followed by the id.
        var tablesResponse = call(graphQLRequest, GetIncidentWarehouseTablesQueryResponse.class,
                                  "tables for incident " + incidentId, null);

        // A fresh list so the caller always gets a list, empty when the post failed or returned
        // errors.
        var tables = new ArrayList<WarehouseTable>();
        if (tablesResponse != null)
        {
            if (tablesResponse.getIncidentWarehouseTables() != null)
            {
                // The whole result comes in one response, so no cursor handling is needed here.
                tables.addAll(tablesResponse.getIncidentWarehouseTables());
            }
            else
            {
                // Errors are logged with the incident id, so several failing incidents can be told
                // apart in the log.
                if (tablesResponse.getErrors() != null)
                {
                    // don't throw; allow the compilation of the other data to move forward.
                    log.warn(logMessageHandler.handleWarningMessage("Error(s) occurred getting tables for incident "
                                                                            + incidentId + ", errors: "
                                                                            + tablesResponse.getErrors()
                                                                                    .stream()
                                                                                    .map(GraphQLError::getMessage)
                                                                                    .collect(Collectors.joining())));
                }
            }
        }

        // Empty when the post failed, when only errors came back, or when the incident has no
        // tables.
        return tables;
    }

    /**
     * Pages monitors by limit and offset instead of a cursor, judging from each page's size
     * whether more remain.
     */
    List<Monitor> getMonitors(String domainId)
    {
        log.info(logMessageHandler.handleCollectorStatusMessage("Fetching monitors"));

        var monitors = new ArrayList<Monitor>();

        int pageNumber = 1;

        // Offset 0 asks for the first page and also acts as the stop signal tested by the loop
        // condition.
        int offset = 0;
        do
        {
            // prepare request, query and response type for monitors
            var request = GetMonitorsQueryRequest.builder()
                                  .setLimit(graphQlPageSize)
                                  .setDomainId(domainId)
                                  .setOffset(offset)
                                  .build();

            // Selects the monitor fields, including the nested schedule type; the projection is
            // rebuilt on every pass although it never changes.
            var projection = new MonitorResponseProjection()
                    .uuid()
                    .monitorType()
                    .createdTime()
                    .creatorId()
                    .resourceId()
                    .scheduleType()
                    .description()
                    .notes()
                    .isSnoozeable()
                    .isSnoozed()
                    .isPaused()
                    .isTemplateManaged()
                    .namespace()
                    .snoozeUntilTime()
                    .monitorStatus()
                    .entities()
                    .scheduleConfig(new ScheduleConfigOutputResponseProjection()
                                            .scheduleType());

            var graphQLRequest = new GraphQLRequest(request, projection);
            var monitorsResponse = call(graphQLRequest, GetMonitorsQueryResponse.class,
                                        "monitors", pageNumber);

            // Reset first so a failed post or an error response stops paging instead of asking for
            // the same offset again.
            offset = 0; // stop paging unless a full page arrived
            if (monitorsResponse != null)
            {
                if (monitorsResponse.getMonitors() != null)
                {
                    monitors.addAll(monitorsResponse.getMonitors());
                    log.debug("Fetched a total of {} monitors", monitors.size());

                    // Only a full page implies more data: with page size 250, a first page of 250
                    // sets offset to 250, and a second page of 100 sets it to 0 and ends the loop;
                    // a final page of exactly 250 costs one more request, which comes back short
                    // and stops.
                    offset = monitorsResponse.getMonitors().size() == graphQlPageSize ? monitors.size() : 0;
                }
                else
                {
                    // Errors without monitor data are logged, messages joined with no separator,
                    // and paging ends because offset stays 0.
                    if (monitorsResponse.getErrors() != null)
                    {
                        // don't throw; allow the compilation of the other data to move forward.
                        log.warn(logMessageHandler.handleWarningMessage("Error(s) occurred getting monitors: "
                                                                                + monitorsResponse.getErrors()
                                                                                        .stream()
                                                                                        .map(GraphQLError::getMessage)
                                                                                        .collect(
                                                                                                Collectors.joining())));
                    }
                }
                // Counted only when a response arrived, for the page number in later failure
                // warnings.
                pageNumber++;
            }
        } while (offset > 0);

        // Monitors from every page read, possibly partial when a later page failed.
        return monitors;
    }

    /**
     * Returns every domain visible to the credentials, read in one request and handed back as a
     * Stream.
     */
    protected Stream<DomainOutput> getDomains()
    {
        // build request
        GetAllDomainsQueryRequest incidentsQueryRequest =
                GetAllDomainsQueryRequest.builder().build();

        // all$() asks for the projection's whole field set rather than naming fields one by one.
        GraphQLRequest graphQLRequest = new GraphQLRequest(incidentsQueryRequest,
                                                           new DomainOutputResponseProjection().all$());

        // execute post request
        GetAllDomainsQueryResponse domainsResponse = call(graphQLRequest, GetAllDomainsQueryResponse.class,
                                                          "domains", null);

        // Defaults to an empty list, so a failed post or an errors-only response still yields an
        // empty stream rather than null.
        List<DomainOutput> domainOutputs = Collections.emptyList();
        if (domainsResponse != null)
        {
            if (domainsResponse.getAllDomains() != null)
            {
                domainOutputs = domainsResponse.getAllDomains();
            }
            else
            {
                if (domainsResponse.getErrors() != null)
                {
                    // don't throw; allow the compilation of the other data to move forward.
                    log.warn(logMessageHandler.handleWarningMessage("Error(s) occurred getting domains, no Monte Carlo resources can be cataloged. " +
                                                                            "Errors: " + domainsResponse.getErrors()
                            .stream()
                            .map(GraphQLError::getMessage)
                            .collect(Collectors.joining())));
                }
            }
        }
        // Warns both when the query failed and when it succeeded with no domains, since in either
        // case no Monte Carlo resources can be cataloged.
        if (domainOutputs.isEmpty())
        {
            log.warn(logMessageHandler.handleWarningMessage("No domains found or no domains were accessible to the user, no Monte Carlo resources can be cataloged."));
        }

        // Wraps the list in a Stream; an empty list gives an empty stream.
        return domainOutputs.stream();
    }
}
