/*
 * Lists the IRIs of the core collector option individuals, each CORE_OPTIONS_NS plus a local name,
 * and loads the Turtle file describing those individuals from the classpath as a Jena graph.
 */
package org.garvora;

import com.google.common.io.Resources;

import lombok.SneakyThrows;

import org.apache.jena.graph.Graph;
import org.garvora.util.RdfUtil;

public class CollectorOntologyCoreOptions {
    public static final String CORE_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/core/instances/";
    public static final String CONTEXT_OPTION_IRI = CORE_OPTIONS_NS +"ContextOption";
    public static final String IRI_BASE_OPTION_IRI = CORE_OPTIONS_NS +"IriBaseOption";
    public static final String CATALOG_NAME_OPTION_IRI = CORE_OPTIONS_NS + "CatalogNameOption";
    public static final String DRY_RUN_OPTION_IRI = CORE_OPTIONS_NS + "DryRunOption";
    public static final String COLLECTOR_METADATA_OPTION_IRI = CORE_OPTIONS_NS + "CollectorMetadataOption";
    public static final String API_HTTP_HEADER_OPTION_IRI = CORE_OPTIONS_NS + "ApiHttpHeaderOption";

    /**
     * The leading slash resolves the file from the classpath root, not from
     * BaseKosCollectorConfig's package. Guava throws IllegalArgumentException if the file is
     * absent, and SneakyThrows lets openStream's IOException escape without a throws clause. The
     * file is read again on each call.
     */
    @SneakyThrows
    public static final Graph getIndividuals() {
        return RdfUtil.read(Resources.getResource(BaseKosCollectorConfig.class, "/collector-ontology-core-options.ttl").openStream());
    }
}
