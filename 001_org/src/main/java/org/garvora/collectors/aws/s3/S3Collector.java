/*
 * Harvests S3 buckets and their objects into the catalog's RDF model through the S3 client given
 * at construction. collectDetail lists the account's buckets, passes each name through the
 * config's bucket filter, and hands accepted buckets to catalogBucket. catalogBucket lists the
 * bucket's objects, models the bucket with modelBucket, then models each accepted object with
 * modelObject and collectMetadata. The addAcl helpers write access-control lists and grants as
 * anonymous nodes. A running count of modeled buckets and objects is passed from collectDetail
 * into catalogBucket so the run stops once it passes the max-resources limit, while dryRun only
 * lists bucket names and checks include patterns.
 */
package org.garvora.collectors.aws.s3;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSKosTerms;
import org.garvora.AWSS3KosTerms;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.aws.AwsResource;
import org.garvora.aws.s3.S3Bucket;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.Bucket;
import software.amazon.awssdk.services.s3.model.GetBucketAclRequest;
import software.amazon.awssdk.services.s3.model.GetBucketAclResponse;
import software.amazon.awssdk.services.s3.model.GetBucketLocationRequest;
import software.amazon.awssdk.services.s3.model.GetBucketLocationResponse;
import software.amazon.awssdk.services.s3.model.GetBucketVersioningRequest;
import software.amazon.awssdk.services.s3.model.GetBucketVersioningResponse;
import software.amazon.awssdk.services.s3.model.GetObjectAclRequest;
import software.amazon.awssdk.services.s3.model.GetObjectAclResponse;
import software.amazon.awssdk.services.s3.model.Grant;
import software.amazon.awssdk.services.s3.model.HeadObjectRequest;
import software.amazon.awssdk.services.s3.model.HeadObjectResponse;
import software.amazon.awssdk.services.s3.model.ListBucketsResponse;
import software.amazon.awssdk.services.s3.model.ListObjectsV2Request;
import software.amazon.awssdk.services.s3.model.S3Exception;
import software.amazon.awssdk.services.s3.model.S3Object;
import software.amazon.awssdk.services.s3.paginators.ListObjectsV2Iterable;

/**
 * The implementation of functionality for "harvesting" information about
 * S3 resources.
 */
public class S3Collector extends AbstractCoreKosCollector<S3CollectorConfig> {

    private static final Logger log = LoggerFactory.getLogger(S3Collector.class);
    static final String COLLECTOR_NAME = "S3";
    static final String COLLECTOR_CATEGORY = "AWS";

    /**
     * Limit used when the config gives no max-resources value; buckets and objects are counted
     * together against it.
     */
    private static final int MAX_RESOURCES_DEFAULT_LIMIT = 10000;

    /**
     * Ceiling for a configured limit; a larger configured value is replaced by this one with a
     * warning.
     */
    private static final int MAX_RESOURCES_HARD_LIMIT = 10000000;

    /**
     * Used for every request in this class; each cataloged bucket costs location, versioning and
     * ACL calls, and each object costs an ACL call and a HEAD call.
     */
    private final S3Client amazonS3Client;

    /**
     * Prefix for ARNs, which serve both as the generator's identifier and as local id: bucket
     * "logs" becomes arn:aws:s3:::logs and its key "app/a.txt" becomes
     * arn:aws:s3:::logs/app/a.txt.
     */
    private static final String ARN_PREFIX = "arn:aws:s3:::";

    /**
     * Constructor that accepts an S3 API Client.
     * @param amazonS3Client - An initialized Amazon S3 API client.
     */
    public S3Collector(S3Client amazonS3Client) {
        this.amazonS3Client = amazonS3Client;
    }

