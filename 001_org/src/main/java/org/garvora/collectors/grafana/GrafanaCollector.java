/*
 * Harvests a Grafana instance through GrafanaApi and turns its folders, dashboards, data sources
 * and playlists into catalog resources, using a stateful generator bound to the catalog model and
 * the configured IRI base. collectDetail reads the API in a fixed order: folders, then dashboards
 * with their panels, variables and annotations, then data sources, then playlists. Playlist items
 * that refer to dashboards by numeric id are resolved through a map built from the dashboard list
 * fetched earlier. Panels, variables and annotations get ids derived from their dashboard's uid
 * and are linked to the dashboard resource before that resource is emitted. dryRun only checks
 * that the current organization can be read with the configured token.
 */
package org.garvora.collectors.grafana;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.collectors.grafana.api.Dashboard;
import org.garvora.collectors.grafana.api.GrafanaApi;
import org.garvora.collectors.grafana.api.GrafanaObject;
import org.garvora.events.KosCollectorEvent;
import org.garvora.grafana.GrafanaDashboard;
import org.garvora.grafana.GrafanaDashboardAnnotation;
import org.garvora.grafana.GrafanaDashboardPane;
import org.garvora.grafana.GrafanaDashboardVariable;
import org.garvora.grafana.GrafanaDataSource;
import org.garvora.grafana.GrafanaFolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GrafanaCollector extends AbstractCoreKosCollector<GrafanaCollectorConfig> {

    private static final Logger log = LoggerFactory.getLogger(GrafanaCollector.class);

    /**
     * Returned by getCollectorName and reused as the command's collector label.
     */
    final static String COLLECTOR_NAME = "Grafana";

    @Override
    protected void dryRun(GrafanaCollectorConfig config) {
        // A dry run makes a single API call; the organization id is only reported, not stored.
        GrafanaApi api = new GrafanaApi(config.getUrl(), 3, -1);
        String currentOrganizationId = api.getCurrentOrganizationId(config.getToken());
        if (currentOrganizationId != null) {
            reportInfo("Grafana collector dry run successful. Current organization is: " + currentOrganizationId);
        } else {
            // A null organization id is the only failure signal checked here, and it aborts the
            // dry run with a CollectorException.
            throw new CollectorException("Dry run failed, unable to fetch current organization.");
        }
    }

    @Override
    protected void collectDetail(GrafanaCollectorConfig config, CatalogIriMint catalogIriMint) {
        getEventReporter().reportEvent(KosCollectorEvent.builder()
                .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                .message("Harvesting metadata from grafana api at api base url: " + config.getUrl())
                .build()
        );

        GrafanaApi api = new GrafanaApi(config.getUrl(), 3, -1);

        // The same generator is shared by every step below, so panels, playlists and the later
        // data-source pass all ask it for resources by context and uid.
        GrafanaKosTerms.StatefulGenerator statefulGenerator = GrafanaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

        api.getFolders(config.getToken()).forEach(folder -> {
            KosStatefulResourceGenerator folderResource = statefulGenerator.generateGrafanaFolder(config.getContext(), folder.getUid())
                    .localId(folder.getUid())
                    .title(folder.getTitle())
                    .addToCatalog(getCatalogResource());
            folderResource.emit();
        });

        // Kept in a local list because it is read twice: once to build dashboard resources and
        // again to build the id-to-uid map for playlists.
        List<Dashboard> dashboards = api.getDashboards(config.getToken());

        dashboards.forEach(dashboard -> {
            GrafanaDashboard dashboardResource = statefulGenerator.generateGrafanaDashboard(config.getContext(), dashboard.getDashboard().getUid());
            dashboardResource.localId(dashboard.getDashboard().getUid())
                .externalUrl(URI.create(String.format("%s%s", config.getResourceBaseUrl(), dashboard.getMeta().getUrl())))
                .title(dashboard.getDashboard().getTitle());

            dashboardResource.dashboardCreatedBy(dashboard.getMeta().getCreatedBy())
                .dashboardStyle(dashboard.getDashboard().getStyle())
                .dashboardType(dashboard.getMeta().getType())
                .dashboardVersion(String.valueOf(dashboard.getDashboard().getVersion()))
                .dashboardSlug(dashboard.getMeta().getSlug())
                .usesGrafanaDataSource(dashboard.getDashboard().getPanels().stream()
                    .map(Dashboard.InnerDashboard.Panel::getDatasource)
                    .filter(Objects::nonNull)
                    .map(GrafanaObject::getUid)
                    .filter(Objects::nonNull)
                    .filter(VALID_DATASOURCE_UID)
                    .collect(Collectors.toSet()).stream().map(uid -> {
                        GrafanaDataSource grafanaDataSource = statefulGenerator.generateGrafanaDataSource(config.getContext(), uid);
                        grafanaDataSource.emit();
                        return grafanaDataSource;
                    })
                    .collect(Collectors.toList())
                )
                .inGrafanaFolder(() -> {
                    String folderUid = dashboard.getMeta().getFolderUid();
                    GrafanaFolder ret = null;
                    if (!StringUtils.isEmpty(folderUid)) {
                        ret = statefulGenerator.generateGrafanaFolder(config.getContext(), folderUid);
                        ret.emit();
                    }
                    return ret;
                });

            // Children are added below, after the dashboard is in the catalog, and the dashboard
            // is emitted only once all its panels, variables and annotations are attached.
            dashboardResource.addToCatalog(getCatalogResource());

            dashboard.getDashboard().getPanels().forEach(panel -> {
                // Panel ids are prefixed with Dashboard.getUid(), while the dashboard resource
                // itself is keyed by the inner dashboard's uid.
                generatePanel(statefulGenerator, dashboardResource, panel, dashboard.getUid(), config);
            });

            dashboard.getDashboard().getVariables().forEach(variable -> {
                generateVariable(statefulGenerator, dashboard, dashboardResource, variable, config);
            });

            // A lambda cannot change a local int, so the annotation counter is an AtomicInteger.
            // It starts at zero for each dashboard, which gives its annotations the positions 0,
            // 1, 2 and so on.
            AtomicInteger index = new AtomicInteger(0);
            dashboard.getDashboard().getAnnotations().forEach(annotation -> {
                generateAnnotation(statefulGenerator, dashboard, dashboardResource, annotation, index.getAndIncrement(), config);
            });

            dashboardResource.emit();
        });

        // This pass adds type, JSON data, title and catalog membership to the data sources.
        // Earlier steps created them from uids alone.
        api.getDatasources(config.getToken()).forEach(dataSource -> {
            statefulGenerator.generateGrafanaDataSource(config.getContext(), dataSource.getUid())
                .grafanaDatasourceType(dataSource.getType())
                .grafanaDatasourceJsonData(dataSource.getJsonData())
                .localId(dataSource.getUid())
                .title(dataSource.getName())
                .addToCatalog(getCatalogResource())
                .emit();
        });

        // Collectors.toMap throws IllegalStateException when two dashboards share an id, and
        // NullPointerException when a uid value is null.
        Map<String, String> idToUidMap = dashboards.stream()
                .collect(Collectors.toMap(d -> d.getDashboard().getId(), d -> d.getDashboard().getUid()));

        api.getPlaylists(config.getToken()).forEach(playlist -> {
            statefulGenerator.generateGrafanaPlaylist(config.getContext(), playlist.getUid())
                .includesGrafanaDashboard(playlist.getItems().stream()
                    .filter(playlistItem -> playlistItem.getType().equals("dashboard_by_id"))
                    .map(playlistItem -> {
                        String dashboardId = playlistItem.getValue();
                        // An id not among the harvested dashboards gives a null uid here, and such
                        // items are skipped.
                        String dashboardUid = idToUidMap.get(dashboardId);
                        if (dashboardUid == null) {
                            return null;
                        }
                        GrafanaDashboard grafanaDashboard = statefulGenerator.generateGrafanaDashboard(config.getContext(), dashboardUid);
                        grafanaDashboard.emit();
                        return grafanaDashboard;
                    })
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList())
                )
                .localId(playlist.getUid())
                .title(playlist.getName())
                .addToCatalog(getCatalogResource())
                .emit();
        });
    }

    /**
     * Rejects blank uids, uids starting with "$", uids of the form "-- text --", and the literal
     * "grafana". For example, "$ds" and "-- Mixed --" are rejected, while "abc123" passes. A null
     * argument would throw, so every caller checks for null first.
     */
    private static final Predicate<String> VALID_DATASOURCE_UID = uid -> !uid.isBlank() && !uid.matches("^\\$.*$") && !uid.matches("^-- .* --$") && !"grafana".equals(uid);

    /**
     * Builds one variable resource with the id "dashboardUid.variableName", so a dashboard "abc"
     * with a variable "region" gives "abc.region". It emits the variable and then links it to the
     * dashboard resource.
     */
    private void generateVariable(GrafanaKosTerms.StatefulGenerator generator, Dashboard dashboard, GrafanaDashboard dashboardResource, Dashboard.InnerDashboard.Variable variable, GrafanaCollectorConfig config) {
        String id = String.format("%s.%s", dashboard.getUid(), variable.getName());
        GrafanaDashboardVariable grafanaDashboardVariable = generator.generateGrafanaDashboardVariable(config.getContext(), id);
        String datasourceId = null;

        // A data-source uid is used only when the datasource object and its uid are both non-null
        // and the uid passes VALID_DATASOURCE_UID. Otherwise the variable gets no data-source
        // link.
        if (variable.getDatasource() != null) {
            String possibleId = variable.getDatasource().getUid();
            if (possibleId != null) {
                if (VALID_DATASOURCE_UID.test(possibleId)) {
                    datasourceId = possibleId;
                }
            }
        }

        // An empty name becomes null, so no empty title is set.
        String name = StringUtils.isEmpty(variable.getName()) ? null : variable.getName();
        // Only the query's raw SQL is recorded. A variable with no query object gets a null query
        // text.
        String queryText =  variable.getQuery() == null ? null : variable.getQuery().getRawSql();

        grafanaDashboardVariable.grafanaQueryText(queryText)
            .usesGrafanaDataSource(datasourceId == null ? null : generator.generateGrafanaDataSource(config.getContext(), datasourceId))
            .localId(id)
            .title(name)
            .description(variable.getDescription());

        grafanaDashboardVariable.addToCatalog(getCatalogResource()).emit();

        dashboardResource.containsGrafanaDashboardVariable(grafanaDashboardVariable);
    }

    private void generateAnnotation(GrafanaKosTerms.StatefulGenerator generator, Dashboard dashboard, GrafanaDashboard dashboardResource, Dashboard.InnerDashboard.Annotation annotation, int index, GrafanaCollectorConfig config) {
        // The annotation's position is zero-padded to four digits, so index 7 on dashboard "abc"
        // gives "abc.0007". Ids therefore depend on the order of the annotations, not on their
        // names.
        String id = String.format("%s.%04d", dashboard.getUid(), index);
        String name = StringUtils.isEmpty(annotation.getName()) ? null : annotation.getName();

        String datasourceId = null;
        if (annotation.getDatasource() != null) {
            String possibleId = annotation.getDatasource().getUid();
            if (possibleId != null) {
                if (VALID_DATASOURCE_UID.test(possibleId)) {
                    datasourceId = possibleId;
                }
            }
        }

        GrafanaDashboardAnnotation grafanaDashboardAnnotation = generator.generateGrafanaDashboardAnnotation(config.getContext(), id);

        grafanaDashboardAnnotation.usesGrafanaDataSource(datasourceId == null ? null : generator.generateGrafanaDataSource(config.getContext(), datasourceId))
            .localId(id)
            .title(name);

        grafanaDashboardAnnotation.addToCatalog(getCatalogResource()).emit();
        dashboardResource.containsGrafanaDashboardAnnotation(grafanaDashboardAnnotation);
    }

    /**
     * Builds a panel resource recursively. The id is "parentId.panelId", so panel 7 nested in
     * panel 4 of dashboard "abc" gives "abc.4.7". Child panels are built and emitted before their
     * parent. Each child is linked both as a child pane of its parent and as a tile of the
     * dashboard. The built pane is returned so the caller can attach it as a child.
     */
    private GrafanaDashboardPane generatePanel(GrafanaKosTerms.StatefulGenerator generator, GrafanaDashboard dashboardResource, Dashboard.InnerDashboard.Panel panel, String parentId, GrafanaCollectorConfig config) {
        String id = String.format("%s.%s", parentId, panel.getId());
        GrafanaDashboardPane grafanaDashboardPane = generator.generateGrafanaDashboardPane(config.getContext(), id);

        String datasourceId = null;

        if (panel.getDatasource() != null) {
            String possibleId = panel.getDatasource().getUid();
            if (possibleId != null) {
                if (VALID_DATASOURCE_UID.test(possibleId)) {
                    datasourceId = possibleId;
                }
            }
        }

        grafanaDashboardPane.dashboardPaneType(panel.getType())
            .hasChildGrafanaDashboardPane(panel.getPanels().stream()
                .map(subpanel -> generatePanel(generator, dashboardResource, subpanel, id, config))
                .collect(Collectors.toList())
            )
            .usesGrafanaDataSource(datasourceId == null ? null : generator.generateGrafanaDataSource(config.getContext(), datasourceId))
            .isDashboardTileFor(dashboardResource)
            .localId(id)
            .title(panel.getTitle())
            .description(panel.getDescription());

        grafanaDashboardPane.addToCatalog(getCatalogResource()).emit();
        // This runs for nested panels too, so the dashboard lists every panel at any depth as a
        // tile.
        dashboardResource.hasDashboardTile(grafanaDashboardPane);

        return grafanaDashboardPane;
    }

    @Override
    protected final String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected final String getCollectorCategory() {
        return "Grafana";
    }

}
