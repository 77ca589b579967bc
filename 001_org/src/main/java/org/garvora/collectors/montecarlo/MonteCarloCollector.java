/*
 * Builds catalog records from the Monte Carlo GraphQL API. Warehouse tables become database,
 * schema and table or view resources, and incidents and monitors become resources linked to those
 * tables. Each run gets a CollectorSession that holds the config, the API client, two term
 * generators writing into the shared catalogModel, and a map of table builders keyed by warehouse
 * type. Its run method collects tables before incidents and monitors, which find their tables
 * through a temporary full-table-id property stamped on each table. Post-processing then attaches
 * Markdown summary tables to every table and view and deletes that temporary property. dryRun only
 * checks that the API answers with a successful status.
 */
package org.garvora.collectors.montecarlo;

import com.google.common.annotations.VisibleForTesting;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.ws.rs.core.Response;

import net.steppschuh.markdowngenerator.link.Link;
import net.steppschuh.markdowngenerator.table.Table;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.BigQueryKosTerms;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.MonteCarloKosTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.bigquery.common.BigQueryIriMint;
import org.garvora.collectors.bigquery.common.BigQueryIriMintFactory;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.montecarlo.graphql.Connection;
import org.garvora.collectors.montecarlo.graphql.ConnectionModelType;
import org.garvora.collectors.montecarlo.graphql.Incident;
import org.garvora.collectors.montecarlo.graphql.IncidentModelFeedback;
import org.garvora.collectors.montecarlo.graphql.IncidentModelIncidentType;
import org.garvora.collectors.montecarlo.graphql.IncidentReactionType;
import org.garvora.collectors.montecarlo.graphql.IncidentSubType;
import org.garvora.collectors.montecarlo.graphql.Monitor;
import org.garvora.collectors.montecarlo.graphql.MonitorStatusType;
import org.garvora.collectors.montecarlo.graphql.ScheduleConfigOutput;
import org.garvora.collectors.montecarlo.graphql.UserDefinedMonitors;
import org.garvora.collectors.montecarlo.graphql.WarehouseModelConnectionType;
import org.garvora.collectors.montecarlo.graphql.WarehouseTable;
import org.garvora.kos.DataResource;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseTable;
import org.garvora.montecarlo.MonteCarloIncident;
import org.garvora.montecarlo.MonteCarloMonitor;
import org.garvora.util.RdfUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fetches tables, monitors, and incidents from the Monte Carlo GraphQL API for use in constructing a catalog
 */
public class MonteCarloCollector extends AbstractCoreKosCollector<MonteCarloCollectorConfig> {

    private static final Logger log = LoggerFactory.getLogger(MonteCarloCollector.class);
    /**
     * Namespace for properties that exist only while a run is in progress; the one property built
     * on it is deleted from the model at the end of run.
     */
    private static final String tmpNs = "urn:tmp:";
    static final String COLLECTOR_NAME = "Monte Carlo";
    /**
     * Carries each table's WarehouseTable.getFullTableId value so that incidents and monitors
     * collected later can find the table resource through fetchTableFromGraphByFqn.
     * graphPostProcessing removes every statement with this property, so it never stays in the
     * finished catalog.
     */
    private static final Property tableFqn = ResourceFactory.createProperty(tmpNs, "tableFqn");
    /**
     * Compared case-insensitively with the warehouse table type in
     * generateTableWithDatabaseResources. Any other value, null included, produces a table rather
     * than a view.
     */
    private static final String TABLE_TYPE_VIEW = "VIEW";
    /**
     * Connection types that let a DATA_LAKE warehouse table be cataloged as a Databricks table. A
     * data lake table whose connections include none of these is logged and skipped.
     */
    private static final List<ConnectionModelType> databricksConnectionTypes =
            Arrays.asList(
                    ConnectionModelType.DATABRICKS_DELTA,
                    ConnectionModelType.DATABRICKS_METASTORE,
                    ConnectionModelType.DATABRICKS_METASTORE_SQL_WAREHOUSE,
                    ConnectionModelType.DATABRICKS_SQL_WAREHOUSE
            );



    @Override
    protected void collectDetail(MonteCarloCollectorConfig config, CatalogIriMint catalogIriMint) {
        // A new session is built for every call, so the API client, generators and table builders
        // are not carried over between runs.
        new CollectorSession(config).run();
    }

    @Override
    protected void dryRun(MonteCarloCollectorConfig config) {
        // A whole session is constructed here, but only its API client is used; no tables,
        // incidents or monitors are fetched.
        CollectorSession collectorSession = new CollectorSession(config);

        AbstractApi.ApiHealthCheck apiHealthCheck = collectorSession.api.getApiHealthCheck();
        try {
            // A failing check is rethrown as a new CollectorException with a dry-run prefix; only
            // the original message text is carried into it.
            collectorSession.api.runHealthCheck(apiHealthCheck);
        } catch (CollectorException e) {
            throw new CollectorException( "Montecarlo collector dry run failed. " +
                    "Reason: " + e.getMessage());
        }

        // Reads the response stored under the "primary" key by the check just run. Only the 2xx
        // status family counts as success; for example, a 401 response throws with "Status: 401"
        // appended.
        Response responseForHealthCheck = apiHealthCheck.getResponseForHealthCheck("primary");
        if (Response.Status.Family.SUCCESSFUL.equals(responseForHealthCheck.getStatusInfo().getFamily())) {
            reportInfo("Montecarlo collector dry run successful.");
        } else {
            throw new CollectorException( "Montecarlo collector dry run failed. Status: " +
                    responseForHealthCheck.getStatus());
        }
    }

