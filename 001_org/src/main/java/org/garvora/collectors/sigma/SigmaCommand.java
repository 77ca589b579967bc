/*
 * Defines the catalog-sigma command line. Picocli fills the option fields, and the converters turn
 * either a provider name or a host into an https endpoint. getConfig then copies every parsed
 * value into a new SigmaConfiguration. makeCollector calls getConfig, so the collector sees the
 * options as they stood at that moment. The client ID and API token are required, exactly one
 * cloud option must be given, and at most one workbook filter may be used.
 */
package org.garvora.collectors.sigma;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

@CommandLine.Command(
        name = "catalog-sigma",
        description = "Catalog Sigma resources."
)
@Getter
@Accessors(fluent = false)
public class SigmaCommand extends AbstractKosCollectorCommand<SigmaConfiguration, SigmaCollector> {

    public SigmaCommand() {
    }

    /**
     * Marked required, so picocli stops before getConfig runs when either credential is missing.
     */
    @CommandLine.Option(names = "--sigma-clientid", required = true, description = "The Sigma Client ID associated with the user account")
    protected String clientId;

    @CommandLine.Option(names = "--sigma-api-token", required = true, description = "The Sigma API Token associated with the user account")
    protected String apiToken;

    /**
     * A flag left unset stays false, so lineage is harvested by default.
     */
    @CommandLine.Option(names = "--disable-lineage-collection", description = "Skip harvesting lineage metadata from Sigma")
    private boolean disableLineageCollection;

    /**
     * An exclusive group with multiplicity 0..1, so picocli rejects a run that passes both
     * --workbook-include and --workbook-exclude. The initializer provides an instance whose ID
     * arrays are empty.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "0..1")
    private WorkbookFilter workbookFilter = new WorkbookFilter();

    /**
     * Exclusive with multiplicity 1, so exactly one of --sigma-api-hostname and
     * --sigma-cloud-provider must appear. Both end up as an https endpoint string, but in separate
     * fields, so the field for the other option stays null.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private CloudService cloudService = new CloudService();

    /**
     * Supplies the retry count and retry delay that getConfig passes on.
     */
    @CommandLine.Mixin
    private ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    /**
     * Each entry is a raw "name=value" string. The field stays null when the option is absent, and
     * splitting into a map happens in SigmaConfiguration.getApiHttpHeaderMap.
     */
    @CommandLine.Option(
        names = { "--api-http-header" },
        description = "Specify name-value pairs that the collector will include as http headers in any calls to the http API used by the collector to harvest metadata. Use the option multiple times for multiple headers. E.g. --api-http-header header1=value1 --api-http-header header2=value2."
    )
    @Setter
    private List<String> apiHttpHeaders;

    /**
     * Combines inherited settings such as catalog name and IRI base with the Sigma options.
     * baseCommandName is the runtime class name, so a subclass reports its own name.
     */
    @Override
    public SigmaConfiguration getConfig() {
        return SigmaConfiguration.builder()
                .catalogName(getCatalogName())
                .baseCommandName(this.getClass().getName())
                .context(getContext())
                .iriBase(getIriBase())
                .collectorMetadata(getCollectorMetadata())
                .clientId(clientId)
                .apiToken(apiToken)
                .includeWorkbooks(workbookFilter.includedWorkbookIds)
                .excludeWorkbooks(workbookFilter.excludedWorkbookIds)
                .apiHostname(cloudService.apiHostname)
                .cloudProvider(cloudService.cloudProvider)
                .disableLineage(disableLineageCollection)
                .apiHttpHeaders(apiHttpHeaders)
                .dryRun(isDryRun())
                .maxRetries(apiOptionsMixin.getMaxRetries())
                .retryDelay(apiOptionsMixin.getRetryDelay())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "Sigma";
    }

    @Override
    protected SigmaCollector makeCollector() {
        return new SigmaCollector(getConfig());
    }

    static class CloudProviderTypeConverter implements CommandLine.ITypeConverter<String> {
        @Override
        public String convert(String value) throws Exception {
            if (SigmaCloudProvider.isValidCloudProvider(value)) {
                return SigmaCloudProvider.resolve(value).getEndpoint();
            } else {
                throw new IllegalArgumentException("Invalid cloud provider: " + value + ". Accepted values: aws, azure or gcp.");
            }
        }
    }

    static class EndpointTypeConverter implements CommandLine.ITypeConverter<String> {
        @Override
        public String convert(String host) throws Exception {
            if (SigmaCloudProvider.isValidEndpoint(host)) {
                return host;
            }
            if (SigmaCloudProvider.isValidHost(host)) {
                return "https://" + host;
            }
            throw new IllegalArgumentException("Invalid host: " + host);
        }
    }

    static class CloudService {

        @CommandLine.Option(names = "--sigma-api-hostname", converter = SigmaCommand.EndpointTypeConverter.class,
                description = "The endpoint of the cloud platform where Sigma is hosted. "
                        + "Eg: For AWS, use \"https://aws-api.sigmacomputing.com\"; for Azure, use \"https://api.us.azure.sigmacomputing.com\"; for GCP, use \"https://api.sigmacomputing.com\".")
        protected String apiHostname;

        @CommandLine.Option(names = "--sigma-cloud-provider", converter = SigmaCommand.CloudProviderTypeConverter.class,
                description = "The initials of the cloud platform where Sigma is hosted. Accepted values: aws, azure or gcp.")
        protected String cloudProvider;
    }

    static class WorkbookFilter {

        @CommandLine.Option(names = "--workbook-include", description = "Provide workbook IDs. This value is available in the workbook url. "
                + "For example, if the workbook url is of the form https://app.sigmacomputing.com/<account-name>/workbook/<hyphenated-workbook-name>-<workbookId>, "
                + "workbook ID can be easily copied as it is from the url. "
                + "This includes the specified Sigma workbook's contents in the catalog. "
                + "Use the parameter multiple times for multiple workbooks. "
                + "E.g.: --workbook-include=\"workbook1Id\" --workbook-include=\"workbook2Id\"")
        protected String[] includedWorkbookIds = {};

        @CommandLine.Option(names = "--workbook-exclude", description = "Provide workbook IDs. This value is available in the workbook url. "
                + "For example, if the workbook url is of the form https://app.sigmacomputing.com/<account-name>/workbook/<hyphenated-workbook-name>-<workbookId>, "
                + "workbook ID can be easily copied as it is from the url. "
                + "This excludes the specified Sigma workbook's contents in the catalog. "
                + "Use the parameter multiple times for multiple workbooks. "
                + "E.g.: --workbook-exclude=\"workbook1Id\" --workbook-exclude=\"workbook2Id\".")
        protected String[] excludedWorkbookIds = {};
    }
}
