/*
 * Parser for the Power Query formula language (M). The visitors in this package are written against its
 * rules (PowerQueryParserVisitor has one method a rule); the contexts dispatch to them through
 * PowerQueryParserRuleContext.
 */
parser grammar PowerQueryParser;

options {
    tokenVocab = PowerQueryLexer;
    contextSuperClass = PowerQueryParserRuleContext;
}

document : section_document | expression_document;

section_document : section EOF;

required_field_with_space_selector : IDENTIFIER_WITH_SPACE;

section : literal_attribs? SECTION section_name? SEMI section_members?;

section_name : IDENTIFIER;

section_members : section_member+;

section_member : literal_attribs? SHARED? section_member_name EQ expression SEMI;

section_member_name : IDENTIFIER;

expression_document : expression EOF;

expression
    : let_expression
    | each_expression
    | function_expression
    | if_expression
    | error_raising_expression
    | error_handling_expression
    | arithmetic_expression
    ;

nullable_primitive_type : NULLABLE? primitive_type;

arithmetic_expression
    : base_expression
    | ( MINUS | PLUS | NOT ) arithmetic_expression
    | arithmetic_expression META arithmetic_expression
    | arithmetic_expression ( STAR | SLASH ) arithmetic_expression
    | arithmetic_expression ( PLUS | MINUS | AMP ) arithmetic_expression
    | arithmetic_expression ( LT | GT | LE | GE ) arithmetic_expression
    | arithmetic_expression ( EQ | NE ) arithmetic_expression
    | arithmetic_expression ( AS | IS ) nullable_primitive_type
    | arithmetic_expression AND arithmetic_expression
    | arithmetic_expression OR arithmetic_expression
    | arithmetic_expression COALESCE arithmetic_expression
    ;

base_expression : primary_expression | type_expression;

primary_expression
    : literal_expression
    | list_expression
    | record_expression
    | section_access_expression
    | identifier_expression
    | parenthesized_expression
    | implicit_target_field_selection
    | not_implemented_expression
    | primary_expression LPAREN argument_list? RPAREN
    | primary_expression LBRACE item_selector RBRACE QUESTION?
    | primary_expression field_selector
    | primary_expression projection
    ;

literal_expression : LITERAL | NUMBER | TRUE | FALSE | NULL;

identifier_expression : identifier_reference;

identifier_reference : AT? IDENTIFIER;

section_access_expression : IDENTIFIER BANG IDENTIFIER;

parenthesized_expression : LPAREN expression RPAREN;

not_implemented_expression : ELLIPSIS;

argument_list : expression ( COMMA expression )*;

list_expression : LBRACE item_list? RBRACE;

item_list : item ( COMMA item )*;

item : expression ( DOTDOT expression )?;

record_expression : LBRACKET field_list? RBRACKET;

field_list : field ( COMMA field )*;

field : field_name EQ expression;

field_name : IDENTIFIER | primitive_type | LITERAL;

item_selector : expression;

field_selector : required_field_selector QUESTION? | required_field_with_space_selector QUESTION?;

required_field_selector : LBRACKET field_name RBRACKET;

implicit_target_field_selection : field_selector | projection;

projection : LBRACKET required_selector_list RBRACKET QUESTION?;

required_selector_list : required_field_selector ( COMMA required_field_selector )*;

function_expression : LPAREN parameter_list? RPAREN return_type? ARROW function_body;

function_body : expression | inner_function;

inner_function : function_expression;

parameter_list : fixed_parameter_list ( COMMA optional_parameter_list )? | optional_parameter_list;

fixed_parameter_list : parameter ( COMMA parameter )*;

parameter : parameter_name parameter_type?;

parameter_name : IDENTIFIER;

parameter_type : assertion;

return_type : assertion;

assertion : AS nullable_primitive_type;

optional_parameter_list : optional_parameter ( COMMA optional_parameter )*;

optional_parameter : OPTIONAL parameter;

each_expression : EACH each_expression_body;

each_expression_body : function_body;

let_expression : LET field_list IN expression;

if_expression : IF expression THEN expression ELSE expression;

type_expression : TYPE type_expr;

type_expr : primary_type | parenthesized_expression | identifier_expression;

primary_type : table_type | function_type | record_type | list_type | nullable_type | primitive_type;

primitive_type
    : ANY | ANYNONNULL | BINARY | DATE | DATETIME | DATETIMEZONE | DURATION | FUNCTION | LIST | LOGICAL
    | NONE | NULL | NUMBER_TYPE | RECORD | TABLE | TEXT | TIME | TYPE
    ;

record_type : LBRACKET field_specification_list? RBRACKET;

field_specification_list
    : field_specification ( COMMA field_specification )* ( COMMA open_record_marker )?
    | open_record_marker
    ;

field_specification : OPTIONAL? field_name field_type_specification?;

field_type_specification : EQ field_type;

field_type : type_expr;

open_record_marker : ELLIPSIS;

list_type : LBRACE item_type RBRACE;

item_type : type_expr;

function_type : FUNCTION LPAREN parameter_specification_list? RPAREN return_type;

parameter_specification_list
    : required_parameter_specification_list ( COMMA optional_parameter_specification_list )?
    | optional_parameter_specification_list
    ;

required_parameter_specification_list : required_parameter_specification ( COMMA required_parameter_specification )*;

required_parameter_specification : parameter_specification;

optional_parameter_specification_list : optional_parameter_specification ( COMMA optional_parameter_specification )*;

optional_parameter_specification : OPTIONAL parameter_specification;

parameter_specification : parameter_name parameter_type;

table_type : TABLE row_type;

row_type : LBRACKET field_specification_list? RBRACKET;

nullable_type : NULLABLE type_expr;

error_raising_expression : ERROR expression;

error_handling_expression : TRY protected_expression otherwise_clause?;

protected_expression : expression;

otherwise_clause : OTHERWISE default_expression;

default_expression : expression;

literal_attribs : record_literal;

record_literal : LBRACKET literal_field_list? RBRACKET;

literal_field_list : literal_field ( COMMA literal_field )*;

literal_field : field_name EQ any_literal;

list_literal : LBRACE literal_item_list? RBRACE;

literal_item_list : any_literal ( COMMA any_literal )*;

any_literal : record_literal | list_literal | LITERAL | NUMBER | TRUE | FALSE | NULL;
