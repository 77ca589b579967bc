/*
 * Pairs a day with that day's incident count as a serializable value object. It has the same shape
 * as NotificationDailyCount, with incidentCount in place of notificationCount, and offers the same
 * constructor, setter and Builder routes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class NotificationIncidentDailyCount implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    private String day;
    /**
     * A primitive int, defaulting to 0, so it is always present in toString.
     */
    private int incidentCount;

    public NotificationIncidentDailyCount() {
    }

    public NotificationIncidentDailyCount(String day, int incidentCount) {
        this.day = day;
        this.incidentCount = incidentCount;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getIncidentCount() {
        return incidentCount;
    }

    public void setIncidentCount(int incidentCount) {
        this.incidentCount = incidentCount;
    }

    @Override
    public String toString() {
        // Output has the form "{ day: …, incidentCount: … }", and the day entry is dropped when
        // day is null.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (this.day != null) {
            sj.add("day: " + GraphQLRequestSerializer.getEntry(this.day));
        }
        sj.add("incidentCount: " + GraphQLRequestSerializer.getEntry(incidentCount));
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String day;
        private int incidentCount;

        public Builder setDay(String day) {
            this.day = day;
            return this;
        }

        public Builder setIncidentCount(int incidentCount) {
            this.incidentCount = incidentCount;
            return this;
        }

        /**
         * Unset builder values give a null day and a count of 0.
         */
        public NotificationIncidentDailyCount build() {
            return new NotificationIncidentDailyCount(
                day, 
                incidentCount
            );
        }
    }
}
