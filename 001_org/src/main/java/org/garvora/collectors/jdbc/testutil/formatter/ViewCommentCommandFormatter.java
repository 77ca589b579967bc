/*
 * Formats a comment command for a view; NULL_OBJECT returns null for any input.
 */
package org.garvora.collectors.jdbc.testutil.formatter;

public interface ViewCommentCommandFormatter {

    String formatViewCommentCommand(String viewName, String viewComment);

    ViewCommentCommandFormatter NULL_OBJECT = (viewName, comment) -> {
        return null;
    };

}
