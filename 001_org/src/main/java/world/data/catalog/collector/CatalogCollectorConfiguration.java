/*
 * Holds the settings a collector reads: catalog name, base URI, agent, URI-mint flags, metadata
 * list, API token and dry-run flag. Lombok generates getters, a builder, toString and equality.
 * The catalog name and the two mint flags are final, so only the builder sets them, while the rest
 * also have setters. Fields carry option IRI annotations, and the token and dry-run fields also
 * carry the exclusion annotation.
 */
package world.data.catalog.collector;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.CollectorConfigurationPropertySource;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

@Getter
@Builder
@ToString
@CollectorConfigurationPropertySource
@EqualsAndHashCode
public class CatalogCollectorConfiguration {
	@CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/core/instances/CatalogNameOption")
	private final String catalogName;

	private final boolean useV1uris;

	private final boolean generateUriMapping;

	@Setter
	private String agent;

	@Setter
	@CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/core/instances/IriBaseOption")
	private String baseUri;

	@Setter
	@CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/core/instances/CollectorMetadataOption")
	private List<String> collectorMetadata;

	@Setter
	@ExcludedCollectorConfigurationProperty
	@CollectorConfigurationOptionIri("https://world.data/collectors/option/core/instances/ApiTokenOption")
	private String ddwApiToken;

	@Setter
	@ExcludedCollectorConfigurationProperty
	@CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/core/instances/DryRunOption")
	private boolean dryRun;
}
