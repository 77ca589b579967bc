/*
 * Jackson target for a response whose value array holds Group objects; unknown properties are
 * ignored.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Groups implements PowerBIObject, ArrayValueWrapper<Group> {
    private Group[] value;

}
