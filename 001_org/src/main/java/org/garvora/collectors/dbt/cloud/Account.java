/*
 * Jackson bean for a dbt Cloud account id and name; other fields are ignored.
 */
package org.garvora.collectors.dbt.cloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Account {
    private Integer id;
    private String name;
}
