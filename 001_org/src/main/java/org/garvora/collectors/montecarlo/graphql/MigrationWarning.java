/*
 * Describes one warning as four optional strings: a code, a readable description, the uuid of a
 * related notification setting, and an extra field. All four are plain strings with no parsing or
 * validation, so any structure inside code or extra is the caller's concern. Instances come from
 * setters, the four-argument constructor, or the Builder, whose build forwards its stored values
 * in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MigrationWarning implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String description;
    private String notificationSettingUuid;
    private String extra;

    public MigrationWarning() {
    }

    /**
     * All four parameters are Strings, so arguments given in the wrong order still compile; the
     * order is code, description, notificationSettingUuid, extra.
     */
    public MigrationWarning(String code, String description, String notificationSettingUuid, String extra) {
        this.code = code;
        this.description = description;
        this.notificationSettingUuid = notificationSettingUuid;
        this.extra = extra;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNotificationSettingUuid() {
        return notificationSettingUuid;
    }

    public void setNotificationSettingUuid(String notificationSettingUuid) {
        this.notificationSettingUuid = notificationSettingUuid;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Entries follow field order and nulls are skipped; a warning with only code and extra set
        // prints as { code: ..., extra: ... }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (code != null) {
            joiner.add("code: " + GraphQLRequestSerializer.getEntry(code));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (notificationSettingUuid != null) {
            joiner.add("notificationSettingUuid: " + GraphQLRequestSerializer.getEntry(notificationSettingUuid));
        }
        if (extra != null) {
            joiner.add("extra: " + GraphQLRequestSerializer.getEntry(extra));
        }
        return joiner.toString();
    }

    public static MigrationWarning.Builder builder() {
        return new MigrationWarning.Builder();
    }

    /**
     * Setters return the Builder so calls chain; fields not set stay null in the built warning.
     */
    public static class Builder {

        private String code;
        private String description;
        private String notificationSettingUuid;
        private String extra;

        public Builder() {
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setNotificationSettingUuid(String notificationSettingUuid) {
            this.notificationSettingUuid = notificationSettingUuid;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public MigrationWarning build() {
            // Passes the values positionally, matching the constructor's parameter order.
            return new MigrationWarning(code, description, notificationSettingUuid, extra);
        }

    }
}
