/*
 * Formats a comment command for one table column; NULL_OBJECT returns null for every input.
 */
package org.garvora.collectors.jdbc.testutil.formatter;

public interface ColumnCommentCommandFormatter {

    String formatColumnCommentCommand(String tableName, String columnName, String columnType, String comment);

    ColumnCommentCommandFormatter NULL_OBJECT = (tableName, columnName, columnType, comment) -> null;
}
