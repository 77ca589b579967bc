/*
 * Lexer for the Power Query formula language (M), as far as the Power BI collector reads it: dataset table
 * expressions, parameter expressions and dataflow section documents.
 */
lexer grammar PowerQueryLexer;

SECTION      : 'section';
SHARED       : 'shared';
LET          : 'let';
IN           : 'in';
EACH         : 'each';
IF           : 'if';
THEN         : 'then';
ELSE         : 'else';
TRY          : 'try';
OTHERWISE    : 'otherwise';
ERROR        : 'error';
TYPE         : 'type';
AS           : 'as';
IS           : 'is';
META         : 'meta';
AND          : 'and';
OR           : 'or';
NOT          : 'not';
OPTIONAL     : 'optional';
NULLABLE     : 'nullable';
TRUE         : 'true';
FALSE        : 'false';
NULL         : 'null';

ANY          : 'any';
ANYNONNULL   : 'anynonnull';
BINARY       : 'binary';
DATE         : 'date';
DATETIME     : 'datetime';
DATETIMEZONE : 'datetimezone';
DURATION     : 'duration';
FUNCTION     : 'function';
LIST         : 'list';
LOGICAL      : 'logical';
NONE         : 'none';
NUMBER_TYPE  : 'number';
RECORD       : 'record';
TABLE        : 'table';
TEXT         : 'text';
TIME         : 'time';

// a field selector whose generalized name holds spaces, e.g. [Unit Price]
IDENTIFIER_WITH_SPACE : '[' ID_WORD ( ' '+ ID_WORD )+ ']';

// Sql.Database, #"Changed Type", #date
IDENTIFIER   : '#"' ( ~'"' | '""' )* '"'
             | '#' [a-zA-Z]+
             | ID_PART ( '.' ID_PART )*
             ;

LITERAL      : '"' ( ~'"' | '""' )* '"';

NUMBER       : '0' [xX] [0-9a-fA-F]+
             | [0-9]+ ( '.' [0-9]+ )? EXPONENT?
             | '.' [0-9]+ EXPONENT?
             ;

ELLIPSIS     : '...';
DOTDOT       : '..';
ARROW        : '=>';
COALESCE     : '??';
NE           : '<>';
LE           : '<=';
GE           : '>=';
EQ           : '=';
LT           : '<';
GT           : '>';
PLUS         : '+';
MINUS        : '-';
STAR         : '*';
SLASH        : '/';
AMP          : '&';
COMMA        : ',';
SEMI         : ';';
LPAREN       : '(';
RPAREN       : ')';
LBRACKET     : '[';
RBRACKET     : ']';
LBRACE       : '{';
RBRACE       : '}';
QUESTION     : '?';
BANG         : '!';
AT           : '@';

LINE_COMMENT  : '//' ~[\r\n]* -> skip;
BLOCK_COMMENT : '/*' .*? '*/' -> skip;
WS            : [ \t\r\n\u000C\u00A0\uFEFF]+ -> skip;

fragment ID_PART  : [a-zA-Z_] [a-zA-Z0-9_]*;
fragment ID_WORD  : [a-zA-Z0-9_] [a-zA-Z0-9_.%/\-]*;
fragment EXPONENT : [eE] [+-]? [0-9]+;
