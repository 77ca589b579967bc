package org.garvora.collectors.powerbi.datasource_file;

import lombok.Data;

/** One entry of the --datasource-mapping-file: a DSN name with its host and database type. */
@Data
public class DatasourceValue {
    /**
     * Lombok supplies getters and setters, and all three fields stay null until set.
     */
    private String name;
    private String host;
    private String databaseType;
}
