/*
 * Gathers the OpenAPI collector's picocli options, and toConfig copies them into an
 * OpenApiCatalogCollectorConfiguration builder.
 */
package world.data.catalog.cli;

import lombok.Data;

import picocli.CommandLine.Option;

import world.data.catalog.collector.openapi.OpenApiCatalogCollectorConfiguration;

/**
 * Command line options mixin for {@link OpenApiCatalogCollector}.
 */
@Data
public class OpenApiOptionsMixin {
    /**
     * Required, and accepted as either --json-spec or -J; the string may be a file path or a URL
     * and is passed on unresolved.
     */
    @Option(
            names = {"--json-spec", "-J"},
            required = true,
            description = "Specify the OpenAPI json specification (\"swagger file\") file path or URL.")
    private String jsonSpecification;
    /**
     * Optional, like the base path below; each stays null when its option is omitted.
     */
    @Option(
            names = "--openapi-host",
            required = false,
            description = "Specify the API host, which will override value in specification.")
    private String apiHost;
    @Option(
            names = "--openapi-base-path",
            required = false,
            description = "Specify the API base path, which will override the value in the specification.")
    private String apiBasePath;

    /**
     * Converts the command line options to the collector's config.
     *
     * @return the configuration
     */
    public OpenApiCatalogCollectorConfiguration toConfig() {
        // The builder names differ from the field names: jsonSpecification goes to
        // specificationJson, apiHost to host, and apiBasePath to basePath.
        return OpenApiCatalogCollectorConfiguration.builder()
                .basePath(apiBasePath)
                .host(apiHost)
                .specificationJson(jsonSpecification)
                .build();
    }
}
