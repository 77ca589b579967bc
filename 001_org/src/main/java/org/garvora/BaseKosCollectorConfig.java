/*
 * Holds the settings shared by collectors, with Lombok generating accessors, equality and a
 * builder that subclasses can extend and that toBuilder copies. Most fields carry the IRI of a
 * core option individual; subContext carries none.
 */
package org.garvora;

import java.util.List;

import lombok.Data;
import lombok.experimental.SuperBuilder;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.CollectorConfigurationPropertySource;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

@Data
@SuperBuilder(toBuilder = true)
@CollectorConfigurationPropertySource
public class BaseKosCollectorConfig implements KosCollectorConfig {
    @CollectorConfigurationOptionIri(CollectorOntologyCoreOptions.CONTEXT_OPTION_IRI)
    private String context;
    private String subContext;
    @CollectorConfigurationOptionIri(CollectorOntologyCoreOptions.IRI_BASE_OPTION_IRI)
    private String iriBase;
    @CollectorConfigurationOptionIri(CollectorOntologyCoreOptions.CATALOG_NAME_OPTION_IRI)
    private String catalogName;
    @ExcludedCollectorConfigurationProperty
    private String baseCommandName;
    /**
     * dryRun is the only field that is both excluded and linked to an option IRI.
     */
    @ExcludedCollectorConfigurationProperty @CollectorConfigurationOptionIri(CollectorOntologyCoreOptions.DRY_RUN_OPTION_IRI)
    private boolean dryRun;
    @CollectorConfigurationOptionIri(CollectorOntologyCoreOptions.COLLECTOR_METADATA_OPTION_IRI)
    private List<String> collectorMetadata;
}
