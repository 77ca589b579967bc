package org.garvora.collectors.dbt.model;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import java.util.function.BiConsumer;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.yaml.snakeyaml.Yaml;

/**
 * The name and version of a dbt project, from its dbt_project.yml.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DbtProjectConfig {
    private String name;
    private String version;

    /**
     * Returns null when the file is missing; a file that cannot be read or parsed is reported to
     * the error handler and also gives null.
     */
    public static DbtProjectConfig fromFile(File file, BiConsumer<String, Throwable> errorHandler) {
        DbtProjectConfig ret = null;
        if (file.exists()) {
            // The reader is closed even when parsing fails.
            try (Reader reader = new FileReader(file)) {
                Object yaml = new Yaml().load(reader);
                // A document that is not a mapping, such as an empty file, a list or a scalar,
                // gives null without any report.
                if (yaml instanceof Map<?, ?> map) {
                    // Values are turned into text, so YAML version: 1.0, parsed as a number,
                    // becomes "1.0".
                    ret = new DbtProjectConfig(
                            map.get("name") == null ? null : String.valueOf(map.get("name")),
                            map.get("version") == null ? null : String.valueOf(map.get("version")));
                }
            } catch (IOException | RuntimeException e) {
                errorHandler.accept("Unable to read dbt project file " + file, e);
            }
        }
        return ret;
    }
}
