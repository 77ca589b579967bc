/*
 * Configuration for the Databricks collector, adding HTTP path, token, workflow exclusion and API
 * retry settings to the JDBC settings. Lombok generates the getters, setters, equality, builder
 * and toString. Each added field is tagged with an option IRI; the token also carries the
 * excluded-property marker. getAuthenticationTokenHeader chooses between bearer and basic
 * authentication.
 */
package org.garvora.collectors.databricks;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.apache.commons.lang3.StringUtils;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.jdbc.JdbcConfig;

@Getter
@Setter
@EqualsAndHashCode
@SuperBuilder
@ToString
public class DatabricksConfiguration extends JdbcConfig {

    public static final String DATABRICKS_COLLECTOR_API_TOKEN_OPTION_IRI =
        CollectorOntologyIndividuals.DATABRICKS_COLLECTOR_OPTIONS_NS + "DatabricksApiTokenOption";

    public static final String DATABRICKS_COLLECTOR_HTTP_PATH_OPTION_IRI =
        CollectorOntologyIndividuals.DATABRICKS_COLLECTOR_OPTIONS_NS + "DatabricksHttpPathOption";

    public static final String DATABRICKS_COLLECTOR_EXCLUDE_WORKFLOW_OPTION_IRI =
        CollectorOntologyIndividuals.DATABRICKS_COLLECTOR_OPTIONS_NS + "DatabricksWorkflowExcludeOption";

    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_HTTP_PATH_OPTION_IRI)
    private String httpPath;

    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_API_TOKEN_OPTION_IRI)
    private String token;

    @CollectorConfigurationOptionIri(DATABRICKS_COLLECTOR_EXCLUDE_WORKFLOW_OPTION_IRI)
    private boolean excludeWorkflow;

    /**
     * The two retry settings use IRIs under the shared API options namespace rather than the
     * Databricks namespace.
     */
    @CollectorConfigurationOptionIri("https://ontology.example/schema/collectors/options/api/instances/MaxRetries")
    private int maxRetries;

    @CollectorConfigurationOptionIri("https://ontology.example/schema/collectors/options/api/instances/RetryPeriod")
    private long retryDelay;

    /**
     * A non-empty token wins: token "abc" gives a bearer header built from "abc". A null or ""
     * token gives a basic header built from the inherited user and password.
     */
    public String getAuthenticationTokenHeader(){
        return !StringUtils.isEmpty(token)
                ? AbstractApi.createBearerAuthHeader(token)
                : AbstractApi.createBasicAuthHeader(getUser(), getPassword());
    }

}
