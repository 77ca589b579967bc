package world.data.catalog.collector.manta;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import lombok.Builder;
import lombok.Value;

/**
 * How the MANTA collector reaches MANTA (or which export zipfiles it reads instead) and the
 * database id and port mappings it applies.
 */
@Value
@Builder
public class MantaCatalogCollectorConfiguration {
    String mantaAdminApiBaseUrl;
    String mantaUser;
    String mantaPassword;
    String mantaClientId;
    String mantaClientSecret;
    String mantaTokenUrl;
    boolean scanBeforeExport;
    /** Mappings of the form [server]/[database name]=[database-id]. */
    String[] databaseIdMappings;
    /** Mappings of the form [server]/[database name]=[port]. */
    String[] portMappings;
    String mantaViewerUrl;
    File exportFileSaveDirectory;
    File exportFileImportDirectory;
    Integer maxParallelScenarios;

    /**
     * The key the mappings use for a database: "[server]/[database name]".
     */
    public static String getQualifiedDatabaseName(String server, String databaseName) {
        // For example, server db1 and database sales give db1/sales.
        return server + "/" + databaseName;
    }

    /**
     * OAuth (a token from the token URL) when a client id is given, else basic authentication.
     */
    public boolean isTokenBasedAuthentication() {
        // Only the client id decides; one given without secret or token URL still selects OAuth.
        return mantaClientId != null;
    }

    public Map<String, String> getDatabaseIdMappings() {
        // Null, not empty, when no mappings are given.
        return databaseIdMappings == null ? null : toMap(databaseIdMappings);
    }

    public Map<String, Integer> getPortMappings() {
        if (portMappings == null) {
            return null;
        }
        final Map<String, Integer> ret = new HashMap<>();
        // Integer.valueOf throws NumberFormatException for a port that is not a number.
        toMap(portMappings).forEach((database, port) -> ret.put(database, Integer.valueOf(port)));
        return ret;
    }

    /**
     * Splits each "[key]=[value]" at its last equals sign.
     */
    private static Map<String, String> toMap(String[] mappings) {
        final Map<String, String> ret = new HashMap<>();
        for (String mapping : mappings) {
            // The last equals sign, so a key may contain one: "a=b/db=5432" gives key "a=b/db" and
            // value "5432".
            final int split = mapping.lastIndexOf('=');
            // No equals sign gives -1 and a leading one gives an empty key; both are refused. A
            // trailing equals sign gives an empty value, which is kept.
            if (split <= 0) {
                throw new IllegalArgumentException("Mapping " + mapping + " is not of the form [server]/[database name]=[value]");
            }
            // A later mapping with the same key overwrites an earlier one.
            ret.put(mapping.substring(0, split), mapping.substring(split + 1));
        }
        return ret;
    }
}
