/*
 * Plain linked-list node holding two ints, a Token and a next link.
 */
package oracle.aurora.ejb.parser;

final class JJEnterpriseBeanParserCalls { int gen; Token first; int arg; JJEnterpriseBeanParserCalls next; }
