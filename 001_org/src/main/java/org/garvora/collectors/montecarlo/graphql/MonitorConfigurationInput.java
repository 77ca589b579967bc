/*
 * Carries an mcon string and a list of timestamp results as a serializable input value, built
 * through the constructor, the setters or the Builder. toString prints the non-null fields in the
 * form "{ mcon: ..., timeFields: ... }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MonitorConfigurationInput implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotNull
    private String mcon;
    @NotNull
    private List<TimestampResult> timeFields;

    public MonitorConfigurationInput() {
    }

    public MonitorConfigurationInput(String mcon, List<TimestampResult> timeFields) {
        this.mcon = mcon;
        this.timeFields = timeFields;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public List<TimestampResult> getTimeFields() {
        return timeFields;
    }

    public void setTimeFields(List<TimestampResult> timeFields) {
        this.timeFields = timeFields;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null) {
            joiner.add(String.format("mcon: %s", GraphQLRequestSerializer.getEntry(mcon)));
        }
        // The whole list goes through getEntry as one value. A null list is left out, while an
        // empty list still produces a timeFields entry.
        if (timeFields != null) {
            joiner.add(String.format("timeFields: %s", GraphQLRequestSerializer.getEntry(timeFields)));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String mcon;
        private List<TimestampResult> timeFields;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setTimeFields(List<TimestampResult> timeFields) {
            this.timeFields = timeFields;
            return this;
        }

        public MonitorConfigurationInput build() {
            return new MonitorConfigurationInput(mcon, timeFields);
        }
    }
}
