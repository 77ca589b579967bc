package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.adf.AdfActivity;
import org.garvora.adf.AdfActivityImpl;
import org.garvora.adf.AdfActivityRun;
import org.garvora.adf.AdfActivityRunImpl;
import org.garvora.adf.AdfColumn;
import org.garvora.adf.AdfColumnImpl;
import org.garvora.adf.AdfDataflow;
import org.garvora.adf.AdfDataflowImpl;
import org.garvora.adf.AdfDataflowTransformation;
import org.garvora.adf.AdfDataflowTransformationImpl;
import org.garvora.adf.AdfDataset;
import org.garvora.adf.AdfDatasetImpl;
import org.garvora.adf.AdfGlobalParameter;
import org.garvora.adf.AdfGlobalParameterImpl;
import org.garvora.adf.AdfIntegrationRuntime;
import org.garvora.adf.AdfIntegrationRuntimeImpl;
import org.garvora.adf.AdfLinkedService;
import org.garvora.adf.AdfLinkedServiceImpl;
import org.garvora.adf.AdfPipeline;
import org.garvora.adf.AdfPipelineImpl;
import org.garvora.adf.AdfTable;
import org.garvora.adf.AdfTableImpl;
import org.garvora.adf.AdfTrigger;
import org.garvora.adf.AdfTriggerImpl;
import org.garvora.adf.AzureDataFactory;
import org.garvora.adf.AzureDataFactoryImpl;
import org.garvora.adf.CopyActivity;
import org.garvora.adf.CopyActivityImpl;
import org.garvora.adf.DatasetReferencedActivity;
import org.garvora.adf.DatasetReferencedActivityImpl;

public class AdfKosTerms {
    /**
     * Base namespace for adf.kos class and property definitions.
     */
    public static final String NS = "https://open-kos.org/ext/kos-adf/";

