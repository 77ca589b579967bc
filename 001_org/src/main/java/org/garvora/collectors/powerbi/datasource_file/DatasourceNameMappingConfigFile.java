/*
 * Loads a datasource name mapping from a YAML file. SnakeYAML builds this class as the document's
 * root type, using its no-arg constructor and the setters that Lombok generates, and fills the
 * single list of DatasourceValue entries. The static parser is configured once and shared by every
 * call to fromYamlFile.
 */
package org.garvora.collectors.powerbi.datasource_file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.constructor.ConstructorException;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public final class DatasourceNameMappingConfigFile {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(DatasourceNameMappingConfigFile.class);

    private static final Yaml YAML = new Yaml(new Constructor(DatasourceNameMappingConfigFile.class, new LoaderOptions()));

    /**
     * Starts as an empty list, so a document that omits the datasources key still gives an empty
     * list rather than null.
     */
    private List<DatasourceValue> datasources = new ArrayList<>();

    public static DatasourceNameMappingConfigFile fromYamlFile(File file) throws FileNotFoundException,
            ConstructorException {
        return YAML.load(new FileInputStream(file));
    }
}
