/*
 * Gives every PowerQuery rule context a default visit that only descends: each method returns
 * visitChildren(ctx), which in ANTLR's AbstractParseTreeVisitor starts from defaultResult()
 * (null), accepts each child in order and keeps whatever aggregateResult returns, by default the
 * latest child's result. A subclass overrides only the rules it cares about, and the rest keep
 * walking, so a walk begun with visit(root) still reaches overridden rules nested anywhere below.
 * The class keeps no state of its own, so any state a walk needs lives in subclasses.
 */
package org.garvora.collectors.powerbi.antlr4;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * T is the result type of every visit; a subclass that gathers data in its own fields can use Void
 * and return null throughout.
 */
public class PowerQueryParserBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements PowerQueryParserVisitor<T> {
	/**
	 * If this context is the tree handed to visit(), the default walks the whole tree and returns
	 * whatever the last child produced, which is null when that child is a token, because
	 * visitTerminal returns defaultResult().
	 */
	@Override public T visitDocument(PowerQueryParser.DocumentContext ctx) { return visitChildren(ctx); }
	@Override public T visitSection_document(PowerQueryParser.Section_documentContext ctx) { return visitChildren(ctx); }
	@Override public T visitRequired_field_with_space_selector(PowerQueryParser.Required_field_with_space_selectorContext ctx) { return visitChildren(ctx); }
	/**
	 * Worked case: with children A and B, where an override for A returns "x" and B yields null,
	 * this default returns null, because aggregateResult keeps only B's result; override
	 * aggregateResult to combine values instead.
	 */
	@Override public T visitSection(PowerQueryParser.SectionContext ctx) { return visitChildren(ctx); }
	@Override public T visitSection_name(PowerQueryParser.Section_nameContext ctx) { return visitChildren(ctx); }
	@Override public T visitSection_members(PowerQueryParser.Section_membersContext ctx) { return visitChildren(ctx); }
	@Override public T visitSection_member(PowerQueryParser.Section_memberContext ctx) { return visitChildren(ctx); }
	@Override public T visitSection_member_name(PowerQueryParser.Section_member_nameContext ctx) { return visitChildren(ctx); }
	@Override public T visitExpression_document(PowerQueryParser.Expression_documentContext ctx) { return visitChildren(ctx); }
	/**
	 * Overriding this without calling visitChildren or super stops descent, so no rule nested
	 * below this node is visited; call super first to keep the walk going, then build the
	 * override's own result.
	 */
	@Override public T visitExpression(PowerQueryParser.ExpressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitNullable_primitive_type(PowerQueryParser.Nullable_primitive_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitArithmetic_expression(PowerQueryParser.Arithmetic_expressionContext ctx) { return visitChildren(ctx); }
	/**
	 * A context with zero children returns defaultResult() without calling any other visit method.
	 */
	@Override public T visitBase_expression(PowerQueryParser.Base_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitPrimary_expression(PowerQueryParser.Primary_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitLiteral_expression(PowerQueryParser.Literal_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitIdentifier_expression(PowerQueryParser.Identifier_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitIdentifier_reference(PowerQueryParser.Identifier_referenceContext ctx) { return visitChildren(ctx); }
	@Override public T visitSection_access_expression(PowerQueryParser.Section_access_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitParenthesized_expression(PowerQueryParser.Parenthesized_expressionContext ctx) { return visitChildren(ctx); }
	/**
	 * The default neither reports nor skips this context; its children are visited like those of
	 * any other rule.
	 */
	@Override public T visitNot_implemented_expression(PowerQueryParser.Not_implemented_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitArgument_list(PowerQueryParser.Argument_listContext ctx) { return visitChildren(ctx); }
	@Override public T visitList_expression(PowerQueryParser.List_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitItem_list(PowerQueryParser.Item_listContext ctx) { return visitChildren(ctx); }
	/**
	 * Token children reach visitTerminal rather than any method in this class, and its default
	 * result is null; override visitTerminal to see token text.
	 */
	@Override public T visitItem(PowerQueryParser.ItemContext ctx) { return visitChildren(ctx); }
	@Override public T visitRecord_expression(PowerQueryParser.Record_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitField_list(PowerQueryParser.Field_listContext ctx) { return visitChildren(ctx); }
	@Override public T visitField(PowerQueryParser.FieldContext ctx) { return visitChildren(ctx); }
	@Override public T visitField_name(PowerQueryParser.Field_nameContext ctx) { return visitChildren(ctx); }
	@Override public T visitItem_selector(PowerQueryParser.Item_selectorContext ctx) { return visitChildren(ctx); }
	@Override public T visitField_selector(PowerQueryParser.Field_selectorContext ctx) { return visitChildren(ctx); }
	@Override public T visitRequired_field_selector(PowerQueryParser.Required_field_selectorContext ctx) { return visitChildren(ctx); }
	@Override public T visitImplicit_target_field_selection(PowerQueryParser.Implicit_target_field_selectionContext ctx) { return visitChildren(ctx); }
	@Override public T visitProjection(PowerQueryParser.ProjectionContext ctx) { return visitChildren(ctx); }
	@Override public T visitRequired_selector_list(PowerQueryParser.Required_selector_listContext ctx) { return visitChildren(ctx); }
	/**
	 * Each method is independent: overriding this one changes nothing about how visitFunction_body
	 * or visitParameter_list behave when the walk reaches them.
	 */
	@Override public T visitFunction_expression(PowerQueryParser.Function_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitFunction_body(PowerQueryParser.Function_bodyContext ctx) { return visitChildren(ctx); }
	@Override public T visitInner_function(PowerQueryParser.Inner_functionContext ctx) { return visitChildren(ctx); }
	@Override public T visitParameter_list(PowerQueryParser.Parameter_listContext ctx) { return visitChildren(ctx); }
	@Override public T visitFixed_parameter_list(PowerQueryParser.Fixed_parameter_listContext ctx) { return visitChildren(ctx); }
	@Override public T visitParameter(PowerQueryParser.ParameterContext ctx) { return visitChildren(ctx); }
	@Override public T visitParameter_name(PowerQueryParser.Parameter_nameContext ctx) { return visitChildren(ctx); }
	/**
	 * shouldVisitNextChild is checked before every child and returns true by default; overriding
	 * it lets a subclass end the loop over siblings early, such as after the first non-null
	 * result.
	 */
	@Override public T visitParameter_type(PowerQueryParser.Parameter_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitReturn_type(PowerQueryParser.Return_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitAssertion(PowerQueryParser.AssertionContext ctx) { return visitChildren(ctx); }
	@Override public T visitOptional_parameter_list(PowerQueryParser.Optional_parameter_listContext ctx) { return visitChildren(ctx); }
	@Override public T visitOptional_parameter(PowerQueryParser.Optional_parameterContext ctx) { return visitChildren(ctx); }
	@Override public T visitEach_expression(PowerQueryParser.Each_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitEach_expression_body(PowerQueryParser.Each_expression_bodyContext ctx) { return visitChildren(ctx); }
	/**
	 * Recursion follows nesting depth on the Java call stack, so very deeply nested expressions
	 * can end in StackOverflowError under these defaults.
	 */
	@Override public T visitLet_expression(PowerQueryParser.Let_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitIf_expression(PowerQueryParser.If_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitType_expression(PowerQueryParser.Type_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitType_expr(PowerQueryParser.Type_exprContext ctx) { return visitChildren(ctx); }
	/**
	 * The context must be non-null: visitChildren reads its child count first, so a direct call
	 * with null throws NullPointerException.
	 */
	@Override public T visitPrimary_type(PowerQueryParser.Primary_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitPrimitive_type(PowerQueryParser.Primitive_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitRecord_type(PowerQueryParser.Record_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitField_specification_list(PowerQueryParser.Field_specification_listContext ctx) { return visitChildren(ctx); }
	@Override public T visitField_specification(PowerQueryParser.Field_specificationContext ctx) { return visitChildren(ctx); }
	@Override public T visitField_type_specification(PowerQueryParser.Field_type_specificationContext ctx) { return visitChildren(ctx); }
	@Override public T visitField_type(PowerQueryParser.Field_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitOpen_record_marker(PowerQueryParser.Open_record_markerContext ctx) { return visitChildren(ctx); }
	@Override public T visitList_type(PowerQueryParser.List_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitItem_type(PowerQueryParser.Item_typeContext ctx) { return visitChildren(ctx); }
	/**
	 * Child results are dropped except the one aggregateResult keeps, so a value computed deep in
	 * a subtree must be returned up through every default in between or stored in a subclass
	 * field.
	 */
	@Override public T visitFunction_type(PowerQueryParser.Function_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitParameter_specification_list(PowerQueryParser.Parameter_specification_listContext ctx) { return visitChildren(ctx); }
	@Override public T visitRequired_parameter_specification_list(PowerQueryParser.Required_parameter_specification_listContext ctx) { return visitChildren(ctx); }
	@Override public T visitRequired_parameter_specification(PowerQueryParser.Required_parameter_specificationContext ctx) { return visitChildren(ctx); }
	@Override public T visitOptional_parameter_specification_list(PowerQueryParser.Optional_parameter_specification_listContext ctx) { return visitChildren(ctx); }
	@Override public T visitOptional_parameter_specification(PowerQueryParser.Optional_parameter_specificationContext ctx) { return visitChildren(ctx); }
	@Override public T visitParameter_specification(PowerQueryParser.Parameter_specificationContext ctx) { return visitChildren(ctx); }
	/**
	 * A subclass keeping fields across a walk should reset them before reusing the instance on
	 * another tree, since nothing in this class clears state.
	 */
	@Override public T visitTable_type(PowerQueryParser.Table_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitRow_type(PowerQueryParser.Row_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitNullable_type(PowerQueryParser.Nullable_typeContext ctx) { return visitChildren(ctx); }
	@Override public T visitError_raising_expression(PowerQueryParser.Error_raising_expressionContext ctx) { return visitChildren(ctx); }
	/**
	 * Error nodes from parser recovery go to visitErrorNode, whose default also returns
	 * defaultResult(), so malformed input still walks to the end without an exception from this
	 * class.
	 */
	@Override public T visitError_handling_expression(PowerQueryParser.Error_handling_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitProtected_expression(PowerQueryParser.Protected_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitOtherwise_clause(PowerQueryParser.Otherwise_clauseContext ctx) { return visitChildren(ctx); }
	/**
	 * Overriding defaultResult changes both the starting value of every aggregation and the value
	 * returned for childless contexts.
	 */
	@Override public T visitDefault_expression(PowerQueryParser.Default_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitLiteral_attribs(PowerQueryParser.Literal_attribsContext ctx) { return visitChildren(ctx); }
	@Override public T visitRecord_literal(PowerQueryParser.Record_literalContext ctx) { return visitChildren(ctx); }
	@Override public T visitLiteral_field_list(PowerQueryParser.Literal_field_listContext ctx) { return visitChildren(ctx); }
	@Override public T visitLiteral_field(PowerQueryParser.Literal_fieldContext ctx) { return visitChildren(ctx); }
	@Override public T visitList_literal(PowerQueryParser.List_literalContext ctx) { return visitChildren(ctx); }
	@Override public T visitLiteral_item_list(PowerQueryParser.Literal_item_listContext ctx) { return visitChildren(ctx); }
	/**
	 * Last of the defaults; this set must match PowerQueryParserVisitor method for method, or this
	 * class no longer compiles as an implementation of it.
	 */
	@Override public T visitAny_literal(PowerQueryParser.Any_literalContext ctx) { return visitChildren(ctx); }
}