    /**
     * Canonical prefix-namespace declarations for the kos-codegen toolchain.
     */
    public static final Map<String, String> CANONICAL_NS_MAP =
    ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("kos-azure", "https://open-kos.org/ext/kos-azure/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("kos-adf", "https://open-kos.org/ext/kos-adf/")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();

    /**
     * Class adf.kos#ActivityPolicy.
     */
    public static final Resource ActivityPolicy =
        ResourceFactory.createResource(NS + "ActivityPolicy");

    /**
     * Class adf.kos#AdfActivity.
     */
    public static final Resource AdfActivity =
        ResourceFactory.createResource(NS + "AdfActivity");

    /**
     * Class adf.kos#AdfActivityRun.
     */
    public static final Resource AdfActivityRun =
        ResourceFactory.createResource(NS + "AdfActivityRun");

    /**
     * Class adf.kos#AdfColumn.
     */
    public static final Resource AdfColumn =
        ResourceFactory.createResource(NS + "AdfColumn");

    /**
     * Class adf.kos#AdfDataSource.
     */
    public static final Resource AdfDataSource =
        ResourceFactory.createResource(NS + "AdfDataSource");

    /**
     * Class adf.kos#AdfDataflow.
     */
    public static final Resource AdfDataflow =
        ResourceFactory.createResource(NS + "AdfDataflow");

    /**
     * Class adf.kos#AdfDataflowTransformation.
     */
    public static final Resource AdfDataflowTransformation =
        ResourceFactory.createResource(NS + "AdfDataflowTransformation");

    /**
     * Class adf.kos#AdfDataset.
     */
    public static final Resource AdfDataset =
        ResourceFactory.createResource(NS + "AdfDataset");

    /**
     * Class adf.kos#AdfGlobalParameter.
     */
    public static final Resource AdfGlobalParameter =
        ResourceFactory.createResource(NS + "AdfGlobalParameter");

    /**
     * Class adf.kos#AdfIntegrationRuntime.
     */
    public static final Resource AdfIntegrationRuntime =
        ResourceFactory.createResource(NS + "AdfIntegrationRuntime");

    /**
     * Class adf.kos#AdfLinkedService.
     */
    public static final Resource AdfLinkedService =
        ResourceFactory.createResource(NS + "AdfLinkedService");

    /**
     * Class adf.kos#AdfLinkedServiceClient.
     */
    public static final Resource AdfLinkedServiceClient =
        ResourceFactory.createResource(NS + "AdfLinkedServiceClient");

    /**
     * Class adf.kos#AdfPipeline.
     */
    public static final Resource AdfPipeline =
        ResourceFactory.createResource(NS + "AdfPipeline");

    /**
     * Class adf.kos#AdfRepositoryConfiguration.
     */
    public static final Resource AdfRepositoryConfiguration =
        ResourceFactory.createResource(NS + "AdfRepositoryConfiguration");

    /**
     * Class adf.kos#AdfResource.
     */
    public static final Resource AdfResource =
        ResourceFactory.createResource(NS + "AdfResource");

    /**
     * Class adf.kos#AdfTable.
     */
    public static final Resource AdfTable =
        ResourceFactory.createResource(NS + "AdfTable");

    /**
     * Class adf.kos#AdfTrigger.
     */
    public static final Resource AdfTrigger =
        ResourceFactory.createResource(NS + "AdfTrigger");

    /**
     * Class adf.kos#AzureDataFactory.
     */
    public static final Resource AzureDataFactory =
        ResourceFactory.createResource(NS + "AzureDataFactory");

    /**
     * Class adf.kos#ComputeResource.
     */
    public static final Resource ComputeResource =
        ResourceFactory.createResource(NS + "ComputeResource");

    /**
     * Class adf.kos#CopyActivity.
     */
    public static final Resource CopyActivity =
        ResourceFactory.createResource(NS + "CopyActivity");

    /**
     * Class adf.kos#DatasetReferencedActivity.
     */
    public static final Resource DatasetReferencedActivity =
        ResourceFactory.createResource(NS + "DatasetReferencedActivity");

    /**
     * Class adf.kos#NameValueTypeTuple.
     */
    public static final Resource NameValueTypeTuple =
        ResourceFactory.createResource(NS + "NameValueTypeTuple");

    /**
     * Class adf.kos#Parameter.
     */
    public static final Resource Parameter =
        ResourceFactory.createResource(NS + "Parameter");

    /**
     * Class adf.kos#SsisResource.
     */
    public static final Resource SsisResource =
        ResourceFactory.createResource(NS + "SsisResource");

    /**
     * Class adf.kos#TransformationType.
     */
    public static final Resource TransformationType =
        ResourceFactory.createResource(NS + "TransformationType");

    /**
     * Class adf.kos#TriggerEvent.
     */
    public static final Resource TriggerEvent =
        ResourceFactory.createResource(NS + "TriggerEvent");

    /**
     * Class adf.kos#UserProperty.
     */
    public static final Resource UserProperty =
        ResourceFactory.createResource(NS + "UserProperty");

    /**
     * Class adf.kos#Variable.
     */
    public static final Resource Variable =
        ResourceFactory.createResource(NS + "Variable");

    /**
     * Property adf.kos#belongsToPipeline.
     */
    public static final Property belongsToPipeline =
        ResourceFactory.createProperty(NS + "belongsToPipeline");

    /**
     * Property adf.kos#containsActivity.
     */
    public static final Property containsActivity =
        ResourceFactory.createProperty(NS + "containsActivity");

    /**
     * Property adf.kos#containsDataflow.
     */
    public static final Property containsDataflow =
        ResourceFactory.createProperty(NS + "containsDataflow");

    /**
     * Property adf.kos#containsDataset.
     */
    public static final Property containsDataset =
        ResourceFactory.createProperty(NS + "containsDataset");

    /**
     * Property adf.kos#containsGlobalParameter.
     */
    public static final Property containsGlobalParameter =
        ResourceFactory.createProperty(NS + "containsGlobalParameter");

    /**
     * Property adf.kos#containsIntegrationRuntime.
     */
    public static final Property containsIntegrationRuntime =
        ResourceFactory.createProperty(NS + "containsIntegrationRuntime");

    /**
     * Property adf.kos#containsLinkedService.
     */
    public static final Property containsLinkedService =
        ResourceFactory.createProperty(NS + "containsLinkedService");

    /**
     * Property adf.kos#containsPipeline.
     */
    public static final Property containsPipeline =
        ResourceFactory.createProperty(NS + "containsPipeline");

    /**
     * Property adf.kos#containsTransformation.
     */
    public static final Property containsTransformation =
        ResourceFactory.createProperty(NS + "containsTransformation");

    /**
     * Property adf.kos#containsTrigger.
     */
    public static final Property containsTrigger =
        ResourceFactory.createProperty(NS + "containsTrigger");

    /**
     * Property adf.kos#dependsOnActivity.
     */
    public static final Property dependsOnActivity =
        ResourceFactory.createProperty(NS + "dependsOnActivity");

    /**
     * Property adf.kos#exportsDataTo.
     */
    public static final Property exportsDataTo =
        ResourceFactory.createProperty(NS + "exportsDataTo");

    /**
     * Property adf.kos#hasAnnotation.
     */
    public static final Property hasAnnotation =
        ResourceFactory.createProperty(NS + "hasAnnotation");

    /**
     * Property adf.kos#hasComputeResource.
     */
    public static final Property hasComputeResource =
        ResourceFactory.createProperty(NS + "hasComputeResource");

    /**
     * Property adf.kos#hasParameter.
     */
    public static final Property hasParameter =
        ResourceFactory.createProperty(NS + "hasParameter");

    /**
     * Property adf.kos#hasRepoConfiguration.
     */
    public static final Property hasRepoConfiguration =
        ResourceFactory.createProperty(NS + "hasRepoConfiguration");

    /**
     * Property adf.kos#hasSsisResource.
     */
    public static final Property hasSsisResource =
        ResourceFactory.createProperty(NS + "hasSsisResource");

    /**
     * Property adf.kos#hasTabularDataSource.
     */
    public static final Property hasTabularDataSource =
        ResourceFactory.createProperty(NS + "hasTabularDataSource");

    /**
     * Property adf.kos#hasTag.
     */
    public static final Property hasTag =
        ResourceFactory.createProperty(NS + "hasTag");

    /**
     * Property adf.kos#hasTransformationType.
     */
    public static final Property hasTransformationType =
        ResourceFactory.createProperty(NS + "hasTransformationType");

    /**
     * Property adf.kos#hasUserProperty.
     */
    public static final Property hasUserProperty =
        ResourceFactory.createProperty(NS + "hasUserProperty");

    /**
     * Property adf.kos#hasVariable.
     */
    public static final Property hasVariable =
        ResourceFactory.createProperty(NS + "hasVariable");

    /**
     * Property adf.kos#importsDataFrom.
     */
    public static final Property importsDataFrom =
        ResourceFactory.createProperty(NS + "importsDataFrom");

    /**
     * Property adf.kos#retryGovernedByPolicy.
     */
    public static final Property retryGovernedByPolicy =
        ResourceFactory.createProperty(NS + "retryGovernedByPolicy");

    /**
     * Property adf.kos#triggersEvent.
     */
    public static final Property triggersEvent =
        ResourceFactory.createProperty(NS + "triggersEvent");

    /**
     * Property adf.kos#triggersPipeline.
     */
    public static final Property triggersPipeline =
        ResourceFactory.createProperty(NS + "triggersPipeline");

    /**
     * Property adf.kos#usesDataflow.
     */
    public static final Property usesDataflow =
        ResourceFactory.createProperty(NS + "usesDataflow");

    /**
     * Property adf.kos#usesDataset.
     */
    public static final Property usesDataset =
        ResourceFactory.createProperty(NS + "usesDataset");

    /**
     * Property adf.kos#usesIntegrationRuntime.
     */
    public static final Property usesIntegrationRuntime =
        ResourceFactory.createProperty(NS + "usesIntegrationRuntime");

    /**
     * Property adf.kos#usesLinkedService.
     */
    public static final Property usesLinkedService =
        ResourceFactory.createProperty(NS + "usesLinkedService");

    /**
     * Property adf.kos#withParameter.
     */
    public static final Property withParameter =
        ResourceFactory.createProperty(NS + "withParameter");

    /**
     * Property adf.kos#accountName.
     */
    public static final Property accountName =
        ResourceFactory.createProperty(NS + "accountName");

    /**
     * Property adf.kos#blobContainerUri.
     */
    public static final Property blobContainerUri =
        ResourceFactory.createProperty(NS + "blobContainerUri");

    /**
     * Property adf.kos#catalogAdminUsername.
     */
    public static final Property catalogAdminUsername =
        ResourceFactory.createProperty(NS + "catalogAdminUsername");

    /**
     * Property adf.kos#catalogPricingTier.
     */
    public static final Property catalogPricingTier =
        ResourceFactory.createProperty(NS + "catalogPricingTier");

    /**
     * Property adf.kos#catalogServerEndpoint.
     */
    public static final Property catalogServerEndpoint =
        ResourceFactory.createProperty(NS + "catalogServerEndpoint");

    /**
     * Property adf.kos#cleanUp.
     */
    public static final Property cleanUp =
        ResourceFactory.createProperty(NS + "cleanUp");

    /**
     * Property adf.kos#clientId.
     */
    public static final Property clientId =
        ResourceFactory.createProperty(NS + "clientId");

    /**
     * Property adf.kos#collaborationBranch.
     */
    public static final Property collaborationBranch =
        ResourceFactory.createProperty(NS + "collaborationBranch");

    /**
     * Property adf.kos#columnScale.
     */
    public static final Property columnScale =
        ResourceFactory.createProperty(NS + "columnScale");

    /**
     * Property adf.kos#computeType.
     */
    public static final Property computeType =
        ResourceFactory.createProperty(NS + "computeType");

    /**
     * Property adf.kos#concurrency.
     */
    public static final Property concurrency =
        ResourceFactory.createProperty(NS + "concurrency");

    /**
     * Property adf.kos#connectionString.
     */
    public static final Property connectionString =
        ResourceFactory.createProperty(NS + "connectionString");

    /**
     * Property adf.kos#container.
     */
    public static final Property container =
        ResourceFactory.createProperty(NS + "container");

    /**
     * Property adf.kos#coreCount.
     */
    public static final Property coreCount =
        ResourceFactory.createProperty(NS + "coreCount");

    /**
     * Property adf.kos#dataIntegrationUnit.
     */
    public static final Property dataIntegrationUnit =
        ResourceFactory.createProperty(NS + "dataIntegrationUnit");

    /**
     * Property adf.kos#database.
     */
    public static final Property database =
        ResourceFactory.createProperty(NS + "database");

    /**
     * Property adf.kos#disablePublish.
     */
    public static final Property disablePublish =
        ResourceFactory.createProperty(NS + "disablePublish");

    /**
     * Property adf.kos#domain.
     */
    public static final Property domain =
        ResourceFactory.createProperty(NS + "domain");

    /**
     * Property adf.kos#dualStandbyPairName.
     */
    public static final Property dualStandbyPairName =
        ResourceFactory.createProperty(NS + "dualStandbyPairName");

    /**
     * Property adf.kos#durationMetricPolicy.
     */
    public static final Property durationMetricPolicy =
        ResourceFactory.createProperty(NS + "durationMetricPolicy");

    /**
     * Property adf.kos#edition.
     */
    public static final Property edition =
        ResourceFactory.createProperty(NS + "edition");

    /**
     * Property adf.kos#endTime.
     */
    public static final Property endTime =
        ResourceFactory.createProperty(NS + "endTime");

    /**
     * Property adf.kos#etag.
     */
    public static final Property etag =
        ResourceFactory.createProperty(NS + "etag");

    /**
     * Property adf.kos#file.
     */
    public static final Property file =
        ResourceFactory.createProperty(NS + "file");

    /**
     * Property adf.kos#folder.
     */
    public static final Property folder =
        ResourceFactory.createProperty(NS + "folder");

    /**
     * Property adf.kos#frequency.
     */
    public static final Property frequency =
        ResourceFactory.createProperty(NS + "frequency");

    /**
     * Property adf.kos#hostName.
     */
    public static final Property hostName =
        ResourceFactory.createProperty(NS + "hostName");

    /**
     * Property adf.kos#inactivityStatus.
     */
    public static final Property inactivityStatus =
        ResourceFactory.createProperty(NS + "inactivityStatus");

    /**
     * Property adf.kos#interval.
     */
    public static final Property interval =
        ResourceFactory.createProperty(NS + "interval");

    /**
     * Property adf.kos#lastCommitId.
     */
    public static final Property lastCommitId =
        ResourceFactory.createProperty(NS + "lastCommitId");

    /**
     * Property adf.kos#licenseType.
     */
    public static final Property licenseType =
        ResourceFactory.createProperty(NS + "licenseType");

    /**
     * Property adf.kos#maxParallelExecutionsPerNode.
     */
    public static final Property maxParallelExecutionsPerNode =
        ResourceFactory.createProperty(NS + "maxParallelExecutionsPerNode");

    /**
     * Property adf.kos#nameValueTypeTupleName.
     */
    public static final Property nameValueTypeTupleName =
        ResourceFactory.createProperty(NS + "nameValueTypeTupleName");

    /**
     * Property adf.kos#nameValueTypeTupleType.
     */
    public static final Property nameValueTypeTupleType =
        ResourceFactory.createProperty(NS + "nameValueTypeTupleType");

    /**
     * Property adf.kos#nameValueTypeTupleValue.
     */
    public static final Property nameValueTypeTupleValue =
        ResourceFactory.createProperty(NS + "nameValueTypeTupleValue");

    /**
     * Property adf.kos#nodeSize.
     */
    public static final Property nodeSize =
        ResourceFactory.createProperty(NS + "nodeSize");

    /**
     * Property adf.kos#numberOfExternalNodes.
     */
    public static final Property numberOfExternalNodes =
        ResourceFactory.createProperty(NS + "numberOfExternalNodes");

    /**
     * Property adf.kos#numberOfNodes.
     */
    public static final Property numberOfNodes =
        ResourceFactory.createProperty(NS + "numberOfNodes");

    /**
     * Property adf.kos#numberOfPipelineNodes.
     */
    public static final Property numberOfPipelineNodes =
        ResourceFactory.createProperty(NS + "numberOfPipelineNodes");

    /**
     * Property adf.kos#projectName.
     */
    public static final Property projectName =
        ResourceFactory.createProperty(NS + "projectName");

    /**
     * Property adf.kos#publicNetworkAccess.
     */
    public static final Property publicNetworkAccess =
        ResourceFactory.createProperty(NS + "publicNetworkAccess");

    /**
     * Property adf.kos#repositoryName.
     */
    public static final Property repositoryName =
        ResourceFactory.createProperty(NS + "repositoryName");

    /**
     * Property adf.kos#retry.
     */
    public static final Property retry =
        ResourceFactory.createProperty(NS + "retry");

    /**
     * Property adf.kos#retryIntervalInSeconds.
     */
    public static final Property retryIntervalInSeconds =
        ResourceFactory.createProperty(NS + "retryIntervalInSeconds");

    /**
     * Property adf.kos#rootFolder.
     */
    public static final Property rootFolder =
        ResourceFactory.createProperty(NS + "rootFolder");

    /**
     * Property adf.kos#schema.
     */
    public static final Property schema =
        ResourceFactory.createProperty(NS + "schema");

    /**
     * Property adf.kos#script.
     */
    public static final Property script =
        ResourceFactory.createProperty(NS + "script");

    /**
     * Property adf.kos#secureInput.
     */
    public static final Property secureInput =
        ResourceFactory.createProperty(NS + "secureInput");

    /**
     * Property adf.kos#secureOutput.
     */
    public static final Property secureOutput =
        ResourceFactory.createProperty(NS + "secureOutput");

    /**
     * Property adf.kos#sourceFolder.
     */
    public static final Property sourceFolder =
        ResourceFactory.createProperty(NS + "sourceFolder");

    /**
     * Property adf.kos#startTime.
     */
    public static final Property startTime =
        ResourceFactory.createProperty(NS + "startTime");

    /**
     * Property adf.kos#state.
     */
    public static final Property state =
        ResourceFactory.createProperty(NS + "state");

    /**
     * Property adf.kos#table.
     */
    public static final Property table =
        ResourceFactory.createProperty(NS + "table");

    /**
     * Property adf.kos#tenantId.
     */
    public static final Property tenantId =
        ResourceFactory.createProperty(NS + "tenantId");

    /**
     * Property adf.kos#timeToLive.
     */
    public static final Property timeToLive =
        ResourceFactory.createProperty(NS + "timeToLive");

    /**
     * Property adf.kos#timeout.
     */
    public static final Property timeout =
        ResourceFactory.createProperty(NS + "timeout");

    /**
     * Property adf.kos#type.
     */
    public static final Property type =
        ResourceFactory.createProperty(NS + "type");

    /**
     * Property adf.kos#version.
     */
    public static final Property version =
        ResourceFactory.createProperty(NS + "version");

    /**
     * URI term for adf.kos term: sink.
     */
    public static final Resource TRANSFORMATION_TYPE_SINK =
        ResourceFactory.createResource(NS + "TRANSFORMATION_TYPE_SINK");

    /**
     * URI term for adf.kos term: source.
     */
    public static final Resource TRANSFORMATION_TYPE_SOURCE =
        ResourceFactory.createResource(NS + "TRANSFORMATION_TYPE_SOURCE");

    /**
     * URI term for adf.kos term: transformation.
     */
    public static final Resource TRANSFORMATION_TYPE_TRANSFORMATION =
        ResourceFactory.createResource(NS + "TRANSFORMATION_TYPE_TRANSFORMATION");

    /**
     * Construct a stateful generator on the provided attachment point.
     *
     * @param model Model model
     * @param specIri String specIri
     * @return {@link StatefulGenerator}
     */
    public static StatefulGenerator statefulGenerator(Model model,
                                                      String specIri) {
        // The model is passed through as a reference, not copied. Every resource the returned
        // generator builds therefore reads from and writes to this same model. specIri becomes the
        // iriBase that every coined IRI is built from. This factory is the only route into the
        // generator from outside the package, because the StatefulGenerator constructor is
        // package-private.
        return new StatefulGenerator(model, specIri);
    }

    /**
     * Java mapping of class
     *
     * <p>{@link AdfKosTerms#TransformationType}.
     */
    public enum TransformationTypeEnum implements KosTermEnum {
        /**
         * Enum member mapping to
         *
         * <p>{@link AdfKosTerms#TRANSFORMATION_TYPE_SINK}.
         */
        sink("sink", TRANSFORMATION_TYPE_SINK),

        /**
         * Enum member mapping to
         *
         * <p>{@link AdfKosTerms#TRANSFORMATION_TYPE_TRANSFORMATION}.
         */
        transformation("transformation", TRANSFORMATION_TYPE_TRANSFORMATION),

        /**
         * Enum member mapping to
         *
         * <p>{@link AdfKosTerms#TRANSFORMATION_TYPE_SOURCE}.
         */
        source("source", TRANSFORMATION_TYPE_SOURCE),
        /**
         * This lone semicolon ends the constant list. Java requires it because fields and methods
         * follow the constants. The constants are declared in the order sink, transformation,
         * source, which differs from the order of the TRANSFORMATION_TYPE_* fields. Any code that
         * depends on ordinal() or values() order sees the declaration order here.
         */
        ;

        /**
         * Mapping entry for
         *
         * <p>{@link AdfKosTerms#TransformationType}.
         */
        public static final Resource TYPE_TERM = TransformationType;

        /**
         * The label is the string that lookup matches against and that toString returns. Every
         * constant needs a distinct label, or lookup could only ever find the first one.
         */
        private final String label;
        /**
         * The term is the vocabulary resource this constant stands for, handed out unchanged by
         * getTerm.
         */
        private final Resource term;
        /**
         * Enum constructors are implicitly private, so the only instances are the three constants
         * declared above.
         */
        TransformationTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * {@inheritDoc}
         *
         */
        @Override
        public Resource getTerm() {
            // This returns the same shared static Resource held in the outer class, not a new one
            // per call.
            return this.term;
        }

        /**
         * {@inheritDoc}
         *
         */
        @Override
        public String toString() {
            // This returns the plain label, such as "sink", rather than the constant name. Here
            // the two happen to be spelled the same, but code that needs the name should call
            // name(), not toString().
            return this.label;
        }

        /**
         * Lookup enum member by the given label string from class
         *
         * <p>{@link AdfKosTerms#TransformationType}.
         *
         * @param label Object label
         * @return {@link TransformationTypeEnum}
         */
        public static TransformationTypeEnum lookup(Object label) {
            // The argument is first turned into text with String.valueOf, so any Object is
            // accepted, and the match is exact and case-sensitive. A null argument becomes the
            // text "null", which matches no label, so the result is null rather than an exception.
            // Any unknown or differently cased label, such as "Sink", also returns null, so
            // callers must check for null. EnumSet iterates in declaration order, and because the
            // labels are distinct, findFirst finds at most one match anyway.
            return EnumSet.allOf(TransformationTypeEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(label))).findFirst()
                .orElse(null);
        }
    }

