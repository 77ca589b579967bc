/*
 * Inspects one section member expression: it keeps the text of the first base expression and hands
 * each let expression to a DataSourceVisitor. visit returns null, so callers read the results
 * through getters afterwards.
 */
package org.garvora.collectors.powerbi.parsing;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.antlr.v4.runtime.tree.ParseTree;
import org.garvora.collectors.powerbi.antlr4.PowerQueryParser;

@Data
@Slf4j
public class DataflowSectionVisitor extends AbstractPowerBIVisitor {


    private DataSourceExpressionInfo sourceInfo;

    private String primarySourceExpression;


    @Override
    public Object visit(ParseTree tree) {
        super.visit(tree);
        return null;
    }


    @Override
    public Object visitBase_expression(PowerQueryParser.Base_expressionContext ctx) {
        if (this.primarySourceExpression == null && ctx.getText() != null) {

            this.primarySourceExpression = this.removeEscapedQuotes(ctx.getText());
        }
        return super.visitBase_expression(ctx);
    }


    /**
     * Children are not visited here. DataSourceVisitor.visit always returns its info object, so
     * any member containing a let expression gets source info, and a later let replaces an earlier
     * one.
     */
    @Override
    public Object visitLet_expression(PowerQueryParser.Let_expressionContext ctx) {
        DataSourceVisitor visitor = new DataSourceVisitor();
        DataSourceExpressionInfo sourceInfo = visitor.visit(ctx);
        if (sourceInfo != null) {
            this.sourceInfo = sourceInfo;
        }
        return null;
    }

}
