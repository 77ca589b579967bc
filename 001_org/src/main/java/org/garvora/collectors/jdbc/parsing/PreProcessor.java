package org.garvora.collectors.jdbc.parsing;

import java.util.regex.Pattern;

import net.sf.jsqlparser.expression.ExpressionVisitor;
import net.sf.jsqlparser.expression.ExpressionVisitorAdapter;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;

/**
 * Cleans SQL text before it is parsed: comments and trailing semicolons go, and back-quoted
 * identifiers that need no quoting lose their quote marks.
 */
public class PreProcessor {
    private static final Pattern BLOCK_COMMENT = Pattern.compile("/\\*.*?\\*/", Pattern.DOTALL);
    private static final Pattern LINE_COMMENT = Pattern.compile("--[^\\r\\n]*");
    private static final Pattern TRAILING_SEMICOLONS = Pattern.compile("[;\\s]+$");
    /**
     * Only \w+ names qualify, so `order-id` or `a b` keep their back quotes.
     */
    private static final Pattern PLAIN_BACK_QUOTED = Pattern.compile("`(\\w+)`");
    private static final Pattern STATEMENT_KEYWORDS = Pattern.compile("(?i)\\b(begin|end|select|insert|update)\\b");

    public String preProcessSql(String sql) {
        String ret = LINE_COMMENT.matcher(BLOCK_COMMENT.matcher(sql).replaceAll(" ")).replaceAll("");
        ret = PLAIN_BACK_QUOTED.matcher(ret).replaceAll("$1");
        // "SELECT 1 ;\n" gives "SELECT 1".
        return TRAILING_SEMICOLONS.matcher(ret.trim()).replaceAll("");
    }

    /**
     * Also writes the statement keywords in upper case, since the statements of a procedure body
     * are told apart by them.
     */
    public String preProcessStoredProcedure(String sql) {
        String ret = LINE_COMMENT.matcher(BLOCK_COMMENT.matcher(sql).replaceAll(" ")).replaceAll("");
        ret = PLAIN_BACK_QUOTED.matcher(ret).replaceAll("$1");
        // \b keeps words like "selected" and "end_date" intact, while "Select" becomes "SELECT".
        // Trailing semicolons are kept here.
        return STATEMENT_KEYWORDS.matcher(ret).replaceAll(m -> m.group(1).toUpperCase());
    }

    /**
     * Strips one pair of enclosing quote marks ("", `` or []) from an identifier.
     */
    public String removeQuotes(String identifier) {
        // Null or text shorter than two characters comes back unchanged. Only one pair is
        // stripped: ""a"" gives "a" with its inner quote marks.
        if (identifier != null && identifier.length() >= 2) {
            char first = identifier.charAt(0);
            char last = identifier.charAt(identifier.length() - 1);
            if ((first == '"' && last == '"') || (first == '`' && last == '`') || (first == '[' && last == ']')) {
                return identifier.substring(1, identifier.length() - 1);
            }
        }
        return identifier;
    }

    /**
     * Removes the back-quote marks that are left on the columns (and their tables) of an
     * expression.
     */
    public ExpressionVisitor getUnquoteMarkExpressionVisitor() {
        return new ExpressionVisitorAdapter() {
            @Override
            public void visit(Column column) {
                // Only back-quoted names are touched; double-quoted and bracketed names keep their
                // marks here.
                if (column.getColumnName() != null && column.getColumnName().startsWith("`")) {
                    column.setColumnName(removeQuotes(column.getColumnName()));
                }
                Table table = column.getTable();
                if (table != null && table.getName() != null && table.getName().startsWith("`")) {
                    table.setName(removeQuotes(table.getName()));
                }
            }
        };
    }
}
