/*
 * Holds one day's notification count as a serializable value object. It can be built through the
 * constructor, the setters or the fluent Builder, and toString gives a compact brace-wrapped
 * listing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class NotificationDailyCount implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    private String day;
    /**
     * A primitive int, so it defaults to 0 and can never be absent.
     */
    private int notificationCount;

    public NotificationDailyCount() {
    }

    public NotificationDailyCount(String day, int notificationCount) {
        this.day = day;
        this.notificationCount = notificationCount;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    @Override
    public String toString() {
        // Joins entries with ", " inside "{ " and " }". day is skipped when null, while
        // notificationCount is always written, so a blank instance prints just the
        // notificationCount entry.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (this.day != null) {
            sj.add("day: " + GraphQLRequestSerializer.getEntry(this.day));
        }
        sj.add("notificationCount: " + GraphQLRequestSerializer.getEntry(notificationCount));
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String day;
        private int notificationCount;

        public Builder setDay(String day) {
            this.day = day;
            return this;
        }

        public Builder setNotificationCount(int notificationCount) {
            this.notificationCount = notificationCount;
            return this;
        }

        /**
         * A count never set on the builder reaches the constructor as 0, and an unset day as null.
         */
        public NotificationDailyCount build() {
            return new NotificationDailyCount(
                day, 
                notificationCount
            );
        }
    }
}
