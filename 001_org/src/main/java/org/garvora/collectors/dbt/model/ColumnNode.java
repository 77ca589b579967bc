package org.garvora.collectors.dbt.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.sql.JDBCType;
import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.jena.rdf.model.Resource;
import org.garvora.DbtKosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.events.EventReporter;

/**
 * A column of a catalog.json node (type, index) or of a manifest.json node (description,
 * constraints, meta).
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ColumnNode extends MetaNode {
    private String name;
    private String description;
    private String type;
    @JsonProperty("data_type")
    private String dataType;
    private Integer index;
    private String comment;
    /**
     * Stays empty when the column declares no constraints.
     */
    private List<Constraint> constraints = Collections.emptyList();

    /**
     * The JDBC type of the database type name, OTHER when the name is unknown.
     */
    public JDBCType getJDBCType(EventReporter eventReporter) {
        // The catalog.json type comes first and the manifest data_type is the fallback; a missing
        // index is passed on as -1.
        return AbstractJdbcCollector.getJDBCType(type != null ? type : dataType, index == null ? -1 : index);
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Constraint {
        private String type;
        private String name;
        private String expression;

        /**
         * dbt names the types not_null, unique, primary_key, foreign_key, check and custom.
         */
        public Resource getTypeResource() {
            DbtKosTerms.DbtModelColumnConstraintTypeEnum typeEnum =
                    DbtKosTerms.DbtModelColumnConstraintTypeEnum.lookup(type + "_constraint_type");
            // Null when no term matches the key.
            return typeEnum == null ? null : typeEnum.getTerm();
        }
    }
}
