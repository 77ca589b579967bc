/*
 * Formats a comment command for a database; NULL_OBJECT ignores both arguments and returns null.
 */
package org.garvora.collectors.jdbc.testutil.formatter;

public interface DatabaseCommentCommandFormatter {

    String formatDatabaseCommentCommand(String databaseName, String databaseComment);

    DatabaseCommentCommandFormatter NULL_OBJECT = (databaseName, comment) -> {
        return null;
    };

}
