/*
 * Wraps the remote REST API for a collector, reading groups, each group's destination and
 * connectors, connector type details, and per-connector schema, table and column metadata. Every
 * request goes through getObject from AbstractApi with a supplier that returns the caller's auth
 * header, and a null result is treated as a failed request. List endpoints are cursor-paginated:
 * getGroups, getConnectorsForGroup and getPaginatedData loop, feeding each page's next cursor back
 * into getPaginatedResponse until a page has no cursor or cannot be read. When no groups, a
 * destination or a connector type can be read, a warning event goes to the shared eventReporter
 * and the method returns an empty list or null.
 */
package org.garvora.collectors.fivetran.api;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import javax.ws.rs.client.Client;
import javax.ws.rs.core.Response;

import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.fivetran.FivetranCollectorConfig;
import org.garvora.collectors.fivetran.model.ColumnMetadata;
import org.garvora.collectors.fivetran.model.ColumnMetadataResponse;
import org.garvora.collectors.fivetran.model.Connector;
import org.garvora.collectors.fivetran.model.ConnectorResponse;
import org.garvora.collectors.fivetran.model.ConnectorType;
import org.garvora.collectors.fivetran.model.ConnectorTypeResponse;
import org.garvora.collectors.fivetran.model.ConnectorsResponse;
import org.garvora.collectors.fivetran.model.Destination;
import org.garvora.collectors.fivetran.model.DestinationResponse;
import org.garvora.collectors.fivetran.model.FivetranPaginatedResponse;
import org.garvora.collectors.fivetran.model.Group;
import org.garvora.collectors.fivetran.model.GroupsResponse;
import org.garvora.collectors.fivetran.model.SchemaMetadata;
import org.garvora.collectors.fivetran.model.SchemaMetadataResponse;
import org.garvora.collectors.fivetran.model.TableMetadata;
import org.garvora.collectors.fivetran.model.TableMetadataResponse;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FivetranApi extends AbstractApi {

  private static final Logger log = LoggerFactory.getLogger(FivetranApi.class);

  /**
   * Root for the relative paths built by getPaginatedResponse and for the destination, connector
   * detail and health-check requests.
   */
  private static final String FIVETRAN_API_URL_BASE = "https://api.fivetran.com/v2/";
  /**
   * Relative to the base URL; each metadata method appends a connector id and a schemas, tables or
   * columns suffix.
   */
  private static final String FIVETRAN_API_METADATA_URL_PATH = "metadata/connectors/";

  public FivetranApi(Client client, int maxRetries, long retryDelay,
      EventReporter eventReporter) {
    // Passes the retry settings to AbstractApi together with its default health-check error
    // handler.
    super(client, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, maxRetries, retryDelay,
        null, eventReporter);
  }

  /**
   * Collects groups across all pages and filters them by name. A non-empty included list wins and
   * keeps only the listed names; otherwise a non-empty excluded list drops the listed names;
   * otherwise every group is kept. The excluded list is ignored whenever the included list is
   * non-empty.
   */
  public List<Group> getGroups(FivetranCollectorConfig config, String authHeader) {
    List<Group> ret = new ArrayList<>();

    String nextPageCursor = null;
    do {
      GroupsResponse groups = getGroupsPage(authHeader, nextPageCursor);
      // A missing page or data block ends the loop and keeps whatever was already collected.
      if (groups != null && groups.getData() != null) {
        nextPageCursor = groups.getData().getNextCursor();
        if (config.getIncludedGroupNames() != null
            && !config.getIncludedGroupNames().isEmpty()) {
          ret.addAll(groups.getData().getItems().stream()
              .filter(group -> config.getIncludedGroupNames()
                  .contains(group.getName())).toList());
        } else if (config.getExcludedGroupNames() != null
            && !config.getExcludedGroupNames().isEmpty()) {
          ret.addAll(groups.getData().getItems().stream()
              .filter(group -> !config.getExcludedGroupNames()
                  .contains(group.getName())).toList());
        } else {
          ret.addAll(groups.getData().getItems());
        }
      } else {
        nextPageCursor = null;
      }
    } while (!Strings.isNullOrEmpty(nextPageCursor));
    // An empty result raises a permissions warning that points at the account tier, whether the
    // requests failed or the filters matched nothing.
    if (ret.isEmpty()) {
      eventReporter.reportEvent(KosCollectorEvent.builder()
          .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
          .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions)
          .message("Unable to retrieve any Group information from the Fivetran REST API.")
          .recommendedAction(
              "Verify the key/secret combination used is for an account which is either "
                  + "Standard Select, Standard, Enterprise, or Business Critical in Fivetran as the REST API feature "
                  + "is only available for these types of Fivetran accounts. Fivetran API account instructions can be found here: "
                  + "https://fivetran.com/docs/rest-api/getting-started")
          .build());
    }
    return ret;
  }

  /**
   * Fetches the destination whose id is the group id; a null response gives null plus a warning
   * event.
   */
  public Destination getDestinationForGroup(String authHeader, String groupId) {
    Destination ret = null;
    DestinationResponse destinationResponse = getObject(() -> authHeader,
        FIVETRAN_API_URL_BASE + "destinations/" + groupId, DestinationResponse.class);
    if (destinationResponse != null) {
      ret = destinationResponse.getData();
    } else {
      eventReporter.reportEvent(KosCollectorEvent.builder()
          .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
          .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
          .message("Unable to retrieve the destination information for the group with id " +
              groupId + ".")
          .recommendedAction("Verify that the destination has been configured properly, otherwise" +
              " contact support for assistance.")
          .build());
    }
    return ret;
  }

  /**
   * The list page is used only for ids: each listed connector is fetched again from its own detail
   * endpoint, so a page of n connectors costs n+1 requests. Connectors whose detail request
   * returns null are dropped with no event.
   */
  public List<Connector> getConnectorsForGroup(String authHeader, String groupId) {
    List<Connector> ret = new ArrayList<>();

    String nextPageCursor = null;
    do {
      ConnectorsResponse connectors = getConnectorsPage(authHeader, groupId, nextPageCursor);
      // Unlike getGroups, a page whose items are null also ends the paging.
      if (connectors != null && connectors.getData() != null
          && connectors.getData().getItems() != null) {
        nextPageCursor = connectors.getData().getNextCursor();
        ret.addAll(connectors.getData().getItems().stream().map(conn -> {
          ConnectorResponse response = getObject(() -> authHeader,
              FIVETRAN_API_URL_BASE + "connectors/" + conn.getId(), ConnectorResponse.class);
          return response != null ? response.getData() : null;
        }).filter(Objects::nonNull).toList());
      } else {
        nextPageCursor = null;
      }
    } while (!Strings.isNullOrEmpty(nextPageCursor));
    return ret;
  }

  /**
   * Builds its own absolute URL instead of using the base constant; a null response gives null and
   * a warning event with no type or recommended action.
   */
  public ConnectorType getConnectorTypeDetail(String authHeader, String connectorTypeId) {
    ConnectorType ret = null;
    ConnectorTypeResponse connectorTypeResponse = getObject(() -> authHeader,
        "https://api.fivetran.com/v1/metadata/connector-types/" + connectorTypeId,
        ConnectorTypeResponse.class);
    if (connectorTypeResponse != null) {
      ret = connectorTypeResponse.getData();
    } else {
      eventReporter.reportEvent(KosCollectorEvent.builder()
          .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
          .message("Unable to retrieve the connector type information for the "
              + "connector type with id " + connectorTypeId + ".")
          .build());
    }
    return ret;
  }

  public List<ColumnMetadata> getColumnMetadataForConnector(String authHeader,
      String connectorId) {
    return getPaginatedData(authHeader, FIVETRAN_API_METADATA_URL_PATH + connectorId + "/columns",
        ColumnMetadataResponse.class);
  }

  public List<TableMetadata> getTableMetadataForConnector(String authHeader,
      String connectorId) {
    return getPaginatedData(authHeader, FIVETRAN_API_METADATA_URL_PATH + connectorId + "/tables",
        TableMetadataResponse.class);
  }

  public List<SchemaMetadata> getSchemaMetadataForConnector(String authHeader,
      String connectorId) {
    return getPaginatedData(authHeader, FIVETRAN_API_METADATA_URL_PATH + connectorId + "/schemas",
        SchemaMetadataResponse.class);
  }

  /**
   * Generic cursor loop for responses that expose items and a next cursor directly rather than
   * under a data block. For example, if the first page returns cursor c1 and the second returns
   * none, it makes two requests, the second with ?cursor=c1, and returns both pages' items in
   * order.
   */
  public <T, U extends FivetranPaginatedResponse<T>> List<T> getPaginatedData(
      String authHeader, String path, Class<U> responseClass) {
    List<T> ret = new ArrayList<>();

    String nextPageCursor = null;
    do {
      U fivetranObjects =
          getPaginatedResponse(authHeader, path, nextPageCursor, responseClass);
      if (fivetranObjects != null && fivetranObjects.getItems() != null) {
        nextPageCursor = fivetranObjects.getNextCursor();
        ret.addAll(fivetranObjects.getItems());
      } else {
        nextPageCursor = null;
      }
    } while (!Strings.isNullOrEmpty(nextPageCursor));
    return ret;
  }

  public AbstractApi.ApiHealthCheck getApiHealthCheck(String authenticationHeader) {
    // Registers one check, named primary, that asks for a single group; the request is sent only
    // when the supplier is called.
    Map<String, Supplier<Response>> healthChecks = Map.of("primary", () ->
        getResponseFromGet(() -> authenticationHeader,
            FIVETRAN_API_URL_BASE + "groups?limit=1", "application/json", Collections.emptyMap()));
    return new ApiHealthCheck(healthChecks);
  }

  private GroupsResponse getGroupsPage(String authHeader, String cursor) {
    return getPaginatedResponse(authHeader, "groups", cursor, GroupsResponse.class);
  }

  private ConnectorsResponse getConnectorsPage(String authHeader, String groupId, String cursor) {
    return getPaginatedResponse(authHeader, "groups/" + groupId + "/connectors",
        cursor, ConnectorsResponse.class);
  }

  /**
   * The first call passes a null cursor and gets the bare path; later calls append the cursor as
   * the only query parameter. Empty cursors never reach here, because the callers' loops stop on
   * them.
   */
  private <T> T getPaginatedResponse(String authHeader, String path, String cursor,
      Class<T> responseClass) {
    return getObject(() -> authHeader,
        FIVETRAN_API_URL_BASE + path
            + (cursor != null ? "?cursor=" + cursor : ""), responseClass);
  }
}
