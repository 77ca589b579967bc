/*
 * Calls MonteCarloGraphqlApi directly against one GraphQL stub, shared by the class and started
 * from the same data.json. Page sizes vary to test two paging schemes: cursor paging for tables
 * and incidents, and offset paging for monitors. The tests also pin the exact JSON bodies that the
 * generated request and projection classes build, and check how the stub's answers map onto the
 * generated model types.
 */
package org.garvora.collectors.montecarlo;

import static org.assertj.core.api.Assertions.assertThat;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequest;

import java.net.URI;
import java.nio.file.Path;
import java.time.ZonedDateTime;

import org.garvora.collectors.montecarlo.graphql.DomainOutputResponseProjection;
import org.garvora.collectors.montecarlo.graphql.GetAllDomainsQueryRequest;
import org.garvora.collectors.montecarlo.graphql.GetIncidentWarehouseTablesQueryRequest;
import org.garvora.collectors.montecarlo.graphql.GetIncidentsQueryRequest;
import org.garvora.collectors.montecarlo.graphql.GetIncidentsQueryResponse;
import org.garvora.collectors.montecarlo.graphql.GithubPullRequestInsightResponseProjection;
import org.garvora.collectors.montecarlo.graphql.GithubPullRequestResponseProjection;
import org.garvora.collectors.montecarlo.graphql.Incident;
import org.garvora.collectors.montecarlo.graphql.IncidentConnectionResponseProjection;
import org.garvora.collectors.montecarlo.graphql.IncidentEdgeResponseProjection;
import org.garvora.collectors.montecarlo.graphql.IncidentResponseProjection;
import org.garvora.collectors.montecarlo.graphql.Monitor;
import org.garvora.collectors.montecarlo.graphql.WarehouseTable;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.montecarlo.MonteCarloGraphqlStub;

class MonteCarloGraphqlApiTest {

    private static MonteCarloGraphqlStub stub;

    @BeforeAll
    static void start() throws Exception {
        stub = new MonteCarloGraphqlStub(0, Path.of(MonteCarloGraphqlApiTest.class.getResource("/montecarlo/data.json").toURI()));
    }

    @AfterAll
    static void stop() {
        stub.close();
    }

    private static MonteCarloGraphqlApi api(int pageSize) {
        // Builds a client with the given page size and the key id and secret the stub accepts.
        // Only the page size changes between tests.
        return new MonteCarloGraphqlApi(1, 0, URI.create("http://localhost:" + stub.getPort() + "/graphql"), "key-1", "secret-1", pageSize);
    }

    @Test
    void cursorPagingFollowsTheEndCursorUntilTheLastPage() {
        // Four tables at 3 per page take two pages. d-ops with 1 per page takes two pages, t3 and
        // then t4. The exact order shows pages are appended in order without repeats.
        assertThat(api(3).getTables(null)).extracting(WarehouseTable::getId).containsExactly("t1", "t2", "t3", "t4");
        assertThat(api(1).getTables("d-ops")).extracting(WarehouseTable::getId).containsExactly("t3", "t4");
        // With a start time, inc-old is left out. The next line, with no start time, includes it.
        assertThat(api(1).getIncidents(null, ZonedDateTime.parse("2024-01-01T00:00:00Z")))
                .extracting(Incident::getUuid).containsExactly("inc-1", "inc-2", "inc-3");
        assertThat(api(2).getIncidents("d-sales", null)).extracting(Incident::getUuid).containsExactly("inc-1", "inc-2", "inc-old");
    }

    @Test
    void monitorsArePagedByOffsetWhileAPageIsFull() {
        // At 2 per page: a full page of mon-1 and mon-2, then a short page of mon-3 that ends
        // paging.
        assertThat(api(2).getMonitors(null)).extracting(Monitor::getUuid).containsExactly("mon-1", "mon-2", "mon-3");
        // an exactly full last page costs one more, empty, request and no duplicates
        assertThat(api(3).getMonitors(null)).extracting(Monitor::getUuid).containsExactly("mon-1", "mon-2", "mon-3");
        // At 1 per page, every page is full. The d-sales monitors take two full pages and then one
        // empty page.
        assertThat(api(1).getMonitors("d-sales")).extracting(Monitor::getUuid).containsExactly("mon-1", "mon-3");
    }

    @Test
    void requestBodiesAreBuiltFromTheProjections() {
        // all$() selects every field of the projection, including the nested tags with __typename.
        assertThat(new GraphQLRequest(GetAllDomainsQueryRequest.builder().build(), new DomainOutputResponseProjection().all$())
                           .toHttpJsonBody())
                .isEqualTo("{\"query\":\"query getAllDomains { getAllDomains: getAllDomains{ uuid name description createdByEmail"
                                   + " assignments tags { name value __typename } __typename } }\"}");
        // Pins the body that the API's public WAREHOUSE_TABLE_PROJECTION produces, with the
        // incident id quoted inside the query string.
        assertThat(new GraphQLRequest(GetIncidentWarehouseTablesQueryRequest.builder().setIncidentId("inc-3").build(),
                                      MonteCarloGraphqlApi.WAREHOUSE_TABLE_PROJECTION).toHttpJsonBody())
                .isEqualTo("{\"query\":\"query getIncidentWarehouseTables { getIncidentWarehouseTables: getIncidentWarehouseTables"
                                   + "(incidentId: \\\"inc-3\\\"){ id fullTableId tableId projectName dataset mcon friendlyName description"
                                   + " location tableType warehouse { connectionType connections { type connectionIdentifier { key value } } } } }\"}");
        // the domains and incident tables the stand-in answers to those bodies
        assertThat(api(250).getDomains()).extracting(d -> d.getName() + "/" + d.getTags().size()).containsExactly("Sales/1", "Ops/0");
        assertThat(api(250).getIncidentWarehouseTables("inc-3")).extracting(WarehouseTable::getFullTableId)
                .containsExactly("dev:ops.shipments");
    }

    @Test
    void aPullRequestOfAnIncidentKeepsItsIssueNumber() {
        // Selects only the incident uuid and the pull request's issue number, so the response
        // holds just those fields.
        var projection = new IncidentConnectionResponseProjection().edges(new IncidentEdgeResponseProjection().node(
                new IncidentResponseProjection().uuid().ghInsights(new GithubPullRequestInsightResponseProjection()
                        .pullRequest(new GithubPullRequestResponseProjection().issueNumber()))));
        // Sends a hand-built request through the client's generic call method and decodes it as
        // GetIncidentsQueryResponse.
        GetIncidentsQueryResponse incidents = api(250).call(new GraphQLRequest(GetIncidentsQueryRequest.builder().setDomainId("d-ops")
                .build(), projection), GetIncidentsQueryResponse.class, "incidents", null);
        assertThat(incidents.getIncidents().getEdges().get(0).getNode().getGhInsights().get(0).getPullRequest().getIssueNumber())
                .isEqualTo(42);
    }
}
