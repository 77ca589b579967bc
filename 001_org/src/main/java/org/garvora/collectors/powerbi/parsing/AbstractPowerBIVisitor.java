/*
 * Base ANTLR visitor for the PowerQuery grammar that turns literal tokens into strings without
 * their surrounding quotes. It folds every child result into one flat List of strings, so
 * subclasses can collect the string values of a subtree.
 */
package org.garvora.collectors.powerbi.parsing;

import java.util.ArrayList;
import java.util.List;

import org.garvora.collectors.powerbi.antlr4.PowerQueryParser;
import org.garvora.collectors.powerbi.antlr4.PowerQueryParserBaseVisitor;

/**
 * Common ANTLR4 Tokens Visitor to use in other Visitors.
 */
public class AbstractPowerBIVisitor extends PowerQueryParserBaseVisitor<Object> {

    @Override
    public Object visitLiteral_expression(PowerQueryParser.Literal_expressionContext ctx) {
        if (ctx.LITERAL() != null)
            return removeEscapedQuotes(ctx.LITERAL().getText());
        else
            return super.visitLiteral_expression(ctx);
    }

    @Override
    protected List<String> aggregateResult(final Object aggregate, final Object nextResult) {
        // A List aggregate is reused and appended to, so results keep building up in one list; a
        // String equal to "null" is dropped, and so is any value that is neither a String nor a
        // List.
        List<String> ret = new ArrayList<>();

        if (aggregate != null) {
            if (aggregate instanceof String && !aggregate.equals("null"))
                ret.add(removeEscapedQuotes((String) aggregate));
            else if (aggregate instanceof List<?>)
                ret = (List<String>) aggregate;
        }

        if (nextResult != null) {
            if (nextResult instanceof String && !nextResult.equals("null"))
                ret.add(removeEscapedQuotes((String) nextResult));
            else if (nextResult instanceof List<?>)
                ret.addAll((List<String>) nextResult);
        }

        return ret;
    }

    protected String removeEscapedQuotes(final String stringValue) {
        // Strips a leading quote or #" and one trailing quote, so #"Sales" becomes Sales; quotes
        // inside the text are left as they are.
        return stringValue != null ? stringValue.replaceAll("^#?\"|\"$", "") : null;
    }

}