    /**
     * One collection run. It is an inner class, so it writes into the outer collector's
     * catalogModel and uses its logMessageHandler and catalog helpers directly. All its fields are
     * set once in the constructor.
     */
    private class CollectorSession implements Runnable{

         final MonteCarloCollectorConfig config;
        /**
         * Mints database, schema, table and view resources into catalogModel under the configured
         * IRI base.
         */
        final KosTerms.StatefulGenerator kosGenerator;
         /**
          * Mints incident and monitor resources into the same model and under the same IRI base.
          */
         final MonteCarloKosTerms.StatefulGenerator mcGenerator;
         /**
          * Retry count, retry delay, endpoint, key id, secret and page size all come from the
          * config.
          */
         final MonteCarloGraphqlApi api;
         /**
          * One builder per supported warehouse connection type. collectTables logs and skips any
          * type that is missing from this map.
          */
         final Map<WarehouseModelConnectionType, Function<WarehouseTable,DatabaseTable>> dbTableGenerators;

        public CollectorSession(MonteCarloCollectorConfig config) {
            this.config = config;
            kosGenerator = KosTerms.statefulGenerator( catalogModel, config.getIriBase() );
            mcGenerator = MonteCarloKosTerms.statefulGenerator(catalogModel, config.getIriBase());
            api = new MonteCarloGraphqlApi(config.getMaxRetries(), config.getRetryDelay(), config.getEndpoint(), config.getKeyId(), config.getSecret(), config.getPageSize());
            dbTableGenerators = buildDbTableGenerators();
        }