    /**
     * Stateful generator for predefined class and property members of namespace
     *
     * <p>https://open-kos.org/ext/kos-adf/.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * This holds the caller's model by reference. Every typed resource created below is bound
         * to it, so statements added through those wrappers land in the caller's model.
         */
        private final Model model;
        /**
         * This is the base passed first to every coinIriFromHash call. Two generators with
         * different bases are given different first arguments for otherwise identical inputs.
         */
        private final String iriBase;
        /**
         * The constructor is package-private, so outside code has to go through
         * AdfKosTerms.statefulGenerator.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * Coin iri for adf.kos; coined for particular pipelineId, resourceName.
         *
         * @param context String context
         * @param subContext String subContext
         * @param pipelineId String pipelineId
         * @param resourceName String resourceName
         * @return String IRI
         */
        public String coinAdfActivityIri(String context, String subContext,
                                         String pipelineId,
                                         String resourceName) {
            // The arguments are passed in a fixed order: base, type tag, context, subContext, the
            // same tag again, then the key parts. Both adfActivity coin overloads use the same
            // tag. The two-key form passes pipelineId then resourceName, while the single-key form
            // passes one resourceId. Swapping pipelineId and resourceName therefore changes the
            // argument sequence given to coinIriFromHash.
            return coinIriFromHash(iriBase, "adfActivity", context, subContext,
                                   "adfActivity",
                                   pipelineId,
                                   resourceName);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfActivity; coined
         * for particular pipelineId, resourceName.
         *
         * @param context String context
         * @param subContext String subContext
         * @param pipelineId String pipelineId
         * @param resourceName String resourceName
         * @return {@link AdfActivity}
         */
        public AdfActivity generateAdfActivity(String context,
                                               String subContext,
                                               String pipelineId,
                                               String resourceName) {
            // The IRI is coined first and then wrapped. This method adds nothing beyond what
            // coinAdfActivityIri produces, so both methods are given exactly the same inputs for
            // the same arguments.
            String generatedIri = coinAdfActivityIri(context, subContext,
                pipelineId,
                resourceName);
            // Each call builds a new wrapper object over the shared model. Calling it twice with
            // the same arguments gives two wrapper instances for one coined IRI.
            return new AdfActivityImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfActivityIri(String context, String subContext,
                                         String resourceId) {
            // The single-key form uses the same "adfActivity" tag as the pipelineId/resourceName
            // form. Only the number and values of the trailing key parts separate the two.
            return coinIriFromHash(iriBase, "adfActivity", context, subContext,
                                   "adfActivity",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfActivity; coined
         * for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfActivity}
         */
        public AdfActivity generateAdfActivity(String context,
                                               String subContext,
                                               String resourceId) {
            // This delegates to the one-key coin method, so the IRI passed to the wrapper is the
            // one that method returns.
            String generatedIri = coinAdfActivityIri(context, subContext,
                resourceId);
            // The result is a new wrapper bound to the shared model. Nothing is asserted here
            // beyond what the wrapper's constructor does.
            return new AdfActivityImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular pipelineId, resourceName,
         * activityRunId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param pipelineId String pipelineId
         * @param resourceName String resourceName
         * @param activityRunId String activityRunId
         * @return String IRI
         */
        public String coinAdfActivityRunIri(String context, String subContext,
                                            String pipelineId,
                                            String resourceName,
                                            String activityRunId) {
            // The key parts follow the tag in the order pipelineId, resourceName, activityRunId.
            // Reordering them changes the sequence passed to coinIriFromHash. The tag
            // "adfActivityRun" is separate from "adfActivity", so a run and an activity are never
            // given the same argument list.
            return coinIriFromHash(iriBase, "adfActivityRun", context,
                                   subContext, "adfActivityRun",
                                   pipelineId,
                                   resourceName,
                                   activityRunId);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfActivityRun; coined
         * for particular pipelineId, resourceName, activityRunId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param pipelineId String pipelineId
         * @param resourceName String resourceName
         * @param activityRunId String activityRunId
         * @return {@link AdfActivityRun}
         */
        public AdfActivityRun generateAdfActivityRun(String context,
                                                     String subContext,
                                                     String pipelineId,
                                                     String resourceName,
                                                     String activityRunId) {
            // The arguments are forwarded in the same order as the coin method's parameters, and
            // this method depends on that order matching.
            String generatedIri = coinAdfActivityRunIri(context, subContext,
                pipelineId,
                resourceName,
                activityRunId);
            // Each call builds a new AdfActivityRunImpl over the shared model.
            return new AdfActivityRunImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfActivityRunIri(String context, String subContext,
                                            String resourceId) {
            // The single-key run form uses the same "adfActivityRun" tag as the three-key form and
            // differs only in its trailing key parts.
            return coinIriFromHash(iriBase, "adfActivityRun", context,
                                   subContext, "adfActivityRun",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfActivityRun; coined
         * for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfActivityRun}
         */
        public AdfActivityRun generateAdfActivityRun(String context,
                                                     String subContext,
                                                     String resourceId) {
            // This forwards to the one-key coin overload, so both run overloads stay tied to a
            // single tag.
            String generatedIri = coinAdfActivityRunIri(context, subContext,
                resourceId);
            // This is a fresh wrapper on the caller's model.
            return new AdfActivityRunImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular datasetId, schema, table,
         * column.
         *
         * @param context String context
         * @param subContext String subContext
         * @param datasetId String datasetId
         * @param schema String schema
         * @param table String table
         * @param column String column
         * @return String IRI
         */
        public String coinAdfColumnIri(String context, String subContext,
                                       String datasetId,
                                       String schema,
                                       String table,
                                       String column) {
            // A column is keyed by four parts in the order datasetId, schema, table, column. This
            // extends the three-part table key with one more trailing part. Keeping the same order
            // lets the column argument list share its prefix with the table list.
            return coinIriFromHash(iriBase, "adfColumn", context, subContext,
                                   "adfColumn",
                                   datasetId,
                                   schema,
                                   table,
                                   column);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfColumn; coined for
         * particular datasetId, schema, table, column.
         *
         * @param context String context
         * @param subContext String subContext
         * @param datasetId String datasetId
         * @param schema String schema
         * @param table String table
         * @param column String column
         * @return {@link AdfColumn}
         */
        public AdfColumn generateAdfColumn(String context, String subContext,
                                           String datasetId,
                                           String schema,
                                           String table,
                                           String column) {
            // The parts are forwarded positionally. Passing table before schema here would feed
            // coinIriFromHash a different sequence.
            String generatedIri = coinAdfColumnIri(context, subContext,
                datasetId,
                schema,
                table,
                column);
            // Each call builds a new AdfColumnImpl over the shared model.
            return new AdfColumnImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfColumnIri(String context, String subContext,
                                       String resourceId) {
            // The single-key column form reuses the "adfColumn" tag and differs from the four-part
            // form only in its trailing key parts.
            return coinIriFromHash(iriBase, "adfColumn", context, subContext,
                                   "adfColumn",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfColumn; coined for
         * particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfColumn}
         */
        public AdfColumn generateAdfColumn(String context, String subContext,
                                           String resourceId) {
            // This delegates to the one-key column coin method.
            String generatedIri = coinAdfColumnIri(context, subContext,
                resourceId);
            // This is a fresh wrapper on the caller's model.
            return new AdfColumnImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfDataflowIri(String context, String subContext,
                                         String resourceId) {
            // A dataflow has only a resourceId form. There is no composite-key overload for this
            // type.
            return coinIriFromHash(iriBase, "adfDataflow", context, subContext,
                                   "adfDataflow",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfDataflow; coined
         * for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfDataflow}
         */
        public AdfDataflow generateAdfDataflow(String context,
                                               String subContext,
                                               String resourceId) {
            // This coins the IRI first and then wraps it.
            String generatedIri = coinAdfDataflowIri(context, subContext,
                resourceId);
            // Each call builds a new AdfDataflowImpl over the shared model.
            return new AdfDataflowImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular dataflowId, resourceName.
         *
         * @param context String context
         * @param subContext String subContext
         * @param dataflowId String dataflowId
         * @param resourceName String resourceName
         * @return String IRI
         */
        public String coinAdfDataflowTransformationIri(String context,
                                                       String subContext,
                                                       String dataflowId,
                                                       String resourceName) {
            // A transformation is keyed by dataflowId then resourceName. A transformation name
            // alone is passed together with its dataflow, so the same name under two dataflows
            // gives two different argument lists.
            return coinIriFromHash(iriBase,
                                   "adfDataflowTransformation",
                                   context,
                                   subContext,
                                   "adfDataflowTransformation",
                                   dataflowId,
                                   resourceName);
        }

        /**
         * Generate resource instance updater for
         * adf.kos:AdfDataflowTransformation; coined for particular dataflowId,
         * resourceName.
         *
         * @param context String context
         * @param subContext String subContext
         * @param dataflowId String dataflowId
         * @param resourceName String resourceName
         * @return {@link AdfDataflowTransformation}
         */
        public AdfDataflowTransformation generateAdfDataflowTransformation(String context,
                                                                           String subContext,
                                                                           String dataflowId,
                                                                           String resourceName) {
            // The arguments are forwarded in parameter order to the two-key coin method.
            String generatedIri = coinAdfDataflowTransformationIri(context,
                subContext,
                dataflowId,
                resourceName);
            // Each call builds a new AdfDataflowTransformationImpl over the shared model.
            return new AdfDataflowTransformationImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfDataflowTransformationIri(String context,
                                                       String subContext,
                                                       String resourceId) {
            // The single-key form shares the "adfDataflowTransformation" tag with the
            // dataflowId/resourceName form.
            return coinIriFromHash(iriBase,
                                   "adfDataflowTransformation",
                                   context,
                                   subContext,
                                   "adfDataflowTransformation",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for
         * adf.kos:AdfDataflowTransformation; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfDataflowTransformation}
         */
        public AdfDataflowTransformation generateAdfDataflowTransformation(String context,
                                                                           String subContext,
                                                                           String resourceId) {
            // This delegates to the one-key transformation coin method.
            String generatedIri = coinAdfDataflowTransformationIri(context,
                subContext,
                resourceId);
            // This is a fresh wrapper on the caller's model.
            return new AdfDataflowTransformationImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfDatasetIri(String context, String subContext,
                                        String resourceId) {
            // A dataset has only a resourceId form.
            return coinIriFromHash(iriBase, "adfDataset", context, subContext,
                                   "adfDataset",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfDataset; coined for
         * particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfDataset}
         */
        public AdfDataset generateAdfDataset(String context, String subContext,
                                             String resourceId) {
            // This coins the IRI and then wraps it.
            String generatedIri = coinAdfDatasetIri(context, subContext,
                resourceId);
            // Each call builds a new AdfDatasetImpl over the shared model.
            return new AdfDatasetImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId, paramKey.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @param paramKey String paramKey
         * @return String IRI
         */
        public String coinAdfGlobalParameterIri(String context,
                                                String subContext,
                                                String resourceId,
                                                String paramKey) {
            // A global parameter is keyed by resourceId then paramKey. The same paramKey under
            // different resourceIds is passed as a different argument list.
            return coinIriFromHash(iriBase, "adfGlobalParameter",
                                   context, subContext, "adfGlobalParameter",
                                   resourceId,
                                   paramKey);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfGlobalParameter;
         * coined for particular resourceId, paramKey.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @param paramKey String paramKey
         * @return {@link AdfGlobalParameter}
         */
        public AdfGlobalParameter generateAdfGlobalParameter(String context,
                                                             String subContext,
                                                             String resourceId,
                                                             String paramKey) {
            // The arguments are forwarded in parameter order.
            String generatedIri = coinAdfGlobalParameterIri(context, subContext,
                resourceId,
                paramKey);
            // Each call builds a new AdfGlobalParameterImpl over the shared model.
            return new AdfGlobalParameterImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfGlobalParameterIri(String context,
                                                String subContext,
                                                String resourceId) {
            // The single-key form shares the "adfGlobalParameter" tag with the two-key form.
            return coinIriFromHash(iriBase, "adfGlobalParameter",
                                   context, subContext, "adfGlobalParameter",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfGlobalParameter;
         * coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfGlobalParameter}
         */
        public AdfGlobalParameter generateAdfGlobalParameter(String context,
                                                             String subContext,
                                                             String resourceId) {
            // This delegates to the one-key global parameter coin method.
            String generatedIri = coinAdfGlobalParameterIri(context, subContext,
                resourceId);
            // This is a fresh wrapper on the caller's model.
            return new AdfGlobalParameterImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfIntegrationRuntimeIri(String context,
                                                   String subContext,
                                                   String resourceId) {
            // An integration runtime has only a resourceId form.
            return coinIriFromHash(iriBase, "adfIntegrationRuntime", context,
                                   subContext, "adfIntegrationRuntime",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for
         * adf.kos:AdfIntegrationRuntime; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfIntegrationRuntime}
         */
        public AdfIntegrationRuntime generateAdfIntegrationRuntime(String context,
                                                                   String subContext,
                                                                   String resourceId) {
            // This coins the IRI and then wraps it.
            String generatedIri = coinAdfIntegrationRuntimeIri(context,
                subContext,
                resourceId);
            // Each call builds a new AdfIntegrationRuntimeImpl over the shared model.
            return new AdfIntegrationRuntimeImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfLinkedServiceIri(String context, String subContext,
                                              String resourceId) {
            // A linked service has only a resourceId form.
            return coinIriFromHash(iriBase, "adfLinkedService", context,
                                   subContext, "adfLinkedService",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfLinkedService;
         * coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfLinkedService}
         */
        public AdfLinkedService generateAdfLinkedService(String context,
                                                         String subContext,
                                                         String resourceId) {
            // This coins the IRI and then wraps it.
            String generatedIri = coinAdfLinkedServiceIri(context, subContext,
                resourceId);
            // Each call builds a new AdfLinkedServiceImpl over the shared model.
            return new AdfLinkedServiceImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfPipelineIri(String context, String subContext,
                                         String resourceId) {
            // A pipeline has only a resourceId form.
            return coinIriFromHash(iriBase, "adfPipeline", context, subContext,
                                   "adfPipeline",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfPipeline; coined
         * for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfPipeline}
         */
        public AdfPipeline generateAdfPipeline(String context,
                                               String subContext,
                                               String resourceId) {
            // This coins the IRI and then wraps it.
            String generatedIri = coinAdfPipelineIri(context, subContext,
                resourceId);
            // Each call builds a new AdfPipelineImpl over the shared model.
            return new AdfPipelineImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular datasetId, schema, table.
         *
         * @param context String context
         * @param subContext String subContext
         * @param datasetId String datasetId
         * @param schema String schema
         * @param table String table
         * @return String IRI
         */
        public String coinAdfTableIri(String context, String subContext,
                                      String datasetId,
                                      String schema,
                                      String table) {
            // A table is keyed by datasetId, schema, table in that order. This is the prefix of
            // the column key, so the order must match coinAdfColumnIri.
            return coinIriFromHash(iriBase, "adfTable", context, subContext,
                                   "adfTable",
                                   datasetId,
                                   schema,
                                   table);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfTable; coined for
         * particular datasetId, schema, table.
         *
         * @param context String context
         * @param subContext String subContext
         * @param datasetId String datasetId
         * @param schema String schema
         * @param table String table
         * @return {@link AdfTable}
         */
        public AdfTable generateAdfTable(String context, String subContext,
                                         String datasetId,
                                         String schema,
                                         String table) {
            // The arguments are forwarded positionally to the three-part coin method.
            String generatedIri = coinAdfTableIri(context, subContext,
                datasetId,
                schema,
                table);
            // Each call builds a new AdfTableImpl over the shared model.
            return new AdfTableImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfTableIri(String context, String subContext,
                                      String resourceId) {
            // The single-key form shares the "adfTable" tag with the three-part form.
            return coinIriFromHash(iriBase, "adfTable", context, subContext,
                                   "adfTable",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfTable; coined for
         * particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfTable}
         */
        public AdfTable generateAdfTable(String context, String subContext,
                                         String resourceId) {
            // This delegates to the one-key table coin method.
            String generatedIri = coinAdfTableIri(context, subContext,
                resourceId);
            // This is a fresh wrapper on the caller's model.
            return new AdfTableImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAdfTriggerIri(String context, String subContext,
                                        String resourceId) {
            // A trigger has only a resourceId form.
            return coinIriFromHash(iriBase, "adfTrigger", context, subContext,
                                   "adfTrigger",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:AdfTrigger; coined for
         * particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AdfTrigger}
         */
        public AdfTrigger generateAdfTrigger(String context, String subContext,
                                             String resourceId) {
            // This coins the IRI and then wraps it.
            String generatedIri = coinAdfTriggerIri(context, subContext,
                resourceId);
            // Each call builds a new AdfTriggerImpl over the shared model.
            return new AdfTriggerImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinAzureDataFactoryIri(String context, String subContext,
                                              String resourceId) {
            // A factory has only a resourceId form.
            return coinIriFromHash(iriBase, "azureDataFactory", context,
                                   subContext, "azureDataFactory",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:AzureDataFactory;
         * coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link AzureDataFactory}
         */
        public AzureDataFactory generateAzureDataFactory(String context,
                                                         String subContext,
                                                         String resourceId) {
            // This coins the IRI and then wraps it.
            String generatedIri = coinAzureDataFactoryIri(context, subContext,
                resourceId);
            // Each call builds a new AzureDataFactoryImpl over the shared model.
            return new AzureDataFactoryImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular pipelineId, resourceName.
         *
         * @param context String context
         * @param subContext String subContext
         * @param pipelineId String pipelineId
         * @param resourceName String resourceName
         * @return String IRI
         */
        public String coinCopyActivityIri(String context, String subContext,
                                          String pipelineId,
                                          String resourceName) {
            // A copy activity uses its own "copyActivity" tag, not "adfActivity". The same
            // pipelineId and resourceName therefore give a different argument list than
            // coinAdfActivityIri does.
            return coinIriFromHash(iriBase, "copyActivity", context, subContext,
                                   "copyActivity",
                                   pipelineId,
                                   resourceName);
        }

        /**
         * Generate resource instance updater for adf.kos:CopyActivity; coined
         * for particular pipelineId, resourceName.
         *
         * @param context String context
         * @param subContext String subContext
         * @param pipelineId String pipelineId
         * @param resourceName String resourceName
         * @return {@link CopyActivity}
         */
        public CopyActivity generateCopyActivity(String context,
                                                 String subContext,
                                                 String pipelineId,
                                                 String resourceName) {
            // The arguments are forwarded in parameter order.
            String generatedIri = coinCopyActivityIri(context, subContext,
                pipelineId,
                resourceName);
            // Each call builds a new CopyActivityImpl over the shared model.
            return new CopyActivityImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinCopyActivityIri(String context, String subContext,
                                          String resourceId) {
            // The single-key form shares the "copyActivity" tag with the two-key form.
            return coinIriFromHash(iriBase, "copyActivity", context, subContext,
                                   "copyActivity",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for adf.kos:CopyActivity; coined
         * for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link CopyActivity}
         */
        public CopyActivity generateCopyActivity(String context,
                                                 String subContext,
                                                 String resourceId) {
            // This delegates to the one-key copy activity coin method.
            String generatedIri = coinCopyActivityIri(context, subContext,
                resourceId);
            // This is a fresh wrapper on the caller's model.
            return new CopyActivityImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular pipelineId, resourceName.
         *
         * @param context String context
         * @param subContext String subContext
         * @param pipelineId String pipelineId
         * @param resourceName String resourceName
         * @return String IRI
         */
        public String coinDatasetReferencedActivityIri(String context,
                                                       String subContext,
                                                       String pipelineId,
                                                       String resourceName) {
            // This type uses its own "datasetReferencedActivity" tag, which keeps its argument
            // list apart from both the adfActivity and copyActivity lists for the same pipelineId
            // and resourceName.
            return coinIriFromHash(iriBase,
                                   "datasetReferencedActivity",
                                   context,
                                   subContext,
                                   "datasetReferencedActivity",
                                   pipelineId,
                                   resourceName);
        }

        /**
         * Generate resource instance updater for
         * adf.kos:DatasetReferencedActivity; coined for particular pipelineId,
         * resourceName.
         *
         * @param context String context
         * @param subContext String subContext
         * @param pipelineId String pipelineId
         * @param resourceName String resourceName
         * @return {@link DatasetReferencedActivity}
         */
        public DatasetReferencedActivity generateDatasetReferencedActivity(String context,
                                                                           String subContext,
                                                                           String pipelineId,
                                                                           String resourceName) {
            // The arguments are forwarded in parameter order.
            String generatedIri = coinDatasetReferencedActivityIri(context,
                subContext,
                pipelineId,
                resourceName);
            // Each call builds a new DatasetReferencedActivityImpl over the shared model.
            return new DatasetReferencedActivityImpl(model, generatedIri);
        }

        /**
         * Coin iri for adf.kos; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return String IRI
         */
        public String coinDatasetReferencedActivityIri(String context,
                                                       String subContext,
                                                       String resourceId) {
            // The single-key form shares the "datasetReferencedActivity" tag with the two-key
            // form.
            return coinIriFromHash(iriBase,
                                   "datasetReferencedActivity",
                                   context,
                                   subContext,
                                   "datasetReferencedActivity",
                                   resourceId);
        }

        /**
         * Generate resource instance updater for
         * adf.kos:DatasetReferencedActivity; coined for particular resourceId.
         *
         * @param context String context
         * @param subContext String subContext
         * @param resourceId String resourceId
         * @return {@link DatasetReferencedActivity}
         */
        public DatasetReferencedActivity generateDatasetReferencedActivity(String context,
                                                                           String subContext,
                                                                           String resourceId) {
            // This delegates to the one-key coin method.
            String generatedIri = coinDatasetReferencedActivityIri(context,
                subContext,
                resourceId);
            // This is a fresh wrapper on the caller's model.
            return new DatasetReferencedActivityImpl(model, generatedIri);
        }
    }
}
