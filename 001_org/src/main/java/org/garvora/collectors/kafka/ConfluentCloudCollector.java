/*
 * Extends the local Confluent collector by attaching Confluent Cloud environment data to the
 * cluster resource it is given. enhanceClusterMetadata runs an API health check and lists every
 * environment. It then searches each environment's clusters for the given ID and records the
 * owning environment as a catalog resource that provisions the cluster. It returns the cluster's
 * display name, or null when no cluster has that ID.
 */
package org.garvora.collectors.kafka;

import java.util.Collection;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.ConfluentCloudKosTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.kafka.api.confluent_cloud.Cluster;
import org.garvora.collectors.kafka.api.confluent_cloud.ConfluentCloudApi;
import org.garvora.collectors.kafka.api.confluent_cloud.Environment;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfluentCloudCollector extends ConfluentLocalCollector<ConfluentCloudCollectorConfig> {

    private static final Logger log = LoggerFactory.getLogger(ConfluentCloudCollector.class);

    static final String COLLECTOR_NAME = "Confluent Cloud";

    @Override
    protected String enhanceClusterMetadata(ConfluentCloudCollectorConfig config, String clusterId, Resource clusterResource) {
        // A new API client is created on each call, set up with the retry count and delay from the
        // config.
        ConfluentCloudApi api = new ConfluentCloudApi(config.getMaxRetries(), config.getRetryDelay(), logMessageHandler);
        String authHeader = AbstractApi.createBasicAuthHeader(config.getConfluentCloudApiKey(), config.getConfluentCloudApiSecret());
        // The health check runs first and uses the same Basic auth header as the listing calls
        // that follow.
        api.runHealthCheck(api.getApiHealthCheck(authHeader));
        // Stays null, and is returned as null, when no environment contains a cluster with this
        // ID.
        String ret = null;
        ConfluentCloudKosTerms.StatefulGenerator generator = ConfluentCloudKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

        List<Environment> environments = api.getEnvironments(authHeader);

        // search every environment for the cluster with the given ID
        Cluster cluster = environments.stream()
                        .map(environment -> api.getClusters(authHeader, environment.getId())
                                .stream()
                                .filter(c -> c.getId().equals(clusterId))
                                .toList()
                        ).flatMap(Collection::stream).findFirst().orElse(null);

        // The environment ID is read from the cluster's own spec, not from the environment whose
        // listing returned it.
        if(cluster != null) {
            Cluster.Environment environment = cluster.getSpec().getEnvironment();
            String environmentId = environment.getId();
            ret = cluster.getSpec().getDisplayName();
            org.garvora.confluent_cloud.Environment environmentResource = generator.generateEnvironment(config.getContext(), config.getSubContext(), environmentId);
            // The title falls back to the raw environment ID when the fetched list has no entry
            // with that ID; for example, a missing env-1 gives the title env-1.
            environmentResource.provisions(clusterResource)
                            .localId(environmentId)
                            .title(environments.stream().filter(e -> environmentId.equals(e.getId())).map(Environment::getDisplayName).findFirst().orElse(environmentId));

            // The environment is added to the catalog before it is emitted.
            environmentResource.addToCatalog(getCatalogResource()).emit();

        }  else {
            // A missing cluster only logs a warning and does not throw, so the caller receives
            // null.
            log.warn(logMessageHandler.handleWarningMessage("Confluent Cloud API found no cluster with ID " + clusterId));
        }

        return ret;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }
}
