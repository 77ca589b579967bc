/*
 * Holds the three settings of the OpenAPI collector (the specification JSON, the API host and the
 * base path) as immutable fields created through the Lombok builder, and annotates each field with
 * the IRI of the option that supplies it.
 */
package world.data.catalog.collector.openapi;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.CollectorConfigurationPropertySource;

@Builder
@Getter
@ToString
@EqualsAndHashCode
@CollectorConfigurationPropertySource
public class OpenApiCatalogCollectorConfiguration {

    /**
     * These are compile-time constants because annotation arguments, such as those on the fields
     * below, must be constants.
     */
    public static final String OPENAPI_COLLECTOR_JSON_SPECIFICATION_OPTION_IRI
            = "https://world.data/collectors/options/openapi/instances/JsonSpecificationOption";

    public static final String OPENAPI_COLLECTOR_API_HOST_OPTION_IRI
            = "https://world.data/collectors/options/openapi/instances/ApiHostOption";

    public static final String OPENAPI_COLLECTOR_API_BASE_PATH_OPTION_IRI
            = "https://world.data/collectors/options/openapi/instances/ApiBasePathOption";

    @CollectorConfigurationOptionIri(OPENAPI_COLLECTOR_JSON_SPECIFICATION_OPTION_IRI)
    private final String specificationJson;

    @CollectorConfigurationOptionIri(OPENAPI_COLLECTOR_API_HOST_OPTION_IRI)
    private final String host;

    @CollectorConfigurationOptionIri(OPENAPI_COLLECTOR_API_BASE_PATH_OPTION_IRI)
    private final String basePath;
}