         @Override
         public void run() {
             // Runs before any collection, so if the check throws, nothing is fetched or written.
             api.runHealthCheck(api.getApiHealthCheck());
             List<String> domainNamesFound = new ArrayList<>();
             Set<String> domainNamesFilter = new HashSet<>();
             // A null or empty domains array leaves the filter empty, which means every domain is
             // accepted.
             if (!ArrayUtils.isEmpty(config.getDomains())) {
                 domainNamesFilter.addAll(Arrays.asList(config.getDomains()));
             }
             // Stays 0 whenever a domain filter is configured, because the unfiltered pass below
             // is skipped; that sends the filtered case into the per-domain loop.
             int numMonitors = 0;
             // Unfiltered pass with a null domain id. Tables go first because incidents and
             // monitors resolve their tables by tableFqn, and a table not yet in the model
             // resolves to null.
             if (domainNamesFilter.isEmpty()) {
                 collectTables(null);
                 collectIncidents(null);
                 numMonitors = collectMonitors(null);
             }

             // when no monitors were collected, tables, incidents and monitors are fetched for each domain individually
             if (numMonitors == 0) {
                 // Without a filter every domain passes; with a filter only the listed names pass.
                 // After an unfiltered pass that found zero monitors, this loop collects tables
                 // and incidents again per domain.
                 api.getDomains().filter(d -> domainNamesFilter.isEmpty() || domainNamesFilter.contains(d.getName())).forEach(domain -> {
                     log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging resources for domain " + domain.getName() + " (" + domain.getUuid() + ")"));
                     // Records each name actually returned so that the leftover filter entries can
                     // be reported after the loop.
                     domainNamesFound.add(domain.getName());
                     collectTables(domain.getUuid());
                     collectIncidents(domain.getUuid());
                     collectMonitors(domain.getUuid());
                 });
             }

             if (numMonitors == 0 && domainNamesFilter.isEmpty()) {
                 log.info(logMessageHandler.handleInfoMessage("No monitors were found or unable to fetch all data, attempting to fetch data for each domain individually."));

             }

             // Example: configured domains ["Sales","Ops"] with the API returning only Sales
             // leaves {Ops} in the filter, and the warning names [Ops].
             if (!domainNamesFilter.isEmpty()) {
                 domainNamesFound.forEach(domainNamesFilter::remove);
                 if (!domainNamesFilter.isEmpty()) {
                     log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Configuration, "The domain name(s) " + domainNamesFilter + " not found in the domains returned by the Monte Carlo API"));
                 }
             }
             // Must come after every collect call. The summary tables need all incidents and
             // monitors linked, and this step deletes the tableFqn statements that the lookups
             // depend on.
             graphPostProcessing();
         }

         private void collectTables(String domainId) {
             // run passes null in the unfiltered pass and a domain UUID in the per-domain pass.
             List<WarehouseTable> warehouseTables = api.getTables(domainId);
             log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging %s tables", warehouseTables.size())));
             warehouseTables.forEach(table -> {
                 WarehouseModelConnectionType key = table.getWarehouse().getConnectionType();
                 // The builder is chosen by the warehouse's connection type; a type without a
                 // builder gets a warning and the table is skipped.
                 if (dbTableGenerators.containsKey(key)) {
                     DataResource dataResource = dbTableGenerators.get(key).apply(table);
                     // The DATA_LAKE builder returns null for non-Databricks connections. Such
                     // tables get no tableFqn stamp, so incidents or monitors on them resolve to
                     // null.
                     if (dataResource != null) {
                         // This full table id is the key that getIncidentTables ids and monitor
                         // entities are matched against.
                         dataResource.setLiteral(tableFqn, table.getFullTableId());
                         dataResource.emit();

                         // A URL that URI cannot parse only logs a warning; the table itself is
                         // still cataloged without the open-in link.
                         String openInUrlString = encodeOpenInMonteCarloUrl(table);
                         try {
                             URI openInUrlUri = new URI(openInUrlString);
                             getCatalogModel().add(dataResource.getWrappedResource(), MonteCarloKosTerms.openInMonteCarloLink, ResourceFactory.createTypedLiteral(openInUrlUri));
                         } catch (URISyntaxException e) {
                             log.warn(logMessageHandler.handleWarningMessage("Data resource open-in url cannot be populated due to invalid url: " + openInUrlString));
                         }
                     }
                 } else {
                     log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Other, "Warehouse connection type " + key + " is currently unsupported."));
                 }
             });
         }

         private void collectIncidents(String domainId) {
             // The configured incidents start date-time is passed with the query along with the
             // domain id, which may be null.
             List<Incident> incidents = api.getIncidents(domainId, config.getIncidentsStartDateTime());
             log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging %s incidents", incidents.size())));
             incidents.forEach(incident -> {
                 // Severity falls back to the text "No Severity". Reaction type and incident type
                 // stay null when absent. Example: feedback HELPFUL maps to null, Optional.map
                 // turns that into an empty Optional, and the incident is recorded as No_Status.
                 MonteCarloIncident monteCarloIncident = mcGenerator.generateMonteCarloIncident(incident.getUuid())
                         .severity(incident.getSeverity() != null ? incident.getSeverity() : "No Severity")
                         .ownerEmail(incident.getOwner())
                         .hasMonteCarloIncidentFeedback(Optional.ofNullable(incident.getFeedback())
                                 .map(this::mapIncidentFeedback)
                                 // missing or unmapped feedback is recorded as No_Status
                                 .orElse(MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.No_Status))
                         .hasMonteCarloIncidentReactionType(Optional.ofNullable(incident.getReactionType())
                                 .map(this::mapIncidentReaction)
                                 .orElse(null))
                         .hasMonteCarloIncidentType(Optional.ofNullable(incident.getIncidentType())
                                 .map(this::mapIncidentType)
                                 .orElse(null));

                 // tables are looked up by the temporary urn:tmp:tableFqn property, which is removed in post-processing
                 monteCarloIncident
                         .occurredOn(getIncidentTables(incident).stream().map(this::fetchTableFromGraphByFqn).collect(Collectors.toList()))
                         .incidentTime(RdfUtil.makeDateTimeLiteral(incident.getIncidentTime()))
                         .title(incident.getUuid())
                         .externalUrl(URI.create(String.format("https://getmontecarlo.com/incidents/%s", incident.getUuid())));

                 // Sub types are added one at a time; an unrecognized name is logged and passed on
                 // as null.
                 if (incident.getIncidentSubTypes() != null) {
                     incident.getIncidentSubTypes().forEach(subType -> monteCarloIncident.hasMonteCarloIncidentSubType(mapIncidentSubType(subType)));
                 }

                 // The incident is added to the catalog and emitted only after all its properties
                 // are set.
                 monteCarloIncident
                         .addToCatalog(getCatalogResource())
                         .emit();
             });
         }

         /**
          * Builds full table ids from the incident's summary table names plus its project and
          * dataset; both are required. If no id can be built, it falls back to a per-incident API
          * query, and the result may still be empty.
          */
         private List<String> getIncidentTables(Incident incident) {
             List<String> tableIds = new ArrayList<>();
             if (incident.getSummary() != null &&
                     incident.getSummary().getTables() != null) {
                 List<String> tableNames = incident.getSummary().getTables();
                 // Example: project "p", dataset "d" and summary tables ["t1","t2"] give
                 // ["p:d.t1","p:d.t2"].
                 if (incident.getDataset() != null && incident.getProject() != null) {
                     tableIds.addAll(tableNames.stream()
                             .map(tableName -> getFullTableId(incident.getProject(), incident.getDataset(), tableName))
                             .toList());
                 }
             }

             // fall back to the getIncidentWarehouseTables query when the incident lacks the summary tables, dataset or project
             if (tableIds.isEmpty()) {
                 log.debug("No tables/views were found for incident " + incident.getUuid() + ", or the getIncidents query response didn't include the dataset or project. Attempting to fetch tables/views from the getIncidentWarehouseTables query to the Monte Carlo graphql API.");
                 List<WarehouseTable> warehouseTables = api.getIncidentWarehouseTables(incident.getUuid());
                 if (!warehouseTables.isEmpty()) {
                     // These ids come from WarehouseTable.getFullTableId, the same source as the
                     // tableFqn stamps, so they are in the form the lookup expects.
                     tableIds.addAll(warehouseTables.stream().map(WarehouseTable::getFullTableId).toList());
                 } else {
                     String logMessage = "No tables/views were found for incident " + incident.getUuid() + " or otherwise unable to find the dataset or project for the incident, so unable to get the full table ids. The incident response may be in an unexpected format, or the table(s) or view(s) that this incident occurred on may have been removed from the source";
                     // The domain hint is added only when a domain filter is configured.
                     if (!ArrayUtils.isEmpty(config.getDomains())) {
                         logMessage += ", or the domain(s) " + Arrays.toString(config.getDomains()) + " may not have access to the warehouse/table.";
                     }
                     log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Other, logMessage));
                 }
             }
             return tableIds;
         }

         /**
          * Produces project:dataset.table. A lookup succeeds only if this string equals a
          * getFullTableId value stamped in collectTables.
          */
         private String getFullTableId(String project, String dataset, String tableName) {
             return project + ":" + dataset + "." + tableName;
         }

         /**
          * @return number of monitors returned by getMonitors
          **/
         private int collectMonitors(String domainId) {
             // Each monitor's entities are full table ids resolved against tables already in the
             // model; an id with no matching table yields null.
             List<Monitor> monitors = api.getMonitors(domainId);
             log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging %s monitors", monitors.size())));
             monitors.forEach(monitor -> {
                 MonteCarloMonitor monteCarloMonitor = mcGenerator.generateMonteCarloMonitor(monitor.getUuid());
                 monteCarloMonitor
                         .snoozable(monitor.getIsSnoozeable())
                         .snoozed(monitor.getIsSnoozed())
                         .paused(monitor.getIsPaused())
                         .templateManaged(monitor.getIsTemplateManaged())
                         .hasMonteCarloMonitorType(Optional.ofNullable(monitor.getMonitorType())
                                 .map(this::mapMonitorType)
                                 .orElse(null))
                         .hasMonteCarloMonitorStatusType(Optional.ofNullable(monitor.getMonitorStatus())
                                 .map(this::mapMonitorStatus)
                                 .orElse(null))
                         .hasMonteCarloMonitorScheduleType(Optional.ofNullable(monitor.getScheduleConfig())
                                 .map(this::mapMonitorScheduleType).orElse(null))
                         .monitorsResource(monitor.getEntities().stream().map(this::fetchTableFromGraphByFqn).collect(Collectors.toList()));

                 // The title falls back to the UUID when there is no description, so the monitors
                 // summary table always has a name. The description itself is passed through as
                 // given, possibly null.
                 monteCarloMonitor.externalUrl(URI.create(String.format("https://getmontecarlo.com/monitors/%s", monitor.getUuid())))
                         .created(RdfUtil.makeDateTimeLiteral(monitor.getCreatedTime()))
                         .title(monitor.getDescription() == null ? monitor.getUuid() : monitor.getDescription())
                         .description(monitor.getDescription());

                 // getAgentResource creates a new blank node on every call. This check keeps a
                 // monitor returned more than once, such as in several domains, from getting a
                 // second creator agent.
                 if (!catalogModel.contains(monteCarloMonitor.getWrappedResource(), KosTerms.createdBy)) {
                     Resource authorAgentResource = getAgentResource(monitor.getCreatorId());
                     catalogModel.add(monteCarloMonitor.getWrappedResource(), KosTerms.createdBy, authorAgentResource);
                 }

                 monteCarloMonitor
                         .addToCatalog(getCatalogResource())
                         .emit();

             });
             // run uses this count to decide whether to repeat collection per domain.
             return monitors.size();
         }

        /**
         * Tables and views are scanned separately because either type can carry incidents and
         * monitors. The deletion of tableFqn comes last, after every lookup is finished.
         */
        private void graphPostProcessing() {
            getCatalogModel()
                    .listSubjectsWithProperty(RDF.type, KosTerms.DatabaseTable)
                    .forEach(this::addGeneratedInfoForTable);
            getCatalogModel()
                    .listSubjectsWithProperty(RDF.type, KosTerms.DatabaseView)
                    .forEach(this::addGeneratedInfoForTable);
            getCatalogModel().removeAll(null, tableFqn, null);
        }

        /**
         * Each builder adds its property only when the table has matching incidents or monitors.
         */
        private void addGeneratedInfoForTable(Resource tableRes) {
            buildMonteCarloIncidentsStatusTable(tableRes);
            buildMonteCarloInvestigatingIncidentsTable(tableRes);
            buildMonteCarloMonitorsTable(tableRes);
        }

        /**
         * Returns the first subject whose tableFqn equals the id and that is typed as a
         * DatabaseTable or DatabaseView, or null when there is none.
         */
        private Resource fetchTableFromGraphByFqn(String tableFqn) {
            return getCatalogModel().listSubjectsWithProperty(MonteCarloCollector.tableFqn,tableFqn)
                    .filterKeep(res -> res.hasProperty(RDF.type, KosTerms.DatabaseTable) || res.hasProperty(RDF.type, KosTerms.DatabaseView))
                    .nextOptional().orElse(null);
        }

        /**
         * Creates a new anonymous Agent node on each call, carrying the Monte Carlo user id as its
         * localId.
         */
        private Resource getAgentResource(String userId) {
            Resource authorAgentResource = getCatalogModel().createResource();
            getCatalogModel().add(authorAgentResource, RDF.type, KosTerms.Agent);
            addNullableStringLiteralToModel(authorAgentResource, KosTerms.localId, userId);
            return authorAgentResource;
        }

        /**
         * Counts incidents on this table by feedback label. Example: two Fixed and one
         * Investigating give the rows Fixed 2 and Investigating 1.
         */
        private void buildMonteCarloIncidentsStatusTable(Resource tableRes) {
            if (getCatalogModel().contains(null, KosTerms.occurredOn, tableRes)) {
                Table.Builder tableBuilder = new Table.Builder().addRow("Status", "Count");
                getCatalogModel().listSubjectsWithProperty(KosTerms.occurredOn, tableRes)
                        .toList().stream()
                        .map(incidentRes -> incidentRes.getProperty(MonteCarloKosTerms.hasMonteCarloIncidentFeedback))
                        .map(severity -> {
                            // An incident with no feedback statement is counted as "No Status";
                            // otherwise the stored term is mapped back to its enum to get the
                            // label.
                            return severity == null ? "No Status" : switch (reverseLookupEnum(severity.getObject().asResource())) {
                                case No_Status -> "No Status";
                                case Expected -> "Expected";
                                case Investigating -> "Investigating";
                                case No_Action_Needed -> "No Action Needed";
                                case Fixed -> "Fixed";
                                case False_Positive -> "False Positive";
                            };
                        })
                        .collect(Collectors.toMap(Function.identity(), x -> 1, Integer::sum))
                        .entrySet().stream().sorted((a, b) -> b.getValue().compareTo(a.getValue()))
                        .forEach(entry -> tableBuilder.addRow(entry.getKey(), entry.getValue()));
                // The serialized Markdown table is stored as a literal property on the table
                // resource.
                tableRes.addProperty(MonteCarloKosTerms.monteCarloIncidentsStatusTable, tableBuilder.build().serialize());
            }
        }

        private void buildMonteCarloInvestigatingIncidentsTable(Resource tableRes) {
            // Checks first that at least one incident is Investigating, so a table with none gets
            // no property instead of a header-only table.
            if (getCatalogModel()
                    .listSubjectsWithProperty(KosTerms.occurredOn, tableRes)
                    .filterKeep(incidentRes -> incidentRes.hasProperty(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, MonteCarloKosTerms.MonteCarloIncidentFeedback_Investigating))
                    .hasNext()) {
                Table.Builder tableBuilder = new Table
                        .Builder()
                        .addRow("Name", "Opened", "Owner", "Severity", "Link");
                // The Name column shows the incident title, which collectIncidents sets to the
                // incident UUID. The Link column reads the stored externalUrl.
                getCatalogModel().listSubjectsWithProperty(KosTerms.occurredOn, tableRes)
                        .filterKeep(incidentRes -> incidentRes.hasProperty(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, MonteCarloKosTerms.MonteCarloIncidentFeedback_Investigating))
                        .forEach(incidentRes -> tableBuilder.addRow(
                                RdfUtil.getStringLiteralProperty(incidentRes, KosTerms.title),
                                RdfUtil.getStringLiteralProperty(incidentRes, KosTerms.incidentTime),
                                RdfUtil.getStringLiteralProperty(incidentRes, MonteCarloKosTerms.ownerEmail),
                                RdfUtil.getStringLiteralProperty(incidentRes, MonteCarloKosTerms.severity),
                                new Link("Open In Monte Carlo", RdfUtil.getStringLiteralProperty(incidentRes, KosTerms.externalUrl))));
                tableRes.addProperty(MonteCarloKosTerms.monteCarloInvestigatingIncidentsTable, tableBuilder.build().serialize());
            }
        }

        private void buildMonteCarloMonitorsTable(Resource tableRes) {
             // Only tables that some monitor points at through monitorsResource get this table.
             if (getCatalogModel().contains(null, KosTerms.monitorsResource, tableRes)) {
                 // Rows hold each monitor's title (its description or UUID), its created time and
                 // its link.
                 Table.Builder tableBuilder = new Table.Builder().addRow("Name", "Created", "Link");
                 getCatalogModel().listSubjectsWithProperty(KosTerms.monitorsResource, tableRes)
                         .forEach(monitorRes -> tableBuilder.addRow(
                                 RdfUtil.getStringLiteralProperty(monitorRes, KosTerms.title),
                                 RdfUtil.getStringLiteralProperty(monitorRes, KosTerms.created),
                                 new Link("Open In Monte Carlo", RdfUtil.getStringLiteralProperty(monitorRes, KosTerms.externalUrl))));
                 tableRes.addProperty(MonteCarloKosTerms.monteCarloMonitorsTable, tableBuilder.build().serialize());
             }
        }

        /**
         * Callers wrap the value in Optional, so null never reaches the switch, which would throw
         * NullPointerException.
         */
        private MonteCarloKosTerms.MonteCarloMonitorTypeEnum mapMonitorType(UserDefinedMonitors input) {
            return switch (input) {
                case CATEGORIES -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Dimension_Tracking;
                case STATS -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Field_Health_Monitor;
                case JSON_SCHEMA -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.JSON_Schema_Monitor;
                case CUSTOM_SQL -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.SQL_Rule;
                case FIELD_QUALITY -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Field_Quality_Rule;
                case FRESHNESS -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Freshness_Rule;
                case TABLE_METRIC -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Table_Metric;
                case VOLUME -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Volume_Rule;
                case QUERY_PERF -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Query_Performance_Rule;
                case COMPARISON -> MonteCarloKosTerms.MonteCarloMonitorTypeEnum.Comparison_Rule;
            };
        }

        /**
         * Maps each API status one-to-one to the catalog status term; null is kept out by the
         * caller's Optional.
         */
        private MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum mapMonitorStatus(MonitorStatusType input) {
            return switch (input) {
                case SNOOZED -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.Snoozed;
                case PAUSED -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.Paused;
                case SUCCESS -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.Success;
                case ERROR -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.Error;
                case MISCONFIGURED -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.Misconfigured;
                case IN_PROGRESS -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.In_Progress;
                case IN_TRAINING -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.In_Training;
                case NO_STATUS -> MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum.No_Status;
            };
        }

        /**
         * A missing schedule type returns null, which Optional.map treats as empty, so the monitor
         * gets no schedule type.
         */
        private MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum mapMonitorScheduleType(ScheduleConfigOutput input) {
             if (input.getScheduleType() != null) {
                 return switch (input.getScheduleType()) {
                     case FIXED -> MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum.Fixed;
                     case LOOSE -> MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum.Loose;
                     case DYNAMIC -> MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum.Dynamic;
                     case MANUAL -> MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum.Manual;
                 };
             }
             return null;
        }

        /**
         * HELPFUL, NOT_HELPFUL and any other unlisted constant map to null, which the caller
         * records as No_Status.
         */
        private MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum mapIncidentFeedback(IncidentModelFeedback input) {
            return switch (input) {
                case HELPFUL-> null;
                case NOT_HELPFUL -> null;
                case FALSE_POSITIVE -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.False_Positive;
                case FIXED -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.Fixed;
                case EXPECTED -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.Expected;
                case INVESTIGATING -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.Investigating;
                case NO_ACTION_NEEDED -> MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.No_Action_Needed;
                default -> null;
            };
        }

        /**
         * Maps incident types one-to-one; the caller's Optional leaves the type unset when the API
         * sends none.
         */
        private MonteCarloKosTerms.MonteCarloIncidentTypeEnum mapIncidentType(IncidentModelIncidentType incident) {
            return switch (incident) {
                case ANOMALIES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Anomalies;
                case SCHEMA_CHANGES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Schema_Changes;
                case JSON_SCHEMA_CHANGES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.JSON_Schema_Changes;
                case DELETED_TABLES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Deleted_Tables;
                case METRIC_ANOMALIES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Metric_Anomalies;
                case CUSTOM_RULE_ANOMALIES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Custom_Rule_Anomalies;
                case PERFORMANCE_ANOMALIES -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Performance_Anomalies;
                case DBT_ERRORS -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.dbt_Errors;
                case PSEUDO_INTEGRATION_TEST -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Pseudo_Anomalies;
                case ETL_ERRORS -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.ETL_Errors;
                case RULE_RUN_EXECUTION_ERROR -> MonteCarloKosTerms.MonteCarloIncidentTypeEnum.Rule_Run_Execution_Error;
            };
        }

        /**
         * valueOf needs the exact constant name. For example, "volume_anomaly" maps to
         * Volume_Anomaly, while "Volume_Anomaly" throws IllegalArgumentException, which is logged,
         * and null is returned.
         */
        private MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum mapIncidentSubType(String incident) {
             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum ret = null;
             try {
                 IncidentSubType subTypeEnum = IncidentSubType.valueOf(incident);
                 ret = switch (subTypeEnum) {
                     case freshness_anomaly ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Freshness_Anomaly;
                     case volume_anomaly ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Volume_Anomaly;
                     case field_metrics_anomaly ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Field_Metrics_Anomaly;
                     case dimension_anomaly ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Dimension_Anomaly;
                     case unchanged_size ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Unchanged_Size;
                     case abnormal_size_change ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Abnormal_Size_Change;
                     case data_added ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Data_Added;
                     case data_removed ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Data_Removed;
                     case fields_added ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Fields_Added;
                     case fields_removed ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Fields_Removed;
                     case fields_changed ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Fields_Changed;
                     case dbt_model_error ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.dbt_Model_Error;
                     case dbt_test_failure ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.dbt_Test_Failure;
                     case freshness_sli_rule_breach ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Freshness_Sli_Rule_Breach;
                     case volume_sli_rule_breach ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Volume_Sli_Rule_Breach;
                     case sql_rule_breach ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Sql_Rule_Breach;
                     case field_quality_rule_breach ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Field_Quality_Rule_Breach;
                     case json_fields_added ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Json_Fields_Added;
                     case json_fields_removed ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Json_Fields_Removed;
                     case airflow_dag_failure ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Airflow_DAG_Failure;
                     case comparison_rule_breach ->
                             MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum.Comparison_Rule_Breach;
                 };
             } catch (IllegalArgumentException e) {
                 log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Other, "An unknown or currently unsupported incident sub type was encountered: " + incident));
             }
             return ret;
        }

        /**
         * Only two reaction values exist; a null reaction is handled by the caller and never
         * reaches this switch.
         */
        private MonteCarloKosTerms.MonteCarloIncidentReactionTypeEnum mapIncidentReaction(IncidentReactionType input) {
            return switch (input) {
                case Helpful -> MonteCarloKosTerms.MonteCarloIncidentReactionTypeEnum.Helpful;
                case NotHelpful -> MonteCarloKosTerms.MonteCarloIncidentReactionTypeEnum.Not_Helpful;
            };
        }

        /**
         * Turns a stored feedback term resource back into its enum by comparing each constant's
         * getTerm; returns null if no constant matches.
         */
        private MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum reverseLookupEnum(Resource asResource) {
            return Arrays.stream(MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.values())
                    .filter(e -> e.getTerm().equals(asResource))
                    .findFirst().orElse(null);
        }


        /**
         * Fills one builder each for SNOWFLAKE, REDSHIFT, BIGQUERY and DATA_LAKE. Each takes a
         * WarehouseTable and returns the emitted table, or null.
         */
        private Map<WarehouseModelConnectionType, Function<WarehouseTable, DatabaseTable>> buildDbTableGenerators() {
            Map<WarehouseModelConnectionType, Function<WarehouseTable, DatabaseTable>> dbTableGenerators = new HashMap<>();

            // the warehouse table's project name is treated as the database name

            dbTableGenerators.put(WarehouseModelConnectionType.SNOWFLAKE, (Function<WarehouseTable, DatabaseTable>) (table) -> {
                // The database, schema and table names are converted with the Snowflake context's
                // identifier converter before resources are minted from them.
                JdbcCollectorContext snowflakeContext = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_SNOWFLAKE);

                String dbName = snowflakeContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getProjectName());
                String schemaName = snowflakeContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getDataset());
                String tableName = snowflakeContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getTableId());


                // the account is taken from the identifier of the warehouse's first connection
                String account = table.getWarehouse().getConnections().stream().findFirst().get().getConnectionIdentifier().getValue();

                int port = DatabaseTypeUtil.getDatabaseTypeDefaultPort("snowflake");
                // The account comes from the first connection's identifier, so the warehouse must
                // have at least one connection. Example: account "acme" gives the location
                // "acme.snowflakecomputing.com:" plus the default port, and the hostname is the
                // same text without the port.
                return generateTableWithDatabaseResources(String.format("%s.snowflakecomputing.com:%d", account, port),
                        String.format("%s.snowflakecomputing.com", account),
                        port,
                        dbName,
                        KosTerms.DB_TYPE_SNOWFLAKE,
                        schemaName,
                        tableName,
                        table.getTableType());
            });

            dbTableGenerators.put(WarehouseModelConnectionType.REDSHIFT, (Function<WarehouseTable, DatabaseTable>) (table) -> {
                JdbcCollectorContext redshiftContext = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_REDSHIFT);

                String dbName = redshiftContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getProjectName());
                String schemaName = redshiftContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getDataset());
                String tableName = redshiftContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getTableId());

                // The hostname is the first connection's identifier value, and the location is
                // hostname:port using the Redshift default port.
                String hostname = table.getWarehouse().getConnections().stream().findFirst().get().getConnectionIdentifier().getValue();
                int port = DatabaseTypeUtil.getDatabaseTypeDefaultPort("redshift");

                return generateTableWithDatabaseResources(String.format("%s:%d", hostname,port),
                        hostname,
                        port,
                        dbName,
                        KosTerms.DB_TYPE_REDSHIFT,
                        schemaName,
                        tableName,
                        table.getTableType());
            });

            // The project name becomes the location and the dataset becomes the database name.
            // With a null schema no schema resource is made, and the hostname and port stay null
            // because the BigQuery branch below skips connection info. Names are passed without
            // identifier conversion.
            dbTableGenerators.put(WarehouseModelConnectionType.BIGQUERY, (Function<WarehouseTable, DatabaseTable>) (table) ->
                generateTableWithDatabaseResources(table.getProjectName(),
                        null, null,
                        table.getDataset(),
                        KosTerms.DB_TYPE_BIGQUERY,
                        null,
                        table.getTableId(),
                        table.getTableType()));

            // Returns null, after a warning, unless at least one connection has a Databricks type.
            dbTableGenerators.put(WarehouseModelConnectionType.DATA_LAKE, (Function<WarehouseTable, DatabaseTable>) (table) -> {
                DatabaseTable ret = null;
                List<ConnectionModelType> connectionModelTypes = table.getWarehouse().getConnections().stream().map(Connection::getType).toList();
                // only Databricks connection types are supported for data lakes
                Optional<ConnectionModelType> dataLakeType = connectionModelTypes.stream().filter(databricksConnectionTypes::contains).findAny();
                if (dataLakeType.isPresent()) {
                    JdbcCollectorContext databricksContext = JdbcCollectorContext.Factory.INSTANCE.getContextFor(KosTerms.DB_TYPE_DATABRICKS);
                    String dbName = databricksContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getProjectName());
                    String schemaName = databricksContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getDataset());
                    String tableName = databricksContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getTableId());
                    // The hostname always comes from the first connection, even when a later
                    // connection is the one with the Databricks type.
                    String hostname = table.getWarehouse().getConnections().stream().findFirst().get().getConnectionIdentifier().getValue();
                    if (hostname != null && hostname.toLowerCase().startsWith("http")) {
                        URI test = URI.create(hostname);
                        hostname = test.getHost();
                    }
                    int port = DatabaseTypeUtil.getDatabaseTypeDefaultPort("databricks");
                    ret =  generateTableWithDatabaseResources(String.format("%s:%d", hostname,port),
                            hostname,
                            port,
                            dbName,
                            KosTerms.DB_TYPE_DATABRICKS,
                            schemaName,
                            tableName,
                            table.getTableType());
                } else {
                    // The two warnings separate a table whose connection types are all unsupported
                    // from one with no connections at all.
                    if (!connectionModelTypes.isEmpty()) {
                        log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Other, "Table with id " + table.getTableId() + " has connection types " + connectionModelTypes.stream().map(Enum::name).collect(Collectors.joining(",")) + " which are not currently supported; unable to catalog table"));
                    } else {
                        log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Other, "Table with id  " + table.getTableId() + " does not have any connection types; unable to catalog table"));
                    }

                }
                return ret;
            });

            return dbTableGenerators;
        }

        /**
         * Mints the table or view, its database and, when a schema name is given, its schema, and
         * links them. BigQuery gets project and dataset records, and every other type gets
         * connection info. Returns the emitted table.
         */
        private DatabaseTable generateTableWithDatabaseResources(String location, String hostname, Integer port, String dbName, Resource dbType, String schemaName, String tableName, String tableType) {
            DatabaseTable databaseTable;
            if (TABLE_TYPE_VIEW.equalsIgnoreCase(tableType)) {
                databaseTable = kosGenerator.generateDatabaseView(config.getContext(), config.getSubContext(), location, dbName, schemaName, tableName);
            } else {
                databaseTable = kosGenerator.generateDatabaseTable(config.getContext(), config.getSubContext(), location, dbName, schemaName, tableName);
            }

            databaseTable
                    .localId(tableName)
                    .addToCatalog(getCatalogResource());

            // The database is minted from the location and database name only, so tables in the
            // same database pass the same arguments here.
            Database database = kosGenerator.generateDatabase(config.getContext(), config.getSubContext(), location, dbName);

            database
                    .hasDatabaseType(dbType)
                    .localId(dbName)
                    .addToCatalog(getCatalogResource());

            // The database links the table directly as well as through the schema below.
            catalogModel.add(database.getWrappedResource(), KosTerms.hasTable, databaseTable.getWrappedResource());

            // Skipped for BigQuery, which passes a null schema name.
            if (schemaName != null) {
                DatabaseSchema databaseSchema = kosGenerator.generateDatabaseSchema(config.getContext(), config.getSubContext(), location, dbName, schemaName);
                databaseSchema
                        .localId(schemaName)
                        .addToCatalog(getCatalogResource());

                catalogModel.add(databaseSchema.getWrappedResource(), KosTerms.hasTable, databaseTable.getWrappedResource());

                database.hasSchema(databaseSchema);
                // The schema is emitted before the database that references it.
                databaseSchema.emit();
            }

            if (KosTerms.DB_TYPE_BIGQUERY.equals(dbType)) {
                // register the BigQuery project and dataset records
                BigQueryIriMint bigQueryIriMint = new BigQueryIriMintFactory().createMint(getCatalogModel(), config.getIriBase());

                // The project is keyed by the location, which here is the BigQuery project name.
                // The dataset is keyed by the project plus the database name, which holds the
                // dataset.
                Resource project = bigQueryIriMint.coinProjectResourceIri(location);
                Resource projectRec = bigQueryIriMint.coinProjectRecordIri(config.getCatalogName(), location);
                createCatalogRecord(projectRec, project);
                catalogModel.add(project, RDF.type, BigQueryKosTerms.BigqueryProject);
                catalogModel.add(project, KosTerms.localId, location);

                Resource datasetResource = bigQueryIriMint.coinDatasetResourceIri(location, dbName);
                Resource datasetRecord = bigQueryIriMint.coinDatasetRecordIri(config.getCatalogName(), location, dbName);
                createCatalogRecord(datasetRecord, datasetResource);
                catalogModel.add(datasetResource, RDF.type, BigQueryKosTerms.BigqueryDataset);
                catalogModel.add(datasetResource, KosTerms.localId, dbName);

                catalogModel.add(project, BigQueryKosTerms.hasDataset, datasetResource);
                // derivedFrom ties the BigQuery dataset record to the generic Database resource
                // built above.
                catalogModel.add(datasetResource, BigQueryKosTerms.derivedFrom, database.getWrappedResource());
                catalogModel.add(datasetResource, KosTerms.hasTable, databaseTable.getWrappedResource());
            } else {
                // Non-BigQuery databases get server, port and database name attached as connection
                // info.
                addDatabaseConnectionInfoStatements(database.getWrappedResource(), dbName, hostname, port);
            }
            // The database and table are emitted only after all their statements are in the model.
            database.emit();
            databaseTable.emit();
            return databaseTable;
        }

        private void addDatabaseConnectionInfoStatements(Resource databaseResource, String dbName, String hostname, Integer port) {
            // The contains check makes connection info get created once per database, however many
            // of its tables are collected.
            if (!catalogModel.contains(databaseResource, KosTerms.hasDatabaseConnectionInfo)) {
                Resource databaseConnectionResource = catalogModel.createResource();
                catalogModel.add(databaseResource, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource);
                catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);
                addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseName, dbName);
                addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseServer, hostname);
                addNullableIntLiteralToModel(databaseConnectionResource, KosTerms.databasePort, port);
            }
        }

    }

    @VisibleForTesting
    static String encodeOpenInMonteCarloUrl(WarehouseTable table) {
        return String.format("https://getmontecarlo.com/catalog/%s/table",
                URLEncoder.encode(table.getMcon(), StandardCharsets.UTF_8));

    }

    @Override
    protected final String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected final String getCollectorCategory() {
        // Returns the same text as the collector name.
        return "Monte Carlo";
    }




}
