/*
 * Holds the optional arguments for a schema-version fields selection and renders them as a GraphQL
 * argument list. Values are set either through the 19-argument constructor or through chainable
 * setters named after each field, and each setter overwrites the earlier value and returns this.
 * toString emits only the non-null arguments, in declaration order, inside parentheses. If nothing
 * is set, the result is "()".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

public class TableSchemaVersionFieldsParametrizedInput implements GraphQLParametrizedInput {
    /**
     * The text to match, combined with searchFields below. Here it is only passed through, and
     * nothing in this class checks it.
     */
    private String search;

    /**
     * The list is kept as given and read when toString runs, so changing it after setting changes
     * the rendered argument.
     */
    private List<String> searchFields;

    /**
     * These flags are boxed Booleans, so they have three states. null leaves the argument out,
     * while false is still sent as "isTimeField: false".
     */
    private Boolean isTimeField;

    private Boolean isTextField;

    private Boolean isNumericField;

    private Boolean isBooleanField;

    private Boolean suggestTimeAxis;

    /**
     * offset, before, after, first and last together are the paging arguments. Each one is sent
     * only when non-null, and no combination of them is checked here.
     */
    private Integer offset;

    private String before;

    private String after;

    private Integer first;

    private Integer last;

    /**
     * version, name, fieldType, mode, description and originalName are optional string arguments.
     * An empty string is not null, so it is still rendered.
     */
    private String version;

    private String name;

    private String fieldType;

    private String mode;

    private String description;

    private String originalName;

    /**
     * Same three-state rule as the other Boolean flags: null omits the argument, and false is
     * sent.
     */
    private Boolean dataMetricTimeField;

    public TableSchemaVersionFieldsParametrizedInput() {
    }

    /**
     * All 19 parameters are positional, and several share a type, so swapping two Strings or two
     * Booleans compiles but assigns the wrong argument. Use the setters when only a few values are
     * needed.
     */
    public TableSchemaVersionFieldsParametrizedInput(String search, List<String> searchFields, Boolean isTimeField, Boolean isTextField, Boolean isNumericField, Boolean isBooleanField, Boolean suggestTimeAxis, Integer offset, String before, String after, Integer first, Integer last, String version, String name, String fieldType, String mode, String description, String originalName, Boolean dataMetricTimeField) {
        this.search = search;
        this.searchFields = searchFields;
        this.isTimeField = isTimeField;
        this.isTextField = isTextField;
        this.isNumericField = isNumericField;
        this.isBooleanField = isBooleanField;
        this.suggestTimeAxis = suggestTimeAxis;
        this.offset = offset;
        this.before = before;
        this.after = after;
        this.first = first;
        this.last = last;
        this.version = version;
        this.name = name;
        this.fieldType = fieldType;
        this.mode = mode;
        this.description = description;
        this.originalName = originalName;
        this.dataMetricTimeField = dataMetricTimeField;
    }

    /**
     * Setters return this so calls chain. Passing null clears a value, which drops it from the
     * rendered list.
     */
    public TableSchemaVersionFieldsParametrizedInput search(String search) {
        this.search = search;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput searchFields(List<String> searchFields) {
        this.searchFields = searchFields;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput isTimeField(Boolean isTimeField) {
        this.isTimeField = isTimeField;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput isTextField(Boolean isTextField) {
        this.isTextField = isTextField;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput isNumericField(Boolean isNumericField) {
        this.isNumericField = isNumericField;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput isBooleanField(Boolean isBooleanField) {
        this.isBooleanField = isBooleanField;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput suggestTimeAxis(Boolean suggestTimeAxis) {
        this.suggestTimeAxis = suggestTimeAxis;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput version(String version) {
        this.version = version;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput name(String name) {
        this.name = name;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput fieldType(String fieldType) {
        this.fieldType = fieldType;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput mode(String mode) {
        this.mode = mode;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput description(String description) {
        this.description = description;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput originalName(String originalName) {
        this.originalName = originalName;
        return this;
    }

    public TableSchemaVersionFieldsParametrizedInput dataMetricTimeField(Boolean dataMetricTimeField) {
        this.dataMetricTimeField = dataMetricTimeField;
        return this;
    }

    @Override
    public String toString() {
        // With search set to "x" and first set to 10, the output is "(search: " plus getEntry("x")
        // plus ", first: " plus getEntry(10) plus ")". The unset arguments in between leave no
        // gap.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (this.search != null) {
            joiner.add("search" + ": " + GraphQLRequestSerializer.getEntry(search));
        }
        if (this.searchFields != null) {
            joiner.add("searchFields" + ": " + GraphQLRequestSerializer.getEntry(searchFields));
        }
        if (this.isTimeField != null) {
            joiner.add("isTimeField" + ": " + GraphQLRequestSerializer.getEntry(isTimeField));
        }
        if (this.isTextField != null) {
            joiner.add("isTextField" + ": " + GraphQLRequestSerializer.getEntry(isTextField));
        }
        if (this.isNumericField != null) {
            joiner.add("isNumericField" + ": " + GraphQLRequestSerializer.getEntry(isNumericField));
        }
        if (this.isBooleanField != null) {
            joiner.add("isBooleanField" + ": " + GraphQLRequestSerializer.getEntry(isBooleanField));
        }
        if (this.suggestTimeAxis != null) {
            joiner.add("suggestTimeAxis" + ": " + GraphQLRequestSerializer.getEntry(suggestTimeAxis));
        }
        // Only null is checked, so an offset of 0 is still written out as an argument.
        if (this.offset != null) {
            joiner.add("offset" + ": " + GraphQLRequestSerializer.getEntry(offset));
        }
        if (this.before != null) {
            joiner.add("before" + ": " + GraphQLRequestSerializer.getEntry(before));
        }
        if (this.after != null) {
            joiner.add("after" + ": " + GraphQLRequestSerializer.getEntry(after));
        }
        if (this.first != null) {
            joiner.add("first" + ": " + GraphQLRequestSerializer.getEntry(first));
        }
        if (this.last != null) {
            joiner.add("last" + ": " + GraphQLRequestSerializer.getEntry(last));
        }
        // version is compared only against null, so an empty version string is still included.
        if (this.version != null) {
            joiner.add("version" + ": " + GraphQLRequestSerializer.getEntry(version));
        }
        if (this.name != null) {
            joiner.add("name" + ": " + GraphQLRequestSerializer.getEntry(name));
        }
        if (this.fieldType != null) {
            joiner.add("fieldType" + ": " + GraphQLRequestSerializer.getEntry(fieldType));
        }
        if (this.mode != null) {
            joiner.add("mode" + ": " + GraphQLRequestSerializer.getEntry(mode));
        }
        if (this.description != null) {
            joiner.add("description" + ": " + GraphQLRequestSerializer.getEntry(description));
        }
        if (this.originalName != null) {
            joiner.add("originalName" + ": " + GraphQLRequestSerializer.getEntry(originalName));
        }
        // The last check. Arguments appear in field order no matter what order the setters were
        // called in, because the joiner is filled top to bottom.
        if (this.dataMetricTimeField != null) {
            joiner.add("dataMetricTimeField" + ": " + GraphQLRequestSerializer.getEntry(dataMetricTimeField));
        }
        // Returns "()" when no argument is set, because the joiner's empty value is its prefix
        // plus its suffix.
        return joiner.toString();
    }
}
