package oracle.dss.persistence.persistencemanager.server;

/**
 * This class is a node in the parse tree for Search filter expressions.
 * See {@link SearchFilterParser}.
 */
public class ASTattr extends SimpleNode
{
  String name;

  public ASTattr(int id)
  {
    super(id);
  }

  public ASTattr(SearchFilterParser p, int id)
  {
    super(p, id);
  }

  /**
   * @return the value of this node which is an attribute name.
   */
  public String toString()
  {
    // Returns the raw name with its escapes intact. getValue returns the unescaped form.
    return name;
  }

  /**
   * @return the attribute value.
   */
  public String getValue()
  {
    // Undoes three-character filter escapes. \2a becomes '*', \28 becomes '(', \29 becomes ')',
    // \5c becomes a backslash, and \00 becomes the text "NUL". Any other escape is dropped. For
    // example, "a\2ab" gives "a*b". A backslash among the last two characters throws
    // StringIndexOutOfBoundsException.
    StringBuffer	buffer = new StringBuffer();

    for(int i = 0; i < name.length(); i++) {
      char	currentChar = name.charAt( i );

      if( currentChar == '\\' ) {
        char	nextChar = name.charAt( i + 1 );

        if( nextChar == '2' ) {
          char	nextNextChar = name.charAt( i + 2 );

          if( nextNextChar == 'a' )
            buffer.append( '*' );
          else if( nextNextChar == '8' )
            buffer.append( '(' );
          else if( nextNextChar == '9' )
            buffer.append( ')' );
        }
        else if( nextChar == '5' ) {
          if( name.charAt( i + 2 ) == 'c' )
            buffer.append( '\\' );
        }
        else if( nextChar == '0' && name.charAt( i + 2 ) == '0' ) {
            buffer.append( "NUL" );
        }
        // skip the two hex digits of the escape
        i += 2;
      }
      else {
        buffer.append( currentChar );
      }
    }

    return buffer.toString();
  }
}
