/*
 * Splits a dataflow section document into its members and classifies each one. Every member
 * expression goes to a fresh DataflowSectionVisitor. Members that yield source info become table
 * sources keyed by name, and those with only a primary expression become parameter values. visit
 * wraps both maps.
 */
package org.garvora.collectors.powerbi.parsing;

import java.util.HashMap;
import java.util.Map;

import org.antlr.v4.runtime.tree.ParseTree;
import org.garvora.collectors.powerbi.antlr4.PowerQueryParser;
import org.garvora.collectors.powerbi.model.dataflow.DataflowQueryExpressions;

public class DataflowQueryVisitor extends AbstractPowerBIVisitor {

    /**
     * Keyed by member name with escaped quotes removed; a repeated name keeps the last entry.
     */
    private Map<String, DataSourceExpressionInfo> tableSources = new HashMap<>();
    private Map<String, String> parameterValues = new HashMap<>();

    @Override
    public DataflowQueryExpressions visit(ParseTree tree) {
        super.visit(tree);
        return new DataflowQueryExpressions(this.tableSources, this.parameterValues);
    }

    @Override
    public Object visitSection_member(PowerQueryParser.Section_memberContext ctx) {
        if (ctx.section_member_name() != null) {
            String sectionMemberName = removeEscapedQuotes(ctx.section_member_name().getText());
            ParseTree tree = ctx.expression();
            if (tree != null) {
                DataflowSectionVisitor visitor = new DataflowSectionVisitor();
                visitor.visit(tree);
                DataSourceExpressionInfo sourceInfo = visitor.getSourceInfo();
                if (sourceInfo != null) {
                    tableSources.put(sectionMemberName, sourceInfo);
                } else if (visitor.getPrimarySourceExpression() != null) {
                    parameterValues.put(sectionMemberName, visitor.getPrimarySourceExpression());
                }
            }
        }
        // Returns without visiting children because the member expression is handled entirely by
        // its own visitor.
        return null;
    }


}
