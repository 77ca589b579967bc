package org.garvora.collectors.aws.s3;

import static org.garvora.collectors.aws.s3.CollectorOntologyIndividuals.S3_COLLECTOR_OPTIONS_NS;

import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.BaseKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;

/**
 * Settings of the Amazon S3 collector: the region, the resource limit and the bucket and object filters.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
@SuperBuilder
public class S3CollectorConfig extends BaseKosCollectorConfig {

    @CollectorConfigurationOptionIri(S3_COLLECTOR_OPTIONS_NS + "RegionOption")
    private final String region;

    @CollectorConfigurationOptionIri(S3_COLLECTOR_OPTIONS_NS + "MaxResourcesOption")
    private final Integer maxResources;

    @CollectorConfigurationOptionIri(S3_COLLECTOR_OPTIONS_NS + "IncludedBucketsOption")
    @Builder.Default
    private final List<String> includedBucketNames = Collections.emptyList();

    @CollectorConfigurationOptionIri(S3_COLLECTOR_OPTIONS_NS + "ExcludedBucketsOption")
    @Builder.Default
    private final List<String> excludedBucketNames = Collections.emptyList();

    @CollectorConfigurationOptionIri(S3_COLLECTOR_OPTIONS_NS + "IncludedObjectsOption")
    @Builder.Default
    private final List<String> includedObjectNames = Collections.emptyList();

    @CollectorConfigurationOptionIri(S3_COLLECTOR_OPTIONS_NS + "ExcludedObjectsOption")
    @Builder.Default
    private final List<String> excludedObjectNames = Collections.emptyList();

    /**
     * Decides whether a bucket is collected; patterns are full-match regular expressions, and the
     * include patterns take precedence over the exclude patterns (see the command's options).
     */
    boolean shouldHarvestBucket(String bucketName) {
        return shouldHarvest(bucketName, includedBucketNames, excludedBucketNames);
    }

    /**
     * Decides whether an object is collected, by its key, as for buckets.
     */
    boolean shouldHarvestObject(String objectKey) {
        return shouldHarvest(objectKey, includedObjectNames, excludedObjectNames);
    }

    /**
     * Any include pattern makes the include list decide alone, and the exclude list is then never
     * read. With both lists empty, every name is harvested.
     */
    private static boolean shouldHarvest(String name, List<String> included, List<String> excluded) {
        if (!included.isEmpty()) {
            // String.matches must match the whole name: "logs" rejects "logs-eu", where "logs.*"
            // accepts it. A malformed pattern throws PatternSyntaxException on the first name
            // tested.
            return included.stream().anyMatch(name::matches);
        }
        // Reached only with no include patterns, so a name is kept unless some exclude pattern
        // matches all of it.
        return excluded.stream().noneMatch(name::matches);
    }
}
