/*
 * Formats a comment command for a schema; NULL_OBJECT returns null for any input.
 */
package org.garvora.collectors.jdbc.testutil.formatter;

public interface SchemaCommentCommandFormatter {

    String formatSchemaCommentCommand(String schemaName, String schemaComment);

    SchemaCommentCommandFormatter NULL_OBJECT = (schemaName, comment) -> {
        return null;
    };

}
