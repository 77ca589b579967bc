/*
 * Defines the RDF vocabulary of an Azure storage extension as Apache Jena constants, and helpers
 * that turn labels and identifiers into those terms. Every class, property and individual IRI is
 * built by appending a local name to one namespace string, and a prefix map is kept for naming
 * that namespace and related ones. Each nested enum ties a snake_case label to one individual
 * resource and to the class resource it belongs to, and its lookup turns any value's string form
 * back into a constant. StatefulGenerator holds a Model and an IRI base fixed at construction,
 * coins IRIs through the base-class helper coinIriFromHash and wraps them in the Impl types bound
 * to that same model.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.azure.AzureBlob;
import org.garvora.azure.AzureBlobImpl;
import org.garvora.azure.AzureContainer;
import org.garvora.azure.AzureContainerImpl;
import org.garvora.azure.AzureStorageAccount;
import org.garvora.azure.AzureStorageAccountImpl;

/**
 * Constants and methods for the domain model properties.
 *
 */
public class AzureKosTerms {

    public static final String NS = "https://open-kos.org/ext/kos-azure/";

    /**
     * Maps prefixes to namespace IRIs; the "kos-azure" entry holds the same string as NS. Guava's
     * builder throws at class initialisation if a prefix is put twice, keeps insertion order, and
     * the built map rejects any later modification.
     */
    public static final Map<String, String> CANONICAL_NS_MAP =
        ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("kos-databricks", "https://open-kos.org/ext/kos-databricks/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("kos-influxdb", "https://open-kos.org/ext/kos-influxdb/")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("kos", "https://open-kos.org/schema/")
            .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
            .put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/")
            .put("kos-azure", "https://open-kos.org/ext/kos-azure/")
            .put("dw", "https://open-kos.org/ext/kos-dw/")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("kos-collectors", "https://open-kos.org/schema/collectors/")
            .put("prov", "http://www.w3.org/ns/prov#")
            .build();

    /**
     * Class-level resources. ResourceFactory makes resources that belong to no Model, so these
     * static constants can be shared and used with whichever Model a caller holds; several of them
     * serve as the TYPE_TERM of the enums below.
     */
    public static final Resource AccessControlList = ResourceFactory.createResource(NS + "AccessControlList");

    public static final Resource AccessLevel = ResourceFactory.createResource(NS + "AccessLevel");

    public static final Resource AccessTier = ResourceFactory.createResource(NS + "AccessTier");

    public static final Resource AccountKind = ResourceFactory.createResource(NS + "AccountKind");

    public static final Resource AccountStatus = ResourceFactory.createResource(NS + "AccountStatus");

    public static final Resource AzureBlob = ResourceFactory.createResource(NS + "AzureBlob");

    public static final Resource AzureContainer = ResourceFactory.createResource(NS + "AzureContainer");

    public static final Resource AzureResource = ResourceFactory.createResource(NS + "AzureResource");

    public static final Resource AzureStorageAccount = ResourceFactory.createResource(NS + "AzureStorageAccount");

    public static final Resource AzureUserGroup = ResourceFactory.createResource(NS + "AzureUserGroup");

    public static final Resource BlobLeaseStatus = ResourceFactory.createResource(NS + "BlobLeaseStatus");

    public static final Resource BlobType = ResourceFactory.createResource(NS + "BlobType");

    public static final Resource ExecutePermission = ResourceFactory.createResource(NS + "ExecutePermission");

    public static final Resource ProvisioningState = ResourceFactory.createResource(NS + "ProvisioningState");

    public static final Resource ReadPermission = ResourceFactory.createResource(NS + "ReadPermission");

    public static final Resource WritePermission = ResourceFactory.createResource(NS + "WritePermission");

    /**
     * Property constants, built the same model-independent way from NS.
     */
    public static final Property containsBlob = ResourceFactory.createProperty(NS + "containsBlob");

    public static final Property hasAccessLevel = ResourceFactory.createProperty(NS + "hasAccessLevel");

    public static final Property hasAccessTier = ResourceFactory.createProperty(NS + "hasAccessTier");

    public static final Property hasAccountStatus = ResourceFactory.createProperty(NS + "hasAccountStatus");

    public static final Property hasAcl = ResourceFactory.createProperty(NS + "hasAcl");

    public static final Property hasBlobType = ResourceFactory.createProperty(NS + "hasBlobType");

    public static final Property hasExecutePermission = ResourceFactory.createProperty(NS + "hasExecutePermission");

    public static final Property hasLease = ResourceFactory.createProperty(NS + "hasLease");

    public static final Property hasProvisioningState = ResourceFactory.createProperty(NS + "hasProvisioningState");

    public static final Property hasReadPermission = ResourceFactory.createProperty(NS + "hasReadPermission");

    public static final Property hasStorageAccountKind = ResourceFactory.createProperty(NS + "hasStorageAccountKind");

    public static final Property hasWritePermission = ResourceFactory.createProperty(NS + "hasWritePermission");

    public static final Property organizesStoredObjectsInto = ResourceFactory.createProperty(NS + "organizesStoredObjectsInto");

    public static final Property specifiesAccessFor = ResourceFactory.createProperty(NS + "specifiesAccessFor");

    public static final Property blobEntityTag = ResourceFactory.createProperty(NS + "blobEntityTag");

    public static final Property contentLength = ResourceFactory.createProperty(NS + "contentLength");

    public static final Property creationDate = ResourceFactory.createProperty(NS + "creationDate");

    public static final Property entityTag = ResourceFactory.createProperty(NS + "entityTag");

    public static final Property filePath = ResourceFactory.createProperty(NS + "filePath");

    public static final Property fileUrl = ResourceFactory.createProperty(NS + "fileUrl");

    public static final Property location = ResourceFactory.createProperty(NS + "location");

    public static final Property regionName = ResourceFactory.createProperty(NS + "regionName");

    public static final Property resourceGroupName = ResourceFactory.createProperty(NS + "resourceGroupName");

    public static final Property subscriptionId = ResourceFactory.createProperty(NS + "subscriptionId");

    public static final Property userGroupName = ResourceFactory.createProperty(NS + "userGroupName");

    /**
     * Individual resources used as the terms of the enum constants, e.g. AccessTierEnum.hot maps
     * to Hot. Blob and Container here are separate IRIs from the class resources AzureBlob and
     * AzureContainer.
     */
    public static final Resource AccountAvailable = ResourceFactory.createResource(NS + "AccountAvailable");

    public static final Resource AccountUnavailable = ResourceFactory.createResource(NS + "AccountUnavailable");

    public static final Resource Append = ResourceFactory.createResource(NS + "Append");

    public static final Resource Archive = ResourceFactory.createResource(NS + "Archive");

    public static final Resource Available = ResourceFactory.createResource(NS + "Available");

    public static final Resource Blob = ResourceFactory.createResource(NS + "Blob");

    public static final Resource BlobBlockStorage = ResourceFactory.createResource(NS + "BlobBlockStorage");

    public static final Resource BlobStorage = ResourceFactory.createResource(NS + "BlobStorage");

    public static final Resource Block = ResourceFactory.createResource(NS + "Block");

    public static final Resource Breaking = ResourceFactory.createResource(NS + "Breaking");

    public static final Resource Broken = ResourceFactory.createResource(NS + "Broken");

    public static final Resource Container = ResourceFactory.createResource(NS + "Container");

    public static final Resource Cool = ResourceFactory.createResource(NS + "Cool");

    public static final Resource Creating = ResourceFactory.createResource(NS + "Creating");

    public static final Resource Execute = ResourceFactory.createResource(NS + "Execute");

    public static final Resource Expired = ResourceFactory.createResource(NS + "Expired");

    public static final Resource FileStorage = ResourceFactory.createResource(NS + "FileStorage");

    public static final Resource Hot = ResourceFactory.createResource(NS + "Hot");

    public static final Resource Leased = ResourceFactory.createResource(NS + "Leased");

    public static final Resource Page = ResourceFactory.createResource(NS + "Page");

    public static final Resource Premium = ResourceFactory.createResource(NS + "Premium");

    public static final Resource Private = ResourceFactory.createResource(NS + "Private");

    public static final Resource Read = ResourceFactory.createResource(NS + "Read");

    public static final Resource ResolvingDns = ResourceFactory.createResource(NS + "ResolvingDns");

    public static final Resource Storage = ResourceFactory.createResource(NS + "Storage");

    public static final Resource StorageV2 = ResourceFactory.createResource(NS + "StorageV2");

    public static final Resource Succeeded = ResourceFactory.createResource(NS + "Succeeded");

    public static final Resource Write = ResourceFactory.createResource(NS + "Write");

    /**
     * The generator's constructor is package-private, so outside org.garvora this is how one is
     * obtained. Each call builds a new generator holding the given model and IRI base.
     */
    public static StatefulGenerator statefulGenerator(final Model model, final String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }


    /**
     * Each constant carries a label used by toString and lookup, and an individual resource
     * returned by getTerm. The label of private_ keeps the underscore, so lookup("private_") finds
     * it while lookup("private") returns null.
     */
    public enum AccessLevelEnum implements KosTermEnum {

        container ("container", Container),

        private_ ("private_", Private),

        blob ("blob", Blob);

        private final String label;

        private final Resource term;

        /**
         * Links the enum to the class resource whose individuals its constants denote, here
         * AccessLevel.
         */
        public static final Resource TYPE_TERM = AccessLevel;

        @Override
        public Resource getTerm() {
            return this.term;
        }

        /**
         * Returns the label rather than name(); in every enum here the two strings are identical,
         * so passing a constant to lookup finds that same constant.
         */
        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Enum constructors are implicitly private; label and term are set once per constant and
         * never change.
         */
        AccessLevelEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Compares String.valueOf(value) with each label in declaration order and returns the
         * first match or null, never throwing. Matching is exact and case-sensitive:
         * lookup("blob") gives blob, while lookup("Blob") gives null. A null argument becomes the
         * string "null", which matches no label, so it also yields null.
         */
        public static AccessLevelEnum lookup(final Object value) {
            return EnumSet.allOf(AccessLevelEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    /**
     * Same label and term pattern as AccessLevelEnum; lookup("cool") returns cool, whose getTerm()
     * is the Cool resource.
     */
    public enum AccessTierEnum implements KosTermEnum {

        archive ("archive", Archive),

        hot ("hot", Hot),

        cool ("cool", Cool),

        premium ("premium", Premium);

        private final String label;

        private final Resource term;

        /**
         * Class resource for the tier individuals, here AccessTier.
         */
        public static final Resource TYPE_TERM = AccessTier;

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        AccessTierEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Same exact, case-sensitive matching as AccessLevelEnum.lookup, with null for anything
         * that is not one of the four labels.
         */
        public static AccessTierEnum lookup(final Object value) {
            return EnumSet.allOf(AccessTierEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    /**
     * Labels are snake_case while the term local names are CamelCase, e.g. storage_v2 maps to
     * StorageV2, so callers must pass "storage_v2" to lookup, not "StorageV2".
     */
    public enum AccountKindEnum implements KosTermEnum {

        storage ("storage", Storage),

        storage_v2 ("storage_v2", StorageV2),

        file_storage ("file_storage", FileStorage),

        blob_block_storage ("blob_block_storage", BlobBlockStorage),

        blob_storage ("blob_storage", BlobStorage);

        private final String label;

        private final Resource term;

        public static final Resource TYPE_TERM = AccountKind;

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        AccountKindEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns null rather than throwing on an unknown label, unlike the built-in valueOf,
         * which throws IllegalArgumentException for a name it does not know.
         */
        public static AccountKindEnum lookup(final Object value) {
            return EnumSet.allOf(AccountKindEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    /**
     * Labels carry an account_ prefix that the terms keep as Account, e.g. account_available maps
     * to AccountAvailable.
     */
    public enum AccountStatusEnum implements KosTermEnum {

        account_unavailable ("account_unavailable", AccountUnavailable),

        account_available ("account_available", AccountAvailable);

        private final String label;

        private final Resource term;

        public static final Resource TYPE_TERM = AccountStatus;

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        AccountStatusEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Exact match over the two labels; any other value, including null, gives null.
         */
        public static AccountStatusEnum lookup(final Object value) {
            return EnumSet.allOf(AccountStatusEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    /**
     * The available constant maps to Available, which is a different individual from
     * AccountAvailable in AccountStatusEnum.
     */
    public enum BlobLeaseStatusEnum implements KosTermEnum {

        expired ("expired", Expired),

        breaking ("breaking", Breaking),

        leased ("leased", Leased),

        available ("available", Available),

        broken ("broken", Broken);

        private final String label;

        private final Resource term;

        public static final Resource TYPE_TERM = BlobLeaseStatus;

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        BlobLeaseStatusEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Linear scan over the five labels; a lease status string must already be in lowercase for
         * a match.
         */
        public static BlobLeaseStatusEnum lookup(final Object value) {
            return EnumSet.allOf(BlobLeaseStatusEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    /**
     * Three blob kinds, each label mapping to the CamelCase individual of the same word, e.g.
     * block to Block.
     */
    public enum BlobTypeEnum implements KosTermEnum {

        page ("page", Page),

        block ("block", Block),

        append ("append", Append);

        private final String label;

        private final Resource term;

        public static final Resource TYPE_TERM = BlobType;

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        BlobTypeEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns null for anything other than "page", "block" or "append".
         */
        public static BlobTypeEnum lookup(final Object value) {
            return EnumSet.allOf(BlobTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    /**
     * Single-constant enum: lookup returns execute only for the exact string "execute" and null
     * for everything else.
     */
    public enum ExecutePermissionEnum implements KosTermEnum {

        execute ("execute", Execute);

        private final String label;

        private final Resource term;

        public static final Resource TYPE_TERM = ExecutePermission;

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        ExecutePermissionEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public static ExecutePermissionEnum lookup(final Object value) {
            return EnumSet.allOf(ExecutePermissionEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    /**
     * resolving_dns maps to ResolvingDns; as in AccountKindEnum, lookup needs the snake_case form.
     */
    public enum ProvisioningStateEnum implements KosTermEnum {

        creating ("creating", Creating),

        succeeded ("succeeded", Succeeded),

        resolving_dns ("resolving_dns", ResolvingDns);

        private final String label;

        private final Resource term;

        public static final Resource TYPE_TERM = ProvisioningState;

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        ProvisioningStateEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Exact match over the three labels, with null when none matches.
         */
        public static ProvisioningStateEnum lookup(final Object value) {
            return EnumSet.allOf(ProvisioningStateEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    /**
     * Single-constant enum following the same pattern as ExecutePermissionEnum, for "read".
     */
    public enum ReadPermissionEnum implements KosTermEnum {

        read ("read", Read);

        private final String label;

        private final Resource term;

        public static final Resource TYPE_TERM = ReadPermission;

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        ReadPermissionEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public static ReadPermissionEnum lookup(final Object value) {
            return EnumSet.allOf(ReadPermissionEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    /**
     * Single-constant enum following the same pattern as ExecutePermissionEnum, for "write".
     */
    public enum WritePermissionEnum implements KosTermEnum {

        write ("write", Write);

        private final String label;

        private final Resource term;

        public static final Resource TYPE_TERM = WritePermission;

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        WritePermissionEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public static WritePermissionEnum lookup(final Object value) {
            return EnumSet.allOf(WritePermissionEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    /**
     * Both fields are final, so one generator always coins IRIs under the same base and hands the
     * same Model to every wrapper it creates. Each generateX method is the matching coinXIri call
     * followed by construction of the Impl type.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        private final Model model;

        private final String iriBase;

        /**
         * Reached through AzureKosTerms.statefulGenerator; the arguments are stored as given, with
         * no null checks, so a null model or base only shows up when a coin or generate call uses
         * it.
         */
        StatefulGenerator(final Model model, final String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * Passes iriBase, the tag "azureBlob", context, subContext, the same tag again and
         * storageAccount to coinIriFromHash, in that order. The three coin methods differ only in
         * the tag, so reordering arguments would change every coined IRI.
         */
        public String coinAzureBlobIri(final String context, final String subContext, final String storageAccount) {
            return coinIriFromHash(this.iriBase, "azureBlob", context, subContext, "azureBlob", storageAccount);
        }

        /**
         * Wraps the coined IRI in AzureBlobImpl together with the generator's own model, so the
         * blob is tied to the model this generator was built with.
         */
        public AzureBlob generateAzureBlob(final String context, final String subContext, final String storageAccount) {
            return new AzureBlobImpl(this.model, coinAzureBlobIri(context, subContext, storageAccount));
        }

        /**
         * Identical argument layout to coinAzureBlobIri with the tag "azureContainer" in both tag
         * positions.
         */
        public String coinAzureContainerIri(final String context, final String subContext, final String storageAccount) {
            return coinIriFromHash(this.iriBase, "azureContainer", context, subContext, "azureContainer", storageAccount);
        }

        /**
         * Same two steps as generateAzureBlob: coin the container IRI from the three arguments,
         * then wrap it with the shared model.
         */
        public AzureContainer generateAzureContainer(final String context, final String subContext, final String storageAccount) {
            return new AzureContainerImpl(this.model, coinAzureContainerIri(context, subContext, storageAccount));
        }

        /**
         * Identical argument layout with the tag "azureStorageAccount"; the storageAccount
         * argument still comes last, as in the blob and container methods.
         */
        public String coinAzureStorageAccountIri(final String context, final String subContext, final String storageAccount) {
            return coinIriFromHash(this.iriBase, "azureStorageAccount", context, subContext, "azureStorageAccount", storageAccount);
        }

        /**
         * Coins the storage-account IRI and wraps it in AzureStorageAccountImpl bound to the
         * generator's model.
         */
        public AzureStorageAccount generateAzureStorageAccount(final String context, final String subContext, final String storageAccount) {
            return new AzureStorageAccountImpl(this.model, coinAzureStorageAccountIri(context, subContext, storageAccount));
        }

    }

}
