/*
 * Reads an optional YAML file path from the command line and turns it into a list of datasource
 * mappings when asked.
 */
package org.garvora.collectors.powerbi;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.List;

import org.garvora.collectors.powerbi.datasource_file.DatasourceNameMappingConfigFile;
import org.garvora.collectors.powerbi.datasource_file.DatasourceValue;

import picocli.CommandLine.Option;

/**
 * Mixin for reading the datasource name mapping file
 */
public class DatasourceConfigFileOptionMixin {
    @Option(
            names = "--datasource-mapping-file",
            description = "A YAML file containing a list of datasource names and the corresponding host and database type.\n" +
                    "For example:\n" +
                    "  datasources:\n" +
                    "    - name: \"SQL Server Dsn\"\n" +
                    "      host: my-datasource-host\n" +
                    "      databaseType: sqlserver\n"
    )
    private File datasourceFile;

    /**
     * Parses the file again on every call, with no caching; with no file given it returns an
     * immutable empty list, and a missing file surfaces as an unchecked exception wrapping
     * FileNotFoundException.
     */
    public List<DatasourceValue> getDatasources() {
        if (this.datasourceFile == null) {
            return Collections.emptyList();
        } else {
            try {
                return DatasourceNameMappingConfigFile.fromYamlFile(this.datasourceFile).getDatasources();
            } catch (FileNotFoundException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns the raw path, null if the option was omitted.
     */
    public File getDatasourceFile() {
        return datasourceFile;
    }
}
