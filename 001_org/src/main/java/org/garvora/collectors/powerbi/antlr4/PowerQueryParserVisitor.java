/*
 * Declares one visit operation per PowerQuery parse-rule context on top of ANTLR's
 * ParseTreeVisitor, whose visit, visitChildren, visitTerminal and visitErrorNode complete the
 * contract. A context's accept hands itself to the matching method, and each method's T result
 * flows back up to whoever visited that context. PowerQueryParserBaseVisitor supplies a descending
 * default for every method, while implementing this interface directly means writing all of them.
 */
package org.garvora.collectors.powerbi.antlr4;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Adding a method here breaks every direct implementer until it defines that method, and
 * PowerQueryParserBaseVisitor needs the matching default in the same change.
 */
public interface PowerQueryParserVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Each method receives the context for one matched rule instance; an implementation that
	 * returns without visiting that context's children ends the descent at that node.
	 */
	T visitDocument(PowerQueryParser.DocumentContext ctx);
	T visitSection_document(PowerQueryParser.Section_documentContext ctx);
	T visitRequired_field_with_space_selector(PowerQueryParser.Required_field_with_space_selectorContext ctx);
	T visitSection(PowerQueryParser.SectionContext ctx);
	T visitSection_name(PowerQueryParser.Section_nameContext ctx);
	T visitSection_members(PowerQueryParser.Section_membersContext ctx);
	T visitSection_member(PowerQueryParser.Section_memberContext ctx);
	T visitSection_member_name(PowerQueryParser.Section_member_nameContext ctx);
	T visitExpression_document(PowerQueryParser.Expression_documentContext ctx);
	/**
	 * The interface does not say how child results combine; visitChildren's aggregation applies
	 * only when an implementation calls it.
	 */
	T visitExpression(PowerQueryParser.ExpressionContext ctx);
	T visitNullable_primitive_type(PowerQueryParser.Nullable_primitive_typeContext ctx);
	T visitArithmetic_expression(PowerQueryParser.Arithmetic_expressionContext ctx);
	T visitBase_expression(PowerQueryParser.Base_expressionContext ctx);
	T visitPrimary_expression(PowerQueryParser.Primary_expressionContext ctx);
	T visitLiteral_expression(PowerQueryParser.Literal_expressionContext ctx);
	T visitIdentifier_expression(PowerQueryParser.Identifier_expressionContext ctx);
	T visitIdentifier_reference(PowerQueryParser.Identifier_referenceContext ctx);
	T visitSection_access_expression(PowerQueryParser.Section_access_expressionContext ctx);
	T visitParenthesized_expression(PowerQueryParser.Parenthesized_expressionContext ctx);
	T visitNot_implemented_expression(PowerQueryParser.Not_implemented_expressionContext ctx);
	T visitArgument_list(PowerQueryParser.Argument_listContext ctx);
	T visitList_expression(PowerQueryParser.List_expressionContext ctx);
	T visitItem_list(PowerQueryParser.Item_listContext ctx);
	T visitItem(PowerQueryParser.ItemContext ctx);
	T visitRecord_expression(PowerQueryParser.Record_expressionContext ctx);
	T visitField_list(PowerQueryParser.Field_listContext ctx);
	/**
	 * Each method has a distinct name rather than an overload, so an anonymous class implementing
	 * this interface directly must supply every one, plus the ParseTreeVisitor methods.
	 */
	T visitField(PowerQueryParser.FieldContext ctx);
	T visitField_name(PowerQueryParser.Field_nameContext ctx);
	T visitItem_selector(PowerQueryParser.Item_selectorContext ctx);
	T visitField_selector(PowerQueryParser.Field_selectorContext ctx);
	T visitRequired_field_selector(PowerQueryParser.Required_field_selectorContext ctx);
	T visitImplicit_target_field_selection(PowerQueryParser.Implicit_target_field_selectionContext ctx);
	T visitProjection(PowerQueryParser.ProjectionContext ctx);
	T visitRequired_selector_list(PowerQueryParser.Required_selector_listContext ctx);
	T visitFunction_expression(PowerQueryParser.Function_expressionContext ctx);
	T visitFunction_body(PowerQueryParser.Function_bodyContext ctx);
	T visitInner_function(PowerQueryParser.Inner_functionContext ctx);
	T visitParameter_list(PowerQueryParser.Parameter_listContext ctx);
	T visitFixed_parameter_list(PowerQueryParser.Fixed_parameter_listContext ctx);
	T visitParameter(PowerQueryParser.ParameterContext ctx);
	T visitParameter_name(PowerQueryParser.Parameter_nameContext ctx);
	T visitParameter_type(PowerQueryParser.Parameter_typeContext ctx);
	T visitReturn_type(PowerQueryParser.Return_typeContext ctx);
	T visitAssertion(PowerQueryParser.AssertionContext ctx);
	T visitOptional_parameter_list(PowerQueryParser.Optional_parameter_listContext ctx);
	T visitOptional_parameter(PowerQueryParser.Optional_parameterContext ctx);
	T visitEach_expression(PowerQueryParser.Each_expressionContext ctx);
	T visitEach_expression_body(PowerQueryParser.Each_expression_bodyContext ctx);
	/**
	 * Visit order for nested contexts is up to the implementation: a method can visit only some
	 * children, reorder them, or call visit on one specific child to compute its result.
	 */
	T visitLet_expression(PowerQueryParser.Let_expressionContext ctx);
	T visitIf_expression(PowerQueryParser.If_expressionContext ctx);
	T visitType_expression(PowerQueryParser.Type_expressionContext ctx);
	T visitType_expr(PowerQueryParser.Type_exprContext ctx);
	T visitPrimary_type(PowerQueryParser.Primary_typeContext ctx);
	T visitPrimitive_type(PowerQueryParser.Primitive_typeContext ctx);
	T visitRecord_type(PowerQueryParser.Record_typeContext ctx);
	T visitField_specification_list(PowerQueryParser.Field_specification_listContext ctx);
	T visitField_specification(PowerQueryParser.Field_specificationContext ctx);
	T visitField_type_specification(PowerQueryParser.Field_type_specificationContext ctx);
	T visitField_type(PowerQueryParser.Field_typeContext ctx);
	T visitOpen_record_marker(PowerQueryParser.Open_record_markerContext ctx);
	T visitList_type(PowerQueryParser.List_typeContext ctx);
	T visitItem_type(PowerQueryParser.Item_typeContext ctx);
	T visitFunction_type(PowerQueryParser.Function_typeContext ctx);
	T visitParameter_specification_list(PowerQueryParser.Parameter_specification_listContext ctx);
	T visitRequired_parameter_specification_list(PowerQueryParser.Required_parameter_specification_listContext ctx);
	T visitRequired_parameter_specification(PowerQueryParser.Required_parameter_specificationContext ctx);
	T visitOptional_parameter_specification_list(PowerQueryParser.Optional_parameter_specification_listContext ctx);
	T visitOptional_parameter_specification(PowerQueryParser.Optional_parameter_specificationContext ctx);
	T visitParameter_specification(PowerQueryParser.Parameter_specificationContext ctx);
	/**
	 * The interface places no check on return values; null is a legal result and the base defaults
	 * produce it often, so callers comparing results must handle null.
	 */
	T visitTable_type(PowerQueryParser.Table_typeContext ctx);
	T visitRow_type(PowerQueryParser.Row_typeContext ctx);
	T visitNullable_type(PowerQueryParser.Nullable_typeContext ctx);
	T visitError_raising_expression(PowerQueryParser.Error_raising_expressionContext ctx);
	T visitError_handling_expression(PowerQueryParser.Error_handling_expressionContext ctx);
	T visitProtected_expression(PowerQueryParser.Protected_expressionContext ctx);
	T visitOtherwise_clause(PowerQueryParser.Otherwise_clauseContext ctx);
	T visitDefault_expression(PowerQueryParser.Default_expressionContext ctx);
	T visitLiteral_attribs(PowerQueryParser.Literal_attribsContext ctx);
	T visitRecord_literal(PowerQueryParser.Record_literalContext ctx);
	T visitLiteral_field_list(PowerQueryParser.Literal_field_listContext ctx);
	T visitLiteral_field(PowerQueryParser.Literal_fieldContext ctx);
	T visitList_literal(PowerQueryParser.List_literalContext ctx);
	T visitLiteral_item_list(PowerQueryParser.Literal_item_listContext ctx);
	T visitAny_literal(PowerQueryParser.Any_literalContext ctx);
}
