/*
 * Holds the picocli options for a MANTA catalog collector run and turns them into a
 * MantaCatalogCollectorConfiguration through toConfig. Picocli fills the fields from the command
 * line and Lombok's @Data supplies the accessors. toConfig is called afterwards to copy every
 * field into the builder, so a new option needs both a field here and a builder call there.
 */
package world.data.catalog.cli;

import java.io.File;

import lombok.Data;

import picocli.CommandLine.Option;

import world.data.catalog.collector.manta.MantaCatalogCollectorConfiguration;

/**
 * Command line options mixin for {@link MantaCatalogCollector}.
 */
@Data
public class MantaOptionsMixin {
    /**
     * Required, so picocli rejects a command line that omits it; toConfig passes the value through
     * CollectorOptionUtil.getCorrectedBaseUrl instead of storing it as typed.
     */
    @Option(
            names = "--manta-api-url",
            description = "Specify the URL of MANTA Admin API, for example: http://host:8181/manta-admin-gui/public/process-manager/v1/.",
            required = true)
    private String mantaAdminApiBaseUrl;

    /**
     * Optional, like the password; toConfig forwards both as given, and each is null when its
     * option is omitted.
     */
    @Option(
            names = "--manta-user",
            description = "Specify the MANTA user to use for API authentication.")
    private String mantaUser;

    @Option(
            names = "--manta-password",
            description = "Specify the password to use for API authentication.")
    private String mantaPassword;

    /**
     * Client ID, client secret and token URL make up the OAuth settings; all three are optional
     * and stay null when omitted.
     */
    @Option(
            names = "--manta-client-id",
            description = "Specify the client ID for the OAuth connection.")
    private String mantaClientId;

    @Option(
            names = "--manta-client-secret",
            description = "Specify the client secret used to obtain a JWT authentication token.")
    private String mantaClientSecret;

    @Option(
            names = "--manta-token-url",
            description = "Specify the URL to obtain a JWT token to authenticate with MANTA. Example: http://localhost:9090/auth/realms/manta/protocol/openid-connect/token.")
    private String mantaTokenUrl;

    /**
     * A flag that takes no value: present means true, and absent leaves the default false, so
     * existing repository contents are cataloged without a new scan.
     */
    @Option(
            names = "--manta-scan",
            description = "Specify, if present, to have MANTA perform an analysis scan to refresh the MANTA graph prior to exporting (default is to catalog existing repository contents without a new MANTA scan).")
    private boolean scanBeforeExport;

    @Option(
            names = "--manta-viewer-url",
            description = "Specify the URL of MANTA Viewer UI, for example: http://host/manta-dataflow-server/viewer.")
    private String mantaViewerUrl;

    /**
     * Hidden, so it does not appear in usage help; null unless given.
     */
    @Option(
            names = "--save-manta-exports",
            hidden = true,
            description = "A directory into which the collector will save copies of the MANTA batch export zipfiles retrieved during cataloging")
    private File saveMantaExports;

    /**
     * Also hidden; it names the directory that --save-manta-exports fills, so zipfiles saved in
     * one run can be read back in a later one.
     */
    @Option(
            names = "--import-manta-exports",
            hidden = true,
            description = "A directory containing export zipfiles saved by --save-manta-exports, from which the catalog should be harvested")
    private File importMantaExports;

    /**
     * Picocli gathers each repeated occurrence into the array, which stays null when the option
     * never appears; the raw server/database=id strings are passed on unparsed.
     */
    @Option(
            names = "--manta-db-id-mapping",
            description = "Mappings of the form [server]/[database " +
                    "name]=[database-id], used to associate a database-id with a database found in the MANTA graph that has the specified " +
                    "server and database names. You only need provide to this if the database name in the MANTA graph is not sufficiently " +
                    "unique to completely identify the database.")
    private String[] databaseIdMappings;

    /**
     * Handled like the database-id mappings, except that each entry pairs a server/database key
     * with a port.
     */
    @Option(
            names = "--manta-port-mapping",
            description = "Mappings of the form [server]/[database " +
                    "name]=[port], used to associate a port with a database found in the MANTA graph that has the specified " +
                    "server and database names. You only need provide to this if the database listens on a port other than the default " +
                    "port for that type of database.")
    private String[] portMappings;

    /**
     * Declared as Integer rather than int, so an omitted option reaches the configuration as null
     * instead of zero.
     */
    @Option(
            names = "--manta-max-parallel-scenarios",
            description = "Specify the maximum number of scenarios to extract from the MANTA graph at once to optimize performance.")
    private Integer maxParallelScenarios;

    /**
     * Converts the command line options to the collector's config.
     *
     * @return the configuration
     */
    public MantaCatalogCollectorConfiguration toConfig() {
        // Only the API base URL is transformed here; every other field, including both export
        // directories, goes to the builder as is.
        return MantaCatalogCollectorConfiguration.builder()
                .mantaAdminApiBaseUrl(CollectorOptionUtil.getCorrectedBaseUrl(mantaAdminApiBaseUrl))
                .mantaUser(mantaUser)
                .mantaPassword(mantaPassword)
                .mantaClientId(mantaClientId)
                .mantaClientSecret(mantaClientSecret)
                .mantaTokenUrl(mantaTokenUrl)
                .scanBeforeExport(scanBeforeExport)
                .databaseIdMappings(databaseIdMappings)
                .portMappings(portMappings)
                .mantaViewerUrl(mantaViewerUrl)
                .exportFileSaveDirectory(saveMantaExports)
                .exportFileImportDirectory(importMantaExports)
                .maxParallelScenarios(maxParallelScenarios)
                .build();
    }
}
