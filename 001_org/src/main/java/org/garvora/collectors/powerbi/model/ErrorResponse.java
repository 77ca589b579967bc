package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** The error body of a failed Power BI REST call: {"error": {"code": ..., "message": ...}}. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ErrorResponse {
    private Error error;

    /**
     * Returns null when the body has no error object, so callers need not check error first.
     */
    public String getErrorCode() {
        return error != null ? error.getCode() : null;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    public static class Error {
        private String code;
        private String message;
    }
}
