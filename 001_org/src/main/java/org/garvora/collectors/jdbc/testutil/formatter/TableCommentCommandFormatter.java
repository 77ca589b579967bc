/*
 * Formats a comment command for a table; NULL_OBJECT returns null for any input.
 */
package org.garvora.collectors.jdbc.testutil.formatter;

public interface TableCommentCommandFormatter {

    String formatTableCommentCommand(String tableName, String tableComment);

    TableCommentCommandFormatter NULL_OBJECT = (tableName, tableComment) -> {
        return null;
    };

}
