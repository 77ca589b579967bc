package world.data.catalog.collector.tableau;

import java.util.List;

import lombok.Builder;
import lombok.Value;

/**
 * How the Tableau collector reaches Tableau and what it catalogs.
 */
@Value
@Builder
public class TableauCatalogCollectorConfiguration {
    /** The REST API's base URL, ending in a slash, for example http://host/api/3.10/. */
    String baseUrl;
    /**
     * The sign-in credentials: either a username and password, or a personal access token's name
     * and secret.
     */
    String username;
    String password;
    String personalAccessTokenName;
    String personalAccessTokenSecret;
    /** Ids or names of the projects to catalog; empty for all. */
    List<String> projectIdentifiers;
    /** Ids or names of the projects to leave out, with their descendants. */
    List<String> excludedProjectIdentifiers;
    /** Id, name or content URL of the one site to catalog; null for all sites. */
    String siteIdentifier;
    boolean catalogImages;
    /**
     * How many items each page of a paged GraphQL query asks for.
     */
    int graphqlQueryPageSize;
    /**
     * The kinds of objects to leave out of the catalog. Any subset of Exclusion is allowed.
     */
    Exclusion[] exclusions;

    /**
     * Object types that can be left out of the catalog.
     */
    public enum Exclusion {
        View, Dashboard, Database, PublishedDataSource, EmbeddedDataSource, CalculatedField, ColumnField, BinField,
        GroupField, DatasourceField, CustomSQLTable, Metric
    }
}