    /**
     * Collect information on buckets.
     * @param config The configuration including information on the buckets to be
     *               included or excluded.
     * @param catalogIriMint A mint used to generate catalog IRIs.
     */
    @Override
    protected void collectDetail(S3CollectorConfig config, final CatalogIriMint catalogIriMint) {
        // A null config value keeps the default; any value up to the hard limit is taken
        // unchanged, so 20000000 becomes 10000000 while 500 stays 500.
        int maxResources = MAX_RESOURCES_DEFAULT_LIMIT;
        if (null != config.getMaxResources()) {
            if (config.getMaxResources() > MAX_RESOURCES_HARD_LIMIT) {
                log.warn(logMessageHandler.handleInfoMessage("The maximum value for the max resources limit is "
                        + MAX_RESOURCES_HARD_LIMIT));
                maxResources = MAX_RESOURCES_HARD_LIMIT;
            } else {
                maxResources = config.getMaxResources();
            }
        }

        // One generator is created per run, so every bucket and object is minted into the same
        // catalog model under the same IRI base.
        final AWSS3KosTerms.StatefulGenerator generator =
                AWSS3KosTerms.statefulGenerator(catalogModel, config.getIriBase());

        try {
            int totalResources = 0;
            // A missing response or bucket list ends collection without cataloging anything.
            ListBucketsResponse response = amazonS3Client.listBuckets();
            if (response == null || response.buckets() == null) {
                return;
            }
            // Each catalogBucket call returns how many resources it modeled, and receives the
            // running total so it can stop partway through a bucket.
            for (Bucket bucket : response.buckets()) {
                if (config.shouldHarvestBucket(bucket.name())) {
                    totalResources = totalResources +
                            catalogBucket(config, generator, bucket, maxResources, totalResources);

                    // The test is strictly greater, so a total exactly equal to the limit moves on
                    // to the next bucket; there catalogBucket still lists objects but models
                    // nothing, because its own checks require the total to be below the limit.
                    if (totalResources > maxResources) {
                        log.warn(logMessageHandler.handleWarningMessage("The maximum number of resources has been " +
                                "reached, no more buckets or objects will be cataloged."));
                        return;
                    }
                }
            }
        } catch (SdkClientException e) {
            // Client-side SDK failures such as missing credentials or network errors are not
            // S3Exceptions, so one raised inside catalogBucket propagates here and ends the whole
            // run, whereas S3 service errors are caught per bucket and per object.
            log.warn(logMessageHandler.handleErrorMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "Unable to list s3 buckets",
                    "Ensure that valid AWS client credentials are set " +
                            " and the credentials include permissions for the ListAllMyBuckets action.",
                    e),
                    e);
        }
    }

    @Override
    protected String getCollectorName() {
        return S3Collector.COLLECTOR_NAME;
    }

    @Override
    protected final String getCollectorCategory() {
        return S3Collector.COLLECTOR_CATEGORY;
    }

    /**
     * Returns one for the bucket plus one per harvested object, or the count reached before an S3
     * error. With maxResources 3 and currentTotalResources 0: the bucket makes 1, the first object
     * 2, the second 3, the third 4, which exceeds 3 and breaks, so one resource over the limit can
     * be cataloged.
     */
    private int catalogBucket(S3CollectorConfig config, AWSS3KosTerms.StatefulGenerator generator, Bucket bucket,
                              int maxResources, int currentTotalResources) {
        int resourceCount = 0;
        try {
            // The full listing is fetched before any limit check, so a bucket is listed even when
            // nothing from it ends up cataloged.
            List<S3Object> objectSummaries = collectObjectsInBucket(bucket.name());
            // The object count is compared with the whole limit rather than with what remains, and
            // it includes objects the object filter would reject; a skipped bucket contributes 0.
            if (objectSummaries.size() > maxResources) {
                log.warn(logMessageHandler.handleWarningMessage(
                        "The number of resources in bucket " + bucket.name()
                                + " exceeds the max resource limit and this bucket will not be harvested."));
            } else {
                log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging bucket " + bucket.name()));

                // The bucket needs room under the limit before it is modeled; its location is
                // fetched first because that region is written on the bucket and on each of its
                // objects.
                if ((resourceCount + currentTotalResources) < maxResources) {
                    GetBucketLocationResponse region =
                            amazonS3Client.getBucketLocation(GetBucketLocationRequest.builder().bucket(bucket.name()).build());
                    S3Bucket bucketGenerator = modelBucket(config, generator, bucket, region);
                    resourceCount++;
                    // Objects are visited only if counting the bucket still left room.
                    if ((resourceCount + currentTotalResources) < maxResources) {
                        for (S3Object s3ObjectSummary : objectSummaries) {
                            // Objects rejected by the config filter are neither modeled nor
                            // counted.
                            if (config.shouldHarvestObject(s3ObjectSummary.key())) {
                                try {
                                    final org.garvora.aws.s3.S3Object s3Object = modelObject(
                                            config, generator, bucket.name(),
                                            s3ObjectSummary, region.locationConstraintAsString());

                                    // The bucket-to-object link is added and the bucket emitted
                                    // once per object, after modelObject has already emitted the
                                    // object itself.
                                    bucketGenerator.hasObject(s3Object).emit();
                                    // Metadata needs a separate HEAD request; if that call throws,
                                    // the object is already emitted and linked but gets no
                                    // metadata and is left uncounted.
                                    collectMetadata(config, generator, bucket.name(), s3ObjectSummary);
                                    resourceCount++;
                                    if ((resourceCount + currentTotalResources) > maxResources) {
                                        break;
                                    }
                                } catch (S3Exception e) {
                                    // A failing object is logged and skipped, and the loop
                                    // continues with the next object without raising the count.
                                    log.warn(logMessageHandler.handleErrorMessage(
                                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                                            "Unable to catalog object " + s3ObjectSummary.key() +
                                                    " in bucket " + bucket.name(),
                                            "See the log for more information.",
                                            e),
                                            e);
                                }
                            }
                        }
                    }
                }
            }
        } catch (S3Exception e) {
            // S3 errors from listing, location, versioning or bucket ACL calls end up here, and
            // the count reached so far is still returned.
            log.warn(logMessageHandler.handleErrorMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "Unable to catalog bucket " + bucket.name(),
                    "See the log for more information.",
                    e),
                    e);
        }
        return resourceCount;
    }

    /**
     * The paginator issues a further request as the stream reaches each page, and all pages are
     * flattened into one list, so a large bucket costs many calls and is held wholly in memory.
     */
    private List<S3Object> collectObjectsInBucket(String name) {
        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Collecting information on bucket %s.", name)));
        List<S3Object> objectSummaries = new ArrayList<>();
        ListObjectsV2Request listReq = ListObjectsV2Request.builder().bucket(name).build();
        ListObjectsV2Iterable listRes = amazonS3Client.listObjectsV2Paginator(listReq);

        objectSummaries.addAll(listRes.stream().flatMap(r -> r.contents().stream()).toList());
        return objectSummaries;
    }

    /**
     * Builds and emits the bucket's catalog resource from its ARN, region, name, versioning state,
     * ACL and creation date, and returns it so catalogBucket can link objects to it.
     */
    private S3Bucket modelBucket(S3CollectorConfig config, AWSS3KosTerms.StatefulGenerator generator, Bucket bucket,
                                 GetBucketLocationResponse region) {
        String arn = ARN_PREFIX + bucket.name();
        S3Bucket s3Bucket = generator.generateS3Bucket(config.getContext(), config.getSubContext(), arn);
        // The ARN is also the local id, the bucket name becomes the title, and the location
        // constraint string becomes the region.
        s3Bucket.amazonResourceNumber(arn).region(region.locationConstraintAsString()).localId(arn)
                .title(bucket.name());
        //get versioning configuration of bucket.
        GetBucketVersioningResponse versioningConfiguration = amazonS3Client.getBucketVersioning(
                GetBucketVersioningRequest.builder().bucket(bucket.name()).build());
        // Stays null for a missing response or status and for the default branch, all of which end
        // as unversioned below; UNKNOWN_TO_SDK_VERSION is mapped to unversioned directly.
        Resource stateResource = null;
        if (versioningConfiguration != null && versioningConfiguration.status() != null) {
            switch (versioningConfiguration.status()) {
                case ENABLED -> stateResource = AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_ENABLED;
                case UNKNOWN_TO_SDK_VERSION -> stateResource = AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_UNVERSIONED;
                case SUSPENDED -> stateResource = AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_SUSPENDED;
                default -> log.warn(logMessageHandler.handleWarningMessage("Unknown versioning state "
                        + versioningConfiguration.status() + " encountered for bucket " + bucket.name()));
            }
        }
        if (stateResource != null) {
            s3Bucket.hasVersioningState(stateResource);
        } else {
            // set to a default of unversioned.
            s3Bucket.hasVersioningState(AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_UNVERSIONED);
        }
        GetBucketAclResponse bucketAcl = amazonS3Client.getBucketAcl(
                GetBucketAclRequest.builder().bucket(bucket.name()).build());
        addAclToBucket(s3Bucket, bucketAcl);
        // Creation time is converted to the JVM's default time zone, so the written offset depends
        // on the host running the collector.
        if (bucket.creationDate() != null) {
            addNullableZonedDateTimeLiteralToModel(
                    s3Bucket.getWrappedResource(),
                    KosTerms.created, bucket.creationDate().atZone(ZoneId.systemDefault()));
        }
        // Emitted only after versioning, ACL and creation date have been set on it.
        s3Bucket.addToCatalog(getCatalogResource()).emit();
        return s3Bucket;
    }

    /**
     * Models one object from its listing entry: ARN from bucket name and key, size, the bucket's
     * region, key as title, ACL from a separate request and last-modified time in the host's
     * default zone, then adds it to the catalog and emits it.
     */
    private org.garvora.aws.s3.S3Object modelObject(S3CollectorConfig config, AWSS3KosTerms.StatefulGenerator generator,
                                                     String bucketName, S3Object object, String region) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging object "
                + object.key() + " in bucket " + bucketName));
        String arn = ARN_PREFIX + bucketName + "/" + object.key();
        org.garvora.aws.s3.S3Object s3Object = generator.generateS3Object(
                config.getContext(), config.getSubContext(), arn);
        s3Object.size(object.size()).region(region).amazonResourceNumber(arn)
                .title(object.key()).localId(arn);
        GetObjectAclRequest request = GetObjectAclRequest.builder().bucket(bucketName).key(object.key()).build();
        // An S3 error here propagates to the per-object catch in catalogBucket, so the object is
        // skipped before it is emitted or counted.
        GetObjectAclResponse acl = amazonS3Client.getObjectAcl(request);
        addAclToObject(s3Object, acl);
        if (object.lastModified() != null) {
            addNullableZonedDateTimeLiteralToModel(
                    s3Object.getWrappedResource(), KosTerms.lastModified,
                    object.lastModified().atZone(ZoneId.systemDefault()));
        }
        s3Object.addToCatalog(getCatalogResource()).emit();
        return s3Object;
    }

    /**
     * Issues a HEAD request for the object and records each user metadata entry as an anonymous
     * S3Metadata node holding its key and value, linked from the object resource.
     */
    private void collectMetadata(S3CollectorConfig config, AWSS3KosTerms.StatefulGenerator generator,
                                 String bucketName, S3Object object) {
        HeadObjectRequest headObjectRequest = HeadObjectRequest.builder().bucket(bucketName).key(object.key()).build();
        HeadObjectResponse headObjectResponse = amazonS3Client.headObject(headObjectRequest);
        // The object resource is requested from the generator again with the same context,
        // sub-context and ARN arguments as modelObject used, and metadata is attached to its
        // wrapped resource.
        String arn = ARN_PREFIX + bucketName + "/" + object.key();
        org.garvora.aws.s3.S3Object s3Object = generator.generateS3Object(
                config.getContext(), config.getSubContext(), arn);

        // A null response, a null map or an empty map adds nothing.
        if (null != headObjectResponse && headObjectResponse.metadata() != null) {
            headObjectResponse.metadata().forEach((key, value) -> {
                // createResource without a URI makes a blank node in Jena, so each metadata entry
                // is its own anonymous node.
                Resource metadata = catalogModel.createResource();
                getCatalogModel().add(metadata, RDF.type, AWSS3KosTerms.S3Metadata);
                catalogModel.add(s3Object.getWrappedResource(), AWSS3KosTerms.hasMetadata, metadata);
                catalogModel.add(metadata, AWSS3KosTerms.metadataKey, key);
                catalogModel.add(metadata, AWSS3KosTerms.metadataValue, value);
            });
        }
    }

    /**
     * Writes a bucket ACL as a blank node typed AccessControlList and linked from the resource,
     * with the owner id and one node per grant; a null response adds nothing.
     */
    private void addAclToBucket(AwsResource awsResource, GetBucketAclResponse acl) {
        if (acl != null) {
            Resource aclResource = catalogModel.createResource();
            catalogModel.add(aclResource, RDF.type, AWSKosTerms.AccessControlList);
            awsResource.hasAccessControlList(aclResource);
            if (acl.owner() != null) {
                addNullableStringLiteralToModel(aclResource, AWSKosTerms.owner, acl.owner().id());
            }
            addGrantsToResource(aclResource, acl.grants());
        }
    }

    /**
     * Same structure as addAclToBucket, written separately because object ACL responses are a
     * different SDK type.
     */
    private void addAclToObject(AwsResource awsResource, GetObjectAclResponse acl) {
        if (acl != null) {
            Resource aclResource = catalogModel.createResource();
            catalogModel.add(aclResource, RDF.type, AWSKosTerms.AccessControlList);
            awsResource.hasAccessControlList(aclResource);
            if (acl.owner() != null) {
                addNullableStringLiteralToModel(aclResource, AWSKosTerms.owner, acl.owner().id());
            }
            addGrantsToResource(aclResource, acl.grants());
        }
    }

    /**
     * Each grant becomes its own blank node linked from the ACL node; grantee id and permission
     * are written only when present, and a null list adds no grants.
     */
    private void addGrantsToResource(Resource aclResource, List<Grant> grants) {
        if (grants != null) {
            grants.forEach(grant -> {
                Resource grantResource = catalogModel.createResource();
                catalogModel.add(grantResource, RDF.type, AWSKosTerms.Grant);
                catalogModel.add(aclResource, AWSKosTerms.hasGrant, grantResource);
                if (grant.grantee() != null) {
                    addNullableStringLiteralToModel(grantResource, AWSKosTerms.granteeId, grant.grantee().id());
                }
                if (grant.permission() != null) {
                    // The permission enum's constant name is written, such as FULL_CONTROL or
                    // READ.
                    addNullableStringLiteralToModel(grantResource, AWSKosTerms.permission, grant.permission().name());
                }
            });
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void dryRun(S3CollectorConfig config) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Running in dry run mode."));
        try {
            // Unlike collectDetail there is no null check on the response here; any failure is
            // caught below and logged.
            ListBucketsResponse buckets = amazonS3Client.listBuckets();
            List<String> bucketNames = buckets.buckets().stream().map(Bucket::name).toList();
            if (bucketNames.isEmpty()) {
                log.info(logMessageHandler.handleInfoMessage("No buckets found." +
                        " Make sure the user has \"ListAllMyBuckets\" permission"));
            } else {
                log.info(logMessageHandler.handleInfoMessage(
                        "List of buckets available for harvesting: " + bucketNames));
                // Each include pattern is tested against whole names with String.matches, so
                // "logs" matches only a bucket named exactly logs, while "logs.*" also matches
                // logs-archive.
                if (!config.getIncludedBucketNames().isEmpty()) {
                    config.getIncludedBucketNames().forEach(includedBucketName -> {
                        final int matchingBuckets =
                                bucketNames
                                        .stream()
                                        .filter(bucketName -> bucketName.matches(includedBucketName))
                                        .toList().size();
                        // Only include patterns that match nothing are reported; exclude and
                        // object patterns are not checked in a dry run.
                        if (matchingBuckets == 0) {
                            log.info(logMessageHandler.handleInfoMessage("Bucket(s) \""
                                    + includedBucketName + "\" not found."));
                        }
                    });
                }
            }
        } catch (Exception ex) {
            // Logged at info level and not rethrown, so dryRun returns normally even when listing
            // fails.
            log.info(logMessageHandler.handleErrorMessage("Dry run failed. ", ex), ex);
        }
    }
}
