package org.garvora.collectors.dbt.cloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

import lombok.Data;

import org.garvora.collectors.dbt.model.DbtProjectConfig;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Project {
    /**
     * A primitive int, so a missing id reads as 0.
     */
    private int id;
    private String name;
    private Map<String, Object> repository;

    /**
     * The full name of the project's git repository, e.g. "org/repo", or null.
     */
    public String getRepositoryName() {
        // Null when the repository or its "full_name" is missing.
        Object fullName = repository == null ? null : repository.get("full_name");
        return fullName == null ? null : fullName.toString();
    }

    /**
     * A dbt Cloud project stands in for the dbt_project.yml of a local project; it has no version.
     */
    public DbtProjectConfig asDbtProjectConfig() {
        return new DbtProjectConfig(name, null);
    }
}
