/*
 * Models an integration runtime resource read from JSON by Jackson and flattens its nested
 * properties into single-level getters on the outer class. Each getter walks properties, then
 * typeProperties, then either the compute or the SSIS branch, and then any deeper object. A null
 * check guards each level, so a missing level gives null, or an empty list for package stores,
 * instead of an exception. Unknown JSON fields are ignored at every level. The resource type is
 * fixed and annotations are always empty.
 */
package org.garvora.collectors.adf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntegrationRuntime extends AbstractFactoryResource {

    /**
     * Root of all nested data. When it is null, every property-derived getter returns null, except
     * getSsisPropertyPackageStores, which returns an empty list.
     */
    private IntegrationRuntimeProperty properties;

    @Override
    public FactoryResourceType getType() {
        // Constant, whatever the JSON contents are.
        return FactoryResourceType.INTEGRATION_RUNTIME;
    }

    @Override
    public String getDescription(){
        // The description lives in the inherited ResourceProperty part of properties, not on this
        // class.
        return properties != null ? properties.getDescription() : null;
    }

    @Override
    public String getResourcePropertyType(){
        return properties != null ? properties.getType() : null;
    }

    @Override
    public List<String> getAnnotations() {
        // Annotations are never read from JSON for this resource type; callers always get an
        // immutable empty list.
        return Collections.emptyList();
    }

    public String getState(){
        return properties != null ? properties.getState() : null;
    }

    // COMPUTE PROPERTY TYPE

    public String getComputePropertyLocation(){
        // Example: JSON with properties.typeProperties but no computeProperties makes
        // isComputePropertyNull true, so this returns null.
        return !isComputePropertyNull() ? properties.typeProperties.computeProperties.getLocation() : null;
    }

    public Integer getComputePropertyMaxParallelExecutions(){
        // maxParallelExecutionsPerNode is a primitive int, so a compute block that omits it yields
        // 0, not null. Null comes only from a missing containing level.
        return !isComputePropertyNull() ? properties.typeProperties.computeProperties.getMaxParallelExecutionsPerNode() : null;
    }

    public String getComputePropertyNodeSize(){
        return !isComputePropertyNull() ? properties.typeProperties.computeProperties.getNodeSize() : null;
    }

    public Integer getComputePropertyNumberOfNodes(){
        return !isComputePropertyNull() ? properties.typeProperties.computeProperties.getNumberOfNodes() : null;
    }

    private boolean isComputePropertyNull(){
        // The order of the short-circuit checks matters: each level is read only after the one
        // above it is known to be non-null.
        return properties == null || properties.typeProperties == null || properties.typeProperties.computeProperties == null;
    }

    // COMPUTE DATAFLOW PROPERTY TYPE
    public String getComputePropertyDataflowComputeType(){
        // A two-stage guard: first the compute chain, then the optional dataflowProperties object
        // under it.
        return !isComputePropertyNull() && properties.typeProperties.computeProperties.dataflowProperties != null
                ? properties.typeProperties.computeProperties.getDataflowProperties().getComputeType() : null;
    }

    public Integer getComputePropertyDataflowCoreCount(){
        return !isComputePropertyNull() && properties.typeProperties.computeProperties.dataflowProperties != null
                ? properties.typeProperties.computeProperties.getDataflowProperties().getCoreCount() : null;
    }

    public Integer getComputePropertyDataflowTimeToLive(){
        return !isComputePropertyNull() && properties.typeProperties.computeProperties.dataflowProperties != null
                ? properties.typeProperties.computeProperties.getDataflowProperties().getTimeToLive() : null;
    }

    /**
     * cleanup is a primitive boolean, so a dataflow block without it gives false rather than null.
     */
    public Boolean getComputePropertyDataflowCleanup(){
        return !isComputePropertyNull() && properties.typeProperties.computeProperties.dataflowProperties != null
                ? properties.typeProperties.computeProperties.getDataflowProperties().isCleanup() : null;
    }

    //COMPUTE PIPELINE EXTERNAL COMPUTE SCALE PROPERTY TYPE
    public Integer getPipelineExternalComputeScaleNumberOfExternalNodes(){
        // Same two-stage guard as the dataflow getters, applied to the external compute scale
        // block.
        return !isComputePropertyNull() && properties.typeProperties.computeProperties.pipelineExternalComputeScaleProperties != null
                ? properties.typeProperties.computeProperties.getPipelineExternalComputeScaleProperties().getNumberOfExternalNodes() : null;
    }

    public Integer getPipelineExternalComputeScaleNumberOfPipelineNodes(){
        return !isComputePropertyNull() && properties.typeProperties.computeProperties.pipelineExternalComputeScaleProperties != null
                ? properties.typeProperties.computeProperties.getPipelineExternalComputeScaleProperties().getNumberOfPipelineNodes() : null;
    }

    // SSIS PROPERTY TYPE
    private Boolean isSsisPropertyNull(){
        // The expression is primitive, so the boxed result is never null and unboxes safely at
        // each negated call site.
        return properties == null || properties.typeProperties == null || properties.typeProperties.ssisProperties == null;
    }

    public String getSsisPropertyEdition(){
        return !isSsisPropertyNull() ? properties.typeProperties.ssisProperties.getEdition() : null;
    }

    public String getSsisPropertyLicenseType(){
        return !isSsisPropertyNull() ? properties.typeProperties.ssisProperties.getLicenseType() : null;
    }

    // SSIS CATALOG PROPERTY TYPE
    public String getSsisPropertyCatalogServerEndpoint(){
        // catalogInfo is optional inside the SSIS block, so it is checked separately from the SSIS
        // chain.
        return !isSsisPropertyNull() && properties.typeProperties.ssisProperties.catalogInfo != null
                ? properties.typeProperties.ssisProperties.getCatalogInfo().getCatalogServerEndpoint() : null;
    }

    public String getSsisPropertyCatalogAdminUserName(){
        return !isSsisPropertyNull() && properties.typeProperties.ssisProperties.catalogInfo != null
                ? properties.typeProperties.ssisProperties.getCatalogInfo().getCatalogAdminUserName() : null;
    }

    public String getSsisPropertyCatalogPricingTier(){
        return !isSsisPropertyNull() && properties.typeProperties.ssisProperties.catalogInfo != null
                ? properties.typeProperties.ssisProperties.getCatalogInfo().getCatalogPricingTier() : null;
    }

    public String getSsisPropertyDualStandbyPairName(){
        return !isSsisPropertyNull() && properties.typeProperties.ssisProperties.catalogInfo != null
                ? properties.typeProperties.ssisProperties.getCatalogInfo().getDualStandbyPairName() : null;
    }

    public List<PackageStore> getSsisPropertyPackageStores(){
        // Returns an empty list rather than null so callers can iterate without checks. When the
        // SSIS block exists, its own list is returned.
        return !isSsisPropertyNull() ? properties.typeProperties.ssisProperties.getPackageStores() : Collections.emptyList();
    }

    public ResourceReference getSsisPropertyDataProxyConnectVia(){
        return !isSsisPropertyNull() && properties.typeProperties.ssisProperties.dataProxyProperties != null
                ? properties.typeProperties.ssisProperties.getDataProxyProperties().getConnectVia() : null;
    }

    public ResourceReference getSsisPropertyStagingLinkedService(){
        // stagingLinkedService is a direct field of the SSIS block, so only the SSIS chain needs
        // checking.
        return !isSsisPropertyNull() ? properties.typeProperties.ssisProperties.getStagingLinkedService() : null;
    }

    @NoArgsConstructor
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class IntegrationRuntimeProperty extends ResourceProperty {
        /**
         * The compute and SSIS branches are separate fields; the outer getters handle either one
         * being absent.
         */
        private IntegrationRuntimeTypeProperty typeProperties;
        private String state;
    }

    @NoArgsConstructor
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class IntegrationRuntimeTypeProperty {

        private ComputeProperty computeProperties;
        private SsisProperty ssisProperties;

        /**
         * Because these getters are written by hand, Lombok does not generate its own versions of
         * them.
         */
        public ComputeProperty getComputeProperties() {
            return computeProperties;
        }

        public SsisProperty getSsisProperties() {
            return ssisProperties;
        }
    }

    @NoArgsConstructor
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ComputeProperty {

        private String location;
        /**
         * maxParallelExecutionsPerNode and numberOfNodes are primitive ints and default to 0 when
         * the JSON omits them.
         */
        private int maxParallelExecutionsPerNode;
        private String nodeSize;
        private int numberOfNodes;

        private DataflowPropertyForRuntime dataflowProperties;

        private PipelineExternalComputeScale pipelineExternalComputeScaleProperties;

    }

    @NoArgsConstructor
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SsisProperty {

        private String edition;
        private String licenseType;

        private SsisCatalogInfo catalogInfo;
        private DataProxyProperty dataProxyProperties;

        private ResourceReference stagingLinkedService;
        /**
         * Starts as an empty ArrayList, so a JSON object without packageStores still yields an
         * empty list.
         */
        private List<PackageStore> packageStores = new ArrayList<>();
    }

    @NoArgsConstructor
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataProxyProperty {
        private ResourceReference connectVia;
    }

    @NoArgsConstructor
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PackageStore {
        private String name;
        /**
         * A reference to the linked service that backs this store, kept as an unresolved
         * ResourceReference.
         */
        private ResourceReference packageStoreLinkedService;
    }

    @NoArgsConstructor
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataflowPropertyForRuntime {

        private String computeType;
        /**
         * coreCount and timeToLive default to 0 when absent, so the outer getters cannot tell a
         * missing value from an explicit zero.
         */
        private int coreCount;
        private int timeToLive;
        private boolean cleanup;

    }

    @NoArgsConstructor
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PipelineExternalComputeScale {

        /**
         * Both counts are primitive ints and default to 0 when absent.
         */
        private int numberOfExternalNodes;
        private int numberOfPipelineNodes;

    }

    @NoArgsConstructor
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SsisCatalogInfo {

        /**
         * These four strings are exposed one by one through the getSsisPropertyCatalog getters and
         * getSsisPropertyDualStandbyPairName, each returning null when catalogInfo is missing.
         */
        private String catalogServerEndpoint;
        private String catalogAdminUserName;
        private String catalogPricingTier;
        private String dualStandbyPairName;
    }
}
